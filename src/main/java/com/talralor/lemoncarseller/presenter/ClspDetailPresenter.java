/*
 * Builds and holds the detail list for one car, filled in place by several independent network
 * requests. initListInfo creates a fixed 20-row skeleton of headers and blank label/value rows,
 * hands it to the view, then starts six requests; each success writes into rows at hard-coded
 * indexes and calls notifyAdapter. Responses may arrive in any order, so each callback writes only
 * its own rows. getCarBaseInfo chains into getChaBoShi once the VIN is known, while getCarAssess,
 * which initListInfo does not start, appends purchase rows after the skeleton.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CbsModel;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.PgItem;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.ClspDetailView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ClspDetailPresenter extends RxPresenter<ClspDetailView> {

    /**
     * Shared row list passed to the view; callbacks change rows inside it and then ask the view to
     * redraw. Index positions 0 to 19 are fixed by initListInfo.
     */
    private List<PgItemAdapterInfo> list;
    /**
     * Last detail received by getCarDetail; null until that request succeeds.
     */
    private CarDetail2Info carInfo;

    public ClspDetailPresenter(ClspDetailView view) {
        attachView(view);
    }

    /**
     * Must run before the other loaders, since they index into list. Calling it again replaces
     * list, and later callbacks write into the new one.
     */
    public void initListInfo(String carId) {
        list = new ArrayList<>();

        // Index 0; value rows 1 to 3 are filled by getAuctionInfo.
        list.add(new PgItemAdapterInfo("竞拍信息", true));
        list.add(new PgItemAdapterInfo(new PgItem("车辆归属：", "")));
        list.add(new PgItemAdapterInfo(new PgItem("起拍价：", "")));
        list.add(new PgItemAdapterInfo(new PgItem("保留价：", "")));

        // Index 4; row 5 is set by getChaBoShi.
        list.add(new PgItemAdapterInfo("记录查询", false));
        list.add(new PgItemAdapterInfo(new PgItem("维修记录：", "")));
        list.add(new PgItemAdapterInfo(new PgItem("车辆轨迹：", "")));
        list.add(new PgItemAdapterInfo(new PgItem("出价记录：", "")));

        // Index 8; rows 9 to 11 are filled by getCarBaseInfo.
        list.add(new PgItemAdapterInfo("车辆基本信息", true));
        list.add(new PgItemAdapterInfo(new PgItem("VIN码：", "")));
        list.add(new PgItemAdapterInfo(new PgItem("品牌车系：", "")));
        list.add(new PgItemAdapterInfo(new PgItem("表里里程：", "")));

        // Index 12; rows 13 to 15 are filled by getCarFormalitiesInfo.
        list.add(new PgItemAdapterInfo("车辆手续信息", true));
        list.add(new PgItemAdapterInfo(new PgItem("购置税证：", "")));
        list.add(new PgItemAdapterInfo(new PgItem("行驶证：", "")));
        list.add(new PgItemAdapterInfo(new PgItem("登记证：", "")));

        // Index 16; row 17 starts with an empty name as well as value because getCarConfigInfo
        // sets both.
        list.add(new PgItemAdapterInfo("参数配置", true));
        list.add(new PgItemAdapterInfo(new PgItem("", "")));

        // Index 18; row 19 is filled by getCarDetail.
        list.add(new PgItemAdapterInfo("质检信息", true));
        list.add(new PgItemAdapterInfo(new PgItem("质检等级：", "")));

        // The view gets the skeleton before any data, so rows show blank values until their
        // response arrives.
        mView.listInfoSuccess(list);

        // All requests are started back to back without waiting on each other, so their callbacks
        // can land in any order.
        getCarDetail(carId);
        getCarInfo(carId);
        getCarBaseInfo(carId);
        getAuctionInfo(carId);
        getCarFormalitiesInfo(carId);
        getCarConfigInfo(carId);
    }

    public void getCarDetail(String carId) {
        CarModel.getInstance().getCarDetailInfo(carId, new RxObserver<CarDetail2Info>(mView, 1) {
            @Override
            public void onSuccess(CarDetail2Info bean) {
                carInfo = bean;

                List<String> photoList = new ArrayList<>();
                // Collects only the URLs for the view; an empty photo set gives an empty URL list.
                for (CarDetail2Info.CarPhoto photo : bean.getCarAutoPhotos()) {
                    photoList.add(photo.getPhotoUrl());
                }
                mView.getCarDetailSuccess(bean, photoList);

                // The grade row is filled for any ifNew other than "2", null included. The two
                // ranks are joined as text, e.g. "A" and "1" give "A1"; if either is null the
                // value is "".
                if (!"2".equals(bean.getIfNew())) {
                    String carGrade = (bean.getReportColligationRanks() == null || bean.getReportServicingRanks() == null) ? ""
                            : bean.getReportColligationRanks() + bean.getReportServicingRanks();
                    list.get(19).getPgItem().setValue(carGrade);
                    mView.notifyAdapter();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // Only this request reports failure to the view; the other loaders rely on the
                // base handling alone.
                mView.getInfoFailure();
            }
        });
    }

    /**
     * Passes the list-form car record to the view and leaves the rows untouched.
     */
    public void getCarInfo(String carId) {
        CarModel.getInstance().getCarDetail(carId, new RxObserver<CarListInfo.CarListBean>(mView) {
            @Override
            public void onSuccess(CarListInfo.CarListBean bean) {
                mView.carInfoSuccess(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * 采购信息
     */
    public void getCarAssess(String carId) {
        AssessModel.getInstance().getAssessDetailByCarId(carId, new RxObserver<AssessInfo>(mView, false) {
            @Override
            public void onSuccess(AssessInfo bean) {
                // A null id means no assessment exists; the view is then given null and no rows
                // are added.
                if (bean.getId() != null) {
                    mView.getAssessSuccess(bean);

                    AssessOrderInfo assessOrderInfo = bean.getOrder();
                    // Twelve rows are appended after index 19, so the fixed indexes used by the
                    // other callbacks stay valid. Each successful call appends again.
                    list.add(new PgItemAdapterInfo("采购信息", false));
                    list.add(new PgItemAdapterInfo(new PgItem("采购类型：", Util.getProcurementType(assessOrderInfo.getProcurementType()))));
                    list.add(new PgItemAdapterInfo(new PgItem("采购价格：", Util.getPrice(assessOrderInfo.getPrice()))));
                    list.add(new PgItemAdapterInfo(new PgItem("采购日期：", DateUtil.formatYMD(assessOrderInfo.getProcurementDate()))));
                    list.add(new PgItemAdapterInfo(new PgItem("所属店铺：", assessOrderInfo.getStoreName())));
                    String isNewCar = "1".equals(assessOrderInfo.getIfOldNew()) ? "是" : "否";
                    list.add(new PgItemAdapterInfo(new PgItem("是否置换新车：", isNewCar)));

                    list.add(new PgItemAdapterInfo("客户信息", false));
                    list.add(new PgItemAdapterInfo(new PgItem("姓名：", assessOrderInfo.getCustomerName())));
                    list.add(new PgItemAdapterInfo(new PgItem("手机号：", assessOrderInfo.getCustomerTel())));
                    list.add(new PgItemAdapterInfo(new PgItem("来源：", assessOrderInfo.getCustomerSource())));

                    list.add(new PgItemAdapterInfo("备注", false));
                    list.add(new PgItemAdapterInfo(assessOrderInfo.getRemark()));
                    mView.notifyAdapter();
                } else {
                    mView.getAssessSuccess(null);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * 车辆基本信息
     */
    public void getCarBaseInfo(String carId) {
        CarModel.getInstance().getCarBaseInfo(carId, new RxObserver<CarBaseInfo>(mView, false) {
            @Override
            public void onSuccess(CarBaseInfo bean) {
                mView.getCarBaseSuccess(bean);

                // Rows 9 to 11 get the VIN, model name and mileage; the numeric mileage is turned
                // into text before convertU2 and then suffixed with 万公里.
                list.get(9).getPgItem().setValue(bean.getVin());
                list.get(10).getPgItem().setValue(bean.getAutoInfoName());
                list.get(11).getPgItem().setValue(Util.convertU2(bean.getMileage() + "") + "万公里");
                mView.notifyAdapter();

                // The repair-record lookup needs the VIN, so it can only start here, after the
                // base info arrives.
                getChaBoShi(bean.getVin());
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * 拍卖信息
     */
    public void getAuctionInfo(String carId) {
        // No failure override here, so an error gets only the base observer's handling.
        CarModel.getInstance().getAuctionInfo(carId, new RxObserver<AuctionInfo>(mView, false) {
            @Override
            public void onSuccess(AuctionInfo bean) {
                mView.auctionInfoSuccess(bean);

                // Row 1 shows the vehicle source, and rows 2 and 3 show the starting and reserve
                // prices in 万元.
                list.get(1).getPgItem().setValue(Util.getSource(bean.getSourceType()));
                list.get(2).getPgItem().setValue(Util.convertU2(bean.getStartingPrice()) + "万元");
                list.get(3).getPgItem().setValue(Util.convertU2(bean.getReservePrice()) + "万元");
                mView.notifyAdapter();
            }
        });
    }

    /**
     * 车辆参数配置
     */
    public void getCarConfigInfo(String carId) {
        CarModel.getInstance().getCarConfigInfo(carId, new RxObserver<ArrayList<CarConfigInfo>>(mView, false) {
            @Override
            public void onSuccess(ArrayList<CarConfigInfo> bean) {
                mView.configInfoSuccess(bean);

                // Only the first config entry is shown, its title becoming the label. An empty
                // list leaves row 17 blank, but the view still redraws.
                if (!bean.isEmpty()) {
                    list.get(17).getPgItem().setName(bean.get(0).getTitle() + "：");
                    list.get(17).getPgItem().setValue(bean.get(0).getConfOptionCn());
                }
                mView.notifyAdapter();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * 车辆手续
     */
    public void getCarFormalitiesInfo(String carId) {
        CarModel.getInstance().getFormalitiesInfo(carId, new RxObserver<FormalitiesInfo>(mView, false) {
            @Override
            public void onSuccess(FormalitiesInfo bean) {
                mView.getCarFormalitiesSuccess(bean);

                // Rows 13 to 15 get the purchase-tax, driving-licence and registration-certificate
                // states via Util.
                list.get(13).getPgItem().setValue(Util.getPurchaseTax(bean.getPurchaseTax()));
                list.get(14).getPgItem().setValue(Util.getProcedureInfo(bean.getDrivingLicense()));
                list.get(15).getPgItem().setValue(Util.getProcedureInfo(bean.getRegistrationCertificate()));
                mView.notifyAdapter();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * 维修记录
     */
    public void getChaBoShi(String vin) {
        // Without a VIN or a logged-in user no request is made, and row 5 stays blank.
        if (TextUtils.isEmpty(vin) || App.getUser_2() == null) return;

        CbsModel.getInstance().getChaBoShiList(1, 1, App.getUser_2().getDepartmentId(), vin,
                new RxObserver<ListResult<WxInfo>>(mView, false) {
                    @Override
                    public void onSuccess(ListResult<WxInfo> result) {
                        // Both a positive count and a non-empty list are required. Only the first
                        // record goes to the view, and row 5 becomes 已查询 (queried); otherwise it
                        // becomes 未查询 (not queried).
                        if (result.getCount() > 0 && result.getList().size() > 0) {
                            mView.getChaBoShiInfo(result.getList().get(0));
                            list.get(5).getPgItem().setValue("已查询");
                        } else {
                            list.get(5).getPgItem().setValue("未查询");
                        }
                        mView.notifyAdapter();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                    }
                });
    }
}
