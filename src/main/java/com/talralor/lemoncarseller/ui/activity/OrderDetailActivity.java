/*
 * Shows one retail order: a header with the car's photo, name, city, mileage, grade, sales
 * consultant and store, above a list of detail items. The OrderInfo passed through the intent
 * supplies most of the header, and only the sales consultant comes from the presenter's response.
 * initView builds the adapter and inflates the header without attaching it. initData clears any
 * header and requests the detail; on success the header is filled and attached and the items are
 * set, and on failure the adapter shows an error whose retry calls initData again.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.LSInfo;
import com.talralor.lemoncarseller.model.bean.OrderInfo;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.presenter.OrderDetailPresenter;
import com.talralor.lemoncarseller.ui.adapter.InfoItemAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.OrderDetailView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.order_detail_rl)
    RecyclerView rl;
    private InfoItemAdapter adapter;
    View headView;

    ImageView carImage;
    TextView carName;
    TextView carCity;
    TextView carMileage;
    TextView carGrade;
    TextView carCreateUser;
    TextView carUser;

    /**
     * Read from the intent extra; initData dereferences it, so the screen cannot open without one.
     */
    private OrderInfo orderInfo;

    public static void start(Context context, OrderInfo orderInfo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        context.startActivity(intent);
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");

        // The adapter starts empty; items arrive in getOrderDetailSuccess.
        adapter = new InfoItemAdapter(null);
        adapter.openLoadAnimation();

        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);

        // Inflated with no parent, so the header is not shown until addHeaderView attaches it
        // after a successful load.
        headView = LayoutInflater.from(this).inflate(R.layout.order_head_view, null);
        carImage = headView.findViewById(R.id.car_image);
        carName = headView.findViewById(R.id.car_name);
        carCity = headView.findViewById(R.id.car_city);
        carMileage = headView.findViewById(R.id.car_mileage);
        carGrade = headView.findViewById(R.id.car_grade);
        carCreateUser = headView.findViewById(R.id.car_create_user);
        carUser = headView.findViewById(R.id.car_user);

    }

    @Override
    protected void initData() {
        // Removing headers first keeps a retry from attaching the same header view twice.
        adapter.removeAllHeaderView();
        mPresenter.getOrderDetail(orderInfo.getId());
    }

    @Override
    public void getOrderDetailSuccess(List<PgItemAdapterInfo> datas, LSInfo ls) {
        GlideUtil.showCircleImage(this, orderInfo.getMainPhoto(), carImage);
        carName.setText(orderInfo.getAutoInfoName());
        carCity.setText(Util.getAutoCity(orderInfo.getVehicleAttributionCity()));
        carMileage.setText(Util.getAutoMileage(orderInfo.getMileage()));
        carGrade.setText(Util.getAutoGrade(orderInfo.getReportColligationRanks(), orderInfo.getReportServicingRanks()));
        carCreateUser.setText("销售顾问：" + ls.getSalesConsultant());
        carUser.setText("所属店铺：" + orderInfo.getStoreName());
        adapter.addHeaderView(headView);
        // The header is added before the data is set, so it sits above the first item.
        adapter.setNewData(datas);
    }

    @Override
    public void getOrderDetailFailure() {
        adapter.showError(this, new BaseMultiItemRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                // Retrying through initData repeats the header removal and the request.
                initData();
            }
        });
    }
}
