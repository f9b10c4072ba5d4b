/*
 * Shows a read-only list of labelled rows about one vehicle or auction in a RecyclerView, built
 * from whichever serializable object the launching intent carries. Each of the three start
 * overloads stores one object under its own key. initView reads all three keys plus the remark and
 * attaches an empty adapter. initData then turns each non-null object into label/value rows and
 * passes them to that adapter, so it relies on the fields and adapter that initView sets and must
 * run after it.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.ItemInfo;
import com.talralor.lemoncarseller.presenter.CarBaseInfoPresenter;
import com.talralor.lemoncarseller.ui.adapter.CarInfoShowAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarBaseInfoView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CarBaseInfoActivity extends BaseActivity<CarBaseInfoPresenter> implements CarBaseInfoView {
    @BindView(R.id.car_base_rl)
    RecyclerView rl;
    private CarInfoShowAdapter adapter;
    private CarBaseInfo carBaseInfo;
    private AssessInfo assessInfo;
    private AuctionInfo auctionInfo;
    private String remark;

    /**
     * The remark is sent only together with a CarBaseInfo and appears only in that object's rows;
     * the other overloads leave it null.
     */
    public static void start(Context context, CarBaseInfo data, String remark) {
        Intent intent = new Intent(context, CarBaseInfoActivity.class);
        intent.putExtra("carBaseInfo", data);
        intent.putExtra("remark", remark);
        context.startActivity(intent);
    }

    public static void start(Context context, AssessInfo data) {
        Intent intent = new Intent(context, CarBaseInfoActivity.class);
        intent.putExtra("assessInfo", data);
        context.startActivity(intent);
    }

    public static void start(Context context, AuctionInfo data) {
        Intent intent = new Intent(context, CarBaseInfoActivity.class);
        intent.putExtra("auctionInfo", data);
        context.startActivity(intent);
    }

    @Override
    protected CarBaseInfoPresenter createPresenter() {
        // The presenter is given this activity as its CarBaseInfoView.
        return new CarBaseInfoPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_base_info;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        // getSerializableExtra returns null for a key the intent lacks, so the two objects not
        // sent stay null and initData skips their blocks.
        assessInfo = (AssessInfo) getIntent().getSerializableExtra("assessInfo");
        carBaseInfo = (CarBaseInfo) getIntent().getSerializableExtra("carBaseInfo");
        auctionInfo = (AuctionInfo) getIntent().getSerializableExtra("auctionInfo");
        remark = getIntent().getStringExtra("remark");
        // The adapter starts with no rows; setNewData in initData supplies them later.
        adapter = new CarInfoShowAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (assessInfo != null) {
            List<ItemInfo> list = new ArrayList<>();
            list.add(new ItemInfo("VIN码", assessInfo.getVin()));
            list.add(new ItemInfo("品牌车系", assessInfo.getName()));
            // Mileage here goes through Util.convertU2 and gets a ten-thousand-kilometre suffix,
            // whereas the CarBaseInfo block shows its mileage unconverted with a plain kilometre
            // suffix.
            list.add(new ItemInfo("表里里程", Util.convertU2(assessInfo.getMileage()) + "万公里"));
            list.add(new ItemInfo("初次上牌", DateUtil.formatYMD(assessInfo.getBeginRegisterDate())));
            list.add(new ItemInfo("车牌号", assessInfo.getPlateNum()));
            list.add(new ItemInfo("使用性质", assessInfo.getFunctionCn()));
            list.add(new ItemInfo("发动机号", assessInfo.getEngineNumber()));
            list.add(new ItemInfo("出厂日期", DateUtil.formatYMD(assessInfo.getManufactureDate())));
            list.add(new ItemInfo("车辆性质", assessInfo.getAutoNatureCn()));
            list.add(new ItemInfo("排量", assessInfo.getEngineCapacity()));
            list.add(new ItemInfo("车身颜色", assessInfo.getColorCn()));
            // The guide price and location rows come from the nested order, so they are added only
            // when it exists, which avoids a NullPointerException.
            if (assessInfo.getOrder() != null) {
                list.add(new ItemInfo("新车指导价", Util.convertU2(assessInfo.getOrder().getNewCarPrice()) + "万元"));
                list.add(new ItemInfo("车辆所在地", assessInfo.getOrder().getCarAddress()));
            }
            adapter.setNewData(list);

        }
        // setNewData replaces rather than appends, so if more than one extra were present, the
        // last non-null block (auction, then base info, then assessment) decides what is shown.
        if (carBaseInfo != null) {
            List<ItemInfo> list = new ArrayList<>();
            list.add(new ItemInfo("VIN码", carBaseInfo.getVin()));
            list.add(new ItemInfo("品牌车系", carBaseInfo.getAutoInfoName()));
            list.add(new ItemInfo("表里里程", carBaseInfo.getMileage() + "公里"));
            list.add(new ItemInfo("初次上牌", DateUtil.formatYMD(carBaseInfo.getBeginRegisterDate())));
            list.add(new ItemInfo("车牌号", carBaseInfo.getLicenseNumber()));
            list.add(new ItemInfo("使用性质", carBaseInfo.getUseNature()));
            list.add(new ItemInfo("出厂日期", DateUtil.formatYMD(carBaseInfo.getManufactureDate())));
            list.add(new ItemInfo("车辆性质", carBaseInfo.getCarNature()));
            list.add(new ItemInfo("排量", carBaseInfo.getEngineCapacity()));
            list.add(new ItemInfo("驱动形式", carBaseInfo.getVehicleDriver()));
            list.add(new ItemInfo("车身颜色", carBaseInfo.getColor()));
            list.add(new ItemInfo("环保标准", carBaseInfo.getEnvironment()));
            list.add(new ItemInfo("新车指导价", Util.convertU2(carBaseInfo.getOriginalPrice()) + "万元"));
            list.add(new ItemInfo("车辆所在地", carBaseInfo.getVehicleAttributionCity()));
            // remark is whatever the caller passed to the first start overload and may be null.
            list.add(new ItemInfo("备注", remark));
            adapter.setNewData(list);
        }
        if (auctionInfo != null) {
            List<ItemInfo> list = new ArrayList<>();
            list.add(new ItemInfo("车辆归属", Util.getSource(auctionInfo.getSourceType())));
            list.add(new ItemInfo("所属店铺", auctionInfo.getStoreName()));
            // With the constant first, a null ifAgent gives false, so it shows the "no" label
            // instead of throwing.
            list.add(new ItemInfo("是否代办", "1".equals(auctionInfo.getIfAgent()) ? "是" : "否"));
            list.add(new ItemInfo("迁往何处", Util.getMoveToWhere(auctionInfo.getMoveToWhere())));
            list.add(new ItemInfo("起拍价", Util.convertU2(auctionInfo.getStartingPrice()) + "万元"));
            list.add(new ItemInfo("保留价", Util.convertU2(auctionInfo.getReservePrice()) + "万元"));
            list.add(new ItemInfo("看车联系人", auctionInfo.getLinkManName()));
            list.add(new ItemInfo("联系方式", auctionInfo.getLinkManMobile()));
            list.add(new ItemInfo("发拍需求", auctionInfo.getRemark()));
            // The owner's price, name and phone rows are added only when sourceType is "1"; a null
            // sourceType simply skips them.
            if ("1".equals(auctionInfo.getSourceType())) {
                list.add(new ItemInfo("车主意向价", Util.convertU2(auctionInfo.getOwnerPrice()) + "万元"));
                list.add(new ItemInfo("车主姓名", auctionInfo.getOwnerName()));
                list.add(new ItemInfo("车主电话", auctionInfo.getOwnerMobile()));
            }
            adapter.setNewData(list);
        }
    }
}
