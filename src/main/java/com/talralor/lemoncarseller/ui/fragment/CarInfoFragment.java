/*
 * Shows one tab of car details as label/value rows in a RecyclerView, and picks where the rows
 * come from by the infoType argument. newInstance packs the detail object, car id and type into
 * the fragment arguments, and initView reads them back, builds an adapter with a footer logo and
 * creates the shared row list. lazyLoad either fills rows straight from the detail object or asks
 * the presenter for base or procedure info. The presenter answers through the success and failure
 * callbacks, which set the loading layout status and hand the shared list to the adapter. The
 * reload listener repeats the network request for the current type.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.lemoncarseller.model.bean.ProcedureInfo;
import com.talralor.lemoncarseller.model.bean.SimpleInfo;
import com.talralor.lemoncarseller.presenter.CarInfoPresenter;
import com.talralor.lemoncarseller.ui.adapter.SimpleInfoAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarInfoView;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CarInfoFragment extends ScrollableLayoutFragment<CarInfoPresenter>
        implements CarInfoView {

    @BindView(R.id.zy_info_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.car_info_load_view)
    LoadingLayout loadView;

    private SimpleInfoAdapter adapter;

    private CarDetail2Info carDetailInfo;
    /**
     * Rows appended by lazyLoad and the success callbacks, then passed whole to the adapter. It is
     * created in initView, so those paths depend on initView having run first.
     */
    private List<SimpleInfo> list;
    private String carId;
    /**
     * Read from the arguments with a default of 1. If the arguments are null it stays 0, which
     * lazyLoad routes to the procedure request.
     */
    private int infoType;

    /**
     * The bundle keys here must match the ones initView reads. putSerializable compiles only
     * because CarDetail2Info is Serializable.
     */
    public static CarInfoFragment newInstance(CarDetail2Info carDetailInfo, String carId, int type) {
        Bundle args = new Bundle();
        args.putSerializable("carDetailInfo", carDetailInfo);
        args.putString("carId", carId);
        args.putInt("infoType", type);
        CarInfoFragment fragment = new CarInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected CarInfoPresenter createPresenter() {
        return new CarInfoPresenter(this);
    }

    @Override
    protected void initListener() {
        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Type 2 reloads base info, and every other value, including 1, reloads procedure
                // info, because type 1 never made a request in lazyLoad.
                if (infoType == 2) {
                    mPresenter.getCarBaseInfo(carId);
                } else {
                    mPresenter.getProcedureInfo(carId);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // args comes from the base class. When it is null, carId stays null and infoType stays 0.
        if (args != null) {
            carDetailInfo = (CarDetail2Info) args.getSerializable("carDetailInfo");
            carId = args.getString("carId");
            infoType = args.getInt("infoType", 1);
        }
        // The adapter starts empty; rows arrive only through setNewData. The footer stays below
        // whatever rows are set.
        adapter = new SimpleInfoAdapter(null);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_bottom_logo, null);
        adapter.addFooterView(inflate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        list = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_info;
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public void onBaseInfoSuccess(CarBaseInfo data) {

        // Status 0 is set on success and status 2 on failure, the same pair used by
        // CarLevelFragment.
        loadView.setStatus(0);
        list.add(new SimpleInfo("车辆信息", data.getAutoInfoName()));
        list.add(new SimpleInfo("车辆VIN", data.getVin()));
        // Mileage and the new-car price go through Util formatters, and dates through DateUtil
        // with a yyyy-MM-dd pattern; the other fields are shown as returned.
        list.add(new SimpleInfo("表显里程", Util.getKm(data.getMileage())));
        list.add(new SimpleInfo("排    量", data.getEngineCapacity()));
        list.add(new SimpleInfo("排放标准", data.getEnvironment()));
        list.add(new SimpleInfo("出厂日期", DateUtil.formatFullData(data.getManufactureDate(), "yyyy-MM-dd")));
        list.add(new SimpleInfo("初登日期", DateUtil.formatFullData(data.getBeginRegisterDate(), "yyyy-MM-dd")));
        list.add(new SimpleInfo("车辆所在地", data.getVehicleAttributionProvince()));
        list.add(new SimpleInfo("车辆归属地", data.getVehicleAttributionCity()));
        list.add(new SimpleInfo("车牌号", data.getLicenseNumber()));
        list.add(new SimpleInfo("车辆性质", data.getCarNature()));
        list.add(new SimpleInfo("使用性质", data.getUseNature()));
        list.add(new SimpleInfo("新车参考价", Util.getPrice(data.getOriginalPrice())));
        list.add(new SimpleInfo("驱动方式", data.getVehicleDriver()));
        list.add(new SimpleInfo("变速箱方式", data.getTransmission()));
        list.add(new SimpleInfo("车身颜色", data.getColor()));

        // Maps the modification flag: "0" gives 否, "1" gives 是, and anything else, including null,
        // keeps 无. Putting the literal first in equals avoids a null dereference.
        String isModification = "无";
        if ("0".equals(data.getIsModification())) {
            isModification = "否";
        } else if ("1".equals(data.getIsModification())) {
            isModification = "是";
        }
        list.add(new SimpleInfo("是否改装", isModification));
        List<CarBaseInfo.Configs> configs = data.getConfigs();

        // Option "1" entries are joined into the standard list and option "3" entries into the
        // add-on list, each name followed by a comma; other options are skipped.
        StringBuilder sbStardand = new StringBuilder();
        StringBuilder sbAddon = new StringBuilder();
        if (configs != null && configs.size() > 0) {

            for (CarBaseInfo.Configs config : configs) {

                if ("1".equals(config.getConfOption())) {
                    sbStardand.append(config.getConfTitleName());
                    sbStardand.append(",");
                } else if ("3".equals(config.getConfOption())) {
                    sbAddon.append(config.getConfTitleName());
                    sbAddon.append(",");
                }
            }
        }
        // The trailing comma is cut off, so titles A and B give "A,B," and then "A,B". An empty
        // builder shows 无 instead.
        if (sbStardand.length() > 0) {
            list.add(new SimpleInfo("标准配置", sbStardand.substring(0, sbStardand.length() - 1)));
        } else {
            list.add(new SimpleInfo("标准配置", "无"));
        }

        if (sbAddon.length() > 0) {
            list.add(new SimpleInfo("加装配置", sbAddon.substring(0, sbAddon.length() - 1)));
        } else {
            list.add(new SimpleInfo("加装配置", "无"));
        }
        adapter.setNewData(list);
    }

    @Override
    public void onBaseInfoFailure() {
        loadView.setStatus(2);
    }

    @Override
    public void onProcedureInfoSuccess(ProcedureInfo data) {
        loadView.setStatus(0);
        // A null id returns after the status has already been set to 0, so no rows are added and
        // the adapter keeps its earlier data.
        if (data.getId() == null) return;
        // Only a purchase-tax value of exactly 1 counts as collected; every other value shows 未收.
        list.add(new SimpleInfo("购置税", data.getPurchaseTax() == 1 ? "已征收" : "未收"));
        list.add(new SimpleInfo("行驶证", Util.getProcedureInfo(data.getDrivingLicense())));
        list.add(new SimpleInfo("登记证", Util.getProcedureInfo(data.getRegistrationCertificate())));
        list.add(new SimpleInfo("年检到期日", DateUtil.formatFullData(data.getYearInsurance(), "yyyy-MM-dd")));
        list.add(new SimpleInfo("强险到期日", DateUtil.formatFullData(data.getCompulsoryInsurance(), "yyyy-MM-dd")));
        list.add(new SimpleInfo("商险到期日", DateUtil.formatFullData(data.getBusinessInsurance(), "yyyy-MM-dd")));
        list.add(new SimpleInfo("新车发票", Util.getProcedureInfo(data.getNewCarInvoice())));
        // An empty or null key count shows 无, otherwise the count with a 把 suffix, so "2" becomes
        // "2把". The transfer count below follows the same pattern with 次.
        list.add(new SimpleInfo("钥匙", TextUtils.isEmpty(data.getCarKeys()) ? "无" : data.getCarKeys() + "把"));
        list.add(new SimpleInfo("保养手册", Util.getProcedureInfo(data.getMaintenanceManual())));
        list.add(new SimpleInfo("说明书", Util.getProcedureInfo(data.getInstruction())));
        list.add(new SimpleInfo("未处理违章", Util.getProcedureInfo(data.getUnIllegal())));

        // Cost bearer: "1" gives buyer, "2" gives seller, and anything else keeps 无.
        String costPriceStr = "无";
        if ("1".equals(data.getCostPrice())) {
            costPriceStr = "买家承担";
        } else if ("2".equals(data.getCostPrice())) {
            costPriceStr = "卖家承担";
        }
        list.add(new SimpleInfo("手续补办费用", costPriceStr));
        list.add(new SimpleInfo("过户次数", TextUtils.isEmpty(data.getTransferNumber()) ? "无" : data.getTransferNumber() + "次"));
        list.add(new SimpleInfo("过户票", Util.getProcedureInfo(data.getTicketOfTransfer())));


        adapter.setNewData(list);
    }


    @Override
    public void onProcedureInfoFailure() {
        loadView.setStatus(2);
    }

    @Override
    protected void lazyLoad() {
        /*
        * infoType :1.基本信息(车源编辑页面)   2.车辆信息(网络请求)   3.手续信息 (网络请求)
        * */
        if (infoType == 1 && carDetailInfo != null) {

            // Type 1 makes no network request and builds five rows from the passed-in detail
            // object. If that object is null, the code falls through to the procedure request
            // below.
            loadView.setStatus(0);
            list.add(new SimpleInfo("迁往何处", Util.getMoveToWhere(carDetailInfo.getMoveToWhere())));
            list.add(new SimpleInfo("代办服务", carDetailInfo.getIfAgent() == 1 ? "需要" : "不需要"));
            list.add(new SimpleInfo("买方承担", carDetailInfo.getBuyerBear()));
            list.add(new SimpleInfo("卖方承担", carDetailInfo.getSellerBear()));
            list.add(new SimpleInfo("备注说明", carDetailInfo.getRemark()));
            adapter.setNewData(list);
        } else if (infoType == 2) {
            mPresenter.getCarBaseInfo(carId);
        } else {
            mPresenter.getProcedureInfo(carId);
        }
    }
}
