/*
 * Drives a seller's car-detail screen. It asks CarModel and CommonModel for data and passes the
 * results to the attached CarDetailView. Before each write request it shows a popup or
 * confirmation dialog. Most actions follow one path: collect input through a popup or AlertDialog
 * listener, call CarModel with an RxObserver bound to mView, then on success dismiss the popup and
 * notify the view through onSuccess or onSuccessToHome. Each popup and the dispute dialog is
 * created on first use and kept in a field, so its listener and any values set while building it
 * stay tied to that first call. Page loading ends in pageSuccess or pageFailure, sometimes only
 * after a second request for transfer info.
 */
package com.talralor.lemoncarseller.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.CarDetailPopup;
import com.talralor.lemoncarseller.custom.DisputeDialog;
import com.talralor.lemoncarseller.custom.RevocationPopup;
import com.talralor.lemoncarseller.custom.ShouXuHuiChuanPopup;
import com.talralor.lemoncarseller.custom.TwoCarPopup;
import com.talralor.lemoncarseller.custom.YiJiaPopup;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.AgentCompanyInfo;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.model.bean.TransferInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.CarDetailView;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxUtils;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.UIUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class CarDetailPresenter extends RxPresenter<CarDetailView> {

    private CarDetailPopup carDetailPopup;
    private YiJiaPopup yiJiaPopup;
    private RevocationPopup revocationPopup;
    private DisputeDialog disputeDialog;
    private TwoCarPopup twoCarPopup;
    private ShouXuHuiChuanPopup shouXuHuiChuanPopup;
    /**
     * Set inside getGatherInfo's flatMap when the pay order arrives and read in that chain's
     * onSuccess, because the chain itself emits only the pay-type list.
     */
    private OrderPayInfo orderInfo;
    private CarListInfo.CarListBean menuCarInfo;

    public CarDetailPresenter(CarDetailView mView) {
        // Every method later reads mView, both for observers and for mView.getBaseActivity() as
        // the context of popups and dialogs, so the view must be attached before any call.
        attachView(mView);
    }

    /**
     * 获取车辆详情
     *
     * @param carId
     */
    public void getCarDetail(String carId) {
        CarModel.getInstance().getCarDetail(carId, new RxObserver<CarListInfo.CarListBean>(mView) {
            @Override
            public void onSuccess(CarListInfo.CarListBean carInfo) {
                // The view gets the car before the status check, so the details render even if the
                // later transfer lookup fails.
                mView.carDetailSuccess(carInfo);

                //状态为12、15、16时需获取过户状态
                int status = carInfo.getStatus();

                // Only these three statuses need the extra request, and getTransferInfo then ends
                // the load with pageSuccess or pageFailure. Any other status, for example 1, ends
                // the load right here.
                if (status == 12 || status == 15 || status == 16) {
                    getTransferInfo(carInfo.getOrderId());
                } else {
                    mView.pageSuccess();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // super.onFailed runs first to keep RxObserver's default failure handling, then
                // the whole page is marked failed.
                mView.pageFailure();
            }
        });
    }

    /**
     * 获取上架车辆信息
     * @param carId 车辆ID
     */
    public void getPublishStatus(String carId){
        CarModel.getInstance().getPublishStatus(carId, new RxObserver<PublishStatusInfo>(mView, false) {
            @Override
            public void onSuccess(PublishStatusInfo publishStatusInfo) {
                // No onFailed override and no page-state call, so a failure here never marks the
                // page failed.
                mView.publishStatusInfo(publishStatusInfo);
            }
        });
    }

    /**
     * 已议价确认
     *
     * @param carInfo
     */
    public void auditSure(CarListInfo.CarListBean carInfo, View view) {

        // The listener is set only when the popup is built, so later calls send the first car's id.
        // The reserve and top bid price are taken from carInfo on every call.
        if (yiJiaPopup == null) {
            yiJiaPopup = new YiJiaPopup(mView.getBaseActivity());
            yiJiaPopup.setYiJiaListener(new YiJiaPopup.YiJiaListener() {
                @Override
                public void success(String bargainFee) {
                    //议价成功
                    auditSure(1, carInfo.getId(), bargainFee);
                }

                @Override
                public void failure(String bargainFee) {
                    //议价失败
                    auditSure(2, carInfo.getId(), bargainFee);
                }
            });
        }
        yiJiaPopup.setPrice(carInfo.getReservePrice(), carInfo.getTopBidPrice());
        yiJiaPopup.showAtBottomPopup(view);
    }

    /**
     * Status 1 is the popup's success callback and 2 its failure callback. With status 1 and
     * bargainFee "5000" the message becomes 是否确定最终价5000元成交; any other status gets the fixed
     * failure text. The request is sent only on 确定, while 取消 has a null listener and just closes
     * the dialog.
     */
    private void auditSure(int status, String carId, String bargainFee) {

        String title = status == 1 ? "议价成功提醒" : "议价失败提醒";
        String message = status == 1 ? "是否确定最终价" + bargainFee + "元成交" : "是否议价失败";

        new AlertDialog.Builder(mView.getBaseActivity())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        CarModel.getInstance().auditSure(carId, bargainFee, status, new RxObserver<CarBaseInfo>(mView) {
                            @Override
                            public void onSuccess(CarBaseInfo carBaseInfo) {
                                mView.onSuccess();
                                if (yiJiaPopup != null) {
                                    // The popup is dismissed only after the server accepts, so a
                                    // failed request leaves it open.
                                    yiJiaPopup.dismiss();
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * 获取过户状态
     *
     * @param orderId
     */
    public void getTransferInfo(String orderId) {
        // transferInfoSuccess is delivered before pageSuccess, so the view already holds the
        // transfer data when the page is marked loaded.
        CarModel.getInstance().getTransferInfo(orderId, new RxObserver<TransferInfo>(mView, false) {
            @Override
            public void onSuccess(TransferInfo transferInfo) {
                mView.transferInfoSuccess(transferInfo);
                mView.pageSuccess();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.pageFailure();
            }
        });
    }

    /**
     * 申请撤回
     *
     * @param carId
     */
    public void revocationCar(final String carId, View view) {

        // The popup and its listener are built once, so the carId captured here is the one from
        // the first call; later calls only show the popup again.
        if (revocationPopup == null) {
            revocationPopup = new RevocationPopup(mView.getBaseActivity());
            revocationPopup.setConfirmRevocationListener(new RevocationPopup.ConfirmRevocationListener() {
                @Override
                public void confirm(String revocationReason) {

                    CarModel.getInstance().revocationCar(carId, revocationReason, new RxObserver<CarBaseInfo>(mView) {
                        @Override
                        public void onSuccess(CarBaseInfo carBaseInfo) {
                            UIUtils.showToastShort("申请撤回成功");
                            // onSuccessToHome is used here and after deletion, where the other
                            // actions call onSuccess.
                            mView.onSuccessToHome();
                        }
                    });
                }
            });
        }

        revocationPopup.showAtBottomPopup(view);
    }

    /**
     * 获取争议列表
     */
    public void getDisputeList(final String orderId) {
        // The dialog is built from the list of the first successful fetch. Later calls still make
        // the request but reuse that dialog and the orderId it captured.
        CarModel.getInstance().getDisputeList("ZYLX_", new RxObserver<ArrayList<DisputeInfo>>(mView) {

            @Override
            public void onSuccess(ArrayList<DisputeInfo> disputeInfos) {

                //提交争议对话框
                if (disputeDialog == null) {
                    disputeDialog = new DisputeDialog(mView.getBaseActivity(), disputeInfos);
                    disputeDialog.setConfirmListener(new DisputeDialog.DisputeDialogListener() {
                        @Override
                        public void confirm(String disputeContent, String disputeType) {
                            disputeCar(orderId, disputeType, disputeContent);
                        }
                    });
                }
                disputeDialog.show();
            }

            @Override
            public void onFailed(Throwable e) {
                // Only the default handling runs; unlike the page loads, no view state changes on
                // failure.
                super.onFailed(e);
            }
        });
    }

    /**
     * 车辆争议
     *
     * @param orderId
     * @param relType     争议类型
     * @param disputeDesc 争议描述
     */
    public void disputeCar(String orderId, String relType, String disputeDesc) {
        CarModel.getInstance().disputeCar(orderId, relType, disputeDesc, new RxObserver<CarBaseInfo>(mView) {
            @Override
            public void onSuccess(CarBaseInfo carBaseInfo) {

                // The toast and view callback sit inside this null check, so they run only when
                // getDisputeList has already built the dialog.
                if (disputeDialog != null) {
                    disputeDialog.dismiss();

                    UIUtils.showToastShort("申请争议成功");
                    mView.onSuccess();
                }
            }
        });
    }

    /**
     * 申请二拍
     *
     * @param carInfo
     */
    public void twoCar(CarListInfo.CarListBean carInfo, View view) {

        // Starting price, reserve price and auction type are set only while the popup is first
        // built. The listener captures this carInfo, so the preset prices and the id sent on
        // submit both come from the first call. The prices actually submitted are the ones the
        // user enters in the popup.
        if (twoCarPopup == null) {
            twoCarPopup = new TwoCarPopup(mView.getBaseActivity());
            twoCarPopup.setStartPrice(carInfo.getStartingPrice());
            twoCarPopup.setReservePrice(carInfo.getReservePrice());
            twoCarPopup.setAuctionType(carInfo.getAuctionType());
            twoCarPopup.setSubmitTwoCarListener(new TwoCarPopup.SubmitTwoCarListener() {
                @Override
                public void submitTwoCar(String startPrice, String reservePrice) {
                    CarModel.getInstance().twoCar(carInfo.getId(), startPrice, reservePrice, new RxObserver<CarBaseInfo>(mView) {
                        @Override
                        public void onSuccess(CarBaseInfo carBaseInfo) {
                            twoCarPopup.dismiss();
                            mView.onSuccess();
                            UIUtils.showToastShort("申请二拍成功");
                        }
                    });
                }
            });
        }
        twoCarPopup.showAtBottomPopup(view);
    }

    /**
     * 提交车辆信息
     */
    public void submitCarInfo(final String carId) {
        // A confirmation step: the submit request starts only when 确定 is tapped.
        new AlertDialog.Builder(mView.getBaseActivity())
                .setTitle("提交提醒")
                .setMessage("是否确认提交？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CarModel.getInstance().submitCarInfo(carId, new RxObserver<CarBaseInfo>(mView) {
                            @Override
                            public void onSuccess(CarBaseInfo carBaseInfo) {
                                UIUtils.showToastShort("提交成功");
                                mView.onSuccess();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 显示菜单
     */
    public void showMenuPopup(final CarListInfo.CarListBean carInfo, ImageView more_menu_iv) {

        // The delete listener reads menuCarInfo, which is updated on every call. deleteCar
        // therefore checks the latest car's status.
        menuCarInfo = carInfo;
        if (carDetailPopup == null) {
            carDetailPopup = new CarDetailPopup(mView.getBaseActivity());
            // The size is fixed at 100dp by 100dp, with dip2px converting to pixels.
            carDetailPopup.setWidth(UIUtils.dip2px(100));
            carDetailPopup.setHeight(UIUtils.dip2px(100));

            carDetailPopup.setOnItemClickListener(new BasePopup.CustomPopupListener() {
                @Override
                public void onClickListener(View popupView) {

                    // Only the delete item is handled; clicks on other views in the popup do
                    // nothing here.
                    if (popupView.getId() == R.id.car_detail_pop_delete_tv) {
                        deleteCar(menuCarInfo);
                    }
                }
            });
        }

        // The popup is anchored to the more-menu icon, with offsets of -55dp and -15dp converted
        // to pixels.
        carDetailPopup.showAsPopup(more_menu_iv, false, UIUtils.dip2px(-55), UIUtils.dip2px(-15));
    }

    /**
     * 删除车辆
     *
     * @param carInfo 车辆信息
     */
    public void deleteCar(final CarListInfo.CarListBean carInfo) {

        // Only status 1 can be deleted. Any other status shows a toast and returns before any
        // dialog or request.
        if (carInfo.getStatus() != 1) {
            UIUtils.showToastShort("草稿车辆才支持删除！");
            return;
        }

        //删除提示
        new AlertDialog.Builder(mView.getBaseActivity())
                .setTitle("删除提醒")
                .setMessage("是否删除该车辆吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CarModel.getInstance().deleteCar(carInfo.getId(), new RxObserver<CarBaseInfo>(mView) {
                            @Override
                            public void onSuccess(CarBaseInfo carBaseInfo) {
                                UIUtils.showToastShort("删除车辆成功");
                                mView.onSuccessToHome();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 确认过户回传
     *
     * @param orderId
     * @param view
     */
    public void confirmDetermine(final String orderId, View view) {

        // The popup is built once, so the orderId captured here comes from the first call.
        // orderPayId and remark come from the popup's callback, not from this method.
        if (shouXuHuiChuanPopup == null) {
            shouXuHuiChuanPopup = new ShouXuHuiChuanPopup(mView.getBaseActivity());
            shouXuHuiChuanPopup.setShouXuHuiChuanListener(new ShouXuHuiChuanPopup.ShouXuHuiChuanListener() {
                @Override
                public void huiChuan(String remark, String orderPayId) {

                    CarModel.getInstance().confirmDetermine(orderId, remark, orderPayId, new RxObserver<CarBaseInfo>(mView) {
                        @Override
                        public void onSuccess(CarBaseInfo carBaseInfo) {
                            if (shouXuHuiChuanPopup != null) {
                                shouXuHuiChuanPopup.dismiss();
                            }
                            mView.onSuccess();
                        }
                    });
                }
            });
        }
        shouXuHuiChuanPopup.showAtBottomPopup(view);
    }

    /**
     * 获取经销商公司
     */
    public void getAgentCompany() {
        CarModel.getInstance().getAgentCompany(new RxObserver<ArrayList<AgentCompanyInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<AgentCompanyInfo> companyInfos) {

                // The array is sized to the list, so index i holds the name of company i. The full
                // list and the name array go to the view together.
                String[] companyArray = new String[companyInfos.size()];
                if (companyInfos != null && companyInfos.size() > 0) {
                    for (int i = 0; i < companyInfos.size(); i++) {
                        companyArray[i] = companyInfos.get(i).getCompanyName();
                    }
                }

                mView.agentCompanySuccess(companyInfos, companyArray);
            }
        });
    }

    /**
     * 文档移交
     *
     * @param carId
     * @param orderId
     * @param remark
     * @param carPhotoArrays
     */
    public void procedureHand(String carId, String orderId, String remark, ArrayList<CarPhotoBean> carPhotoArrays) {

        // An empty list stops here with a toast, and no request is sent.
        if (carPhotoArrays.size() == 0) {
            ToastUtils.showShortToast(mView.getBaseActivity(), "请上传必要资料");
            return;
        }

        StringBuffer photoStr = new StringBuffer();

        // URLs are joined with commas and no trailing comma: photos with URLs a, b, c become
        // "a,b,c".
        for (int i = 0; i < carPhotoArrays.size(); i++) {
            photoStr.append(carPhotoArrays.get(i).getPhotoUrl());
            if (i < carPhotoArrays.size() - 1)
                photoStr.append(",");
        }

        CarModel.getInstance().procedureHand(orderId, remark, photoStr.toString(), new RxObserver<CarBaseInfo>(mView) {
            @Override
            public void onSuccess(CarBaseInfo carBaseInfo) {
                mView.onSuccess();
            }
        });
    }

    /**
     * 上传车辆资料
     *
     * @param filePath
     */
    public void uploadCarPhoto(String filePath) {
        // The result goes straight to the view; onFailed adds nothing beyond the default handling.
        CommonModel.getInstance().uploadFile(filePath, 1f, new RxObserver<UploadFileResult>(mView, "上传中", true) {
            @Override
            public void onSuccess(UploadFileResult uploadFileResult) {
                mView.uploadSuccess(uploadFileResult);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * 确认收款
     */
    public void confirmGather(String orderId, String orderPayId, ArrayList<CarPhotoBean> payImages, String payType,
                              String payRemark) {

        StringBuffer payImage = new StringBuffer();
        // This is the same comma join, but with no size check: an empty list sends an empty
        // string.
        for (int i = 0; i < payImages.size(); i++) {
            payImage.append(payImages.get(i).getPhotoUrl());
            if (i < payImages.size() - 1)
                payImage.append(",");
        }

        CarModel.getInstance().confirmGather(orderId, orderPayId, payImage.toString(), payType, payRemark, new RxObserver<CarBaseInfo>(mView) {
            @Override
            public void onSuccess(CarBaseInfo baseInfo) {
                UIUtils.showToastShort("确认收款成功");
                mView.onSuccess();
            }
        });
    }

    /**
     * 查询收款信息
     * @param orderId
     */
    public void getGatherInfo(String orderId) {
        // Runs two requests in sequence. getPayType starts only after the pay order arrives, and a
        // failure in either one skips onSuccess. The pay order is stored in orderInfo so it can
        // reach the view alongside the pay types.
        CarModel.getInstance().getPayOrderInfo(orderId).flatMap(new Function<OrderPayInfo, ObservableSource<ArrayList<DisputeInfo>>>() {
            @Override
            public ObservableSource<ArrayList<DisputeInfo>> apply(OrderPayInfo orderPayInfo) throws Exception {
                orderInfo = orderPayInfo;
                return CarModel.getInstance().getPayType();
            }
        }).compose(RxUtils.io_main()).subscribe(new RxObserver<ArrayList<DisputeInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<DisputeInfo> infoList) {
                mView.getGatherInfo(orderInfo, infoList);
            }
        });
    }
}
