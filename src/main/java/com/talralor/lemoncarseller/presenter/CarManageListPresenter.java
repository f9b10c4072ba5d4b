/*
 * Presenter behind the seller's car management list. Each public method either fetches data
 * through CarModel or CommonModel and passes the result to the attached CarManageListView, or
 * opens a popup or dialog whose confirm callback sends the matching CarModel request. Popups are
 * held in fields so that an asynchronous success callback can dismiss the same instance that was
 * shown, and each new call replaces the previous reference. Most success handlers call
 * mView.onSuccess with the affected list position, or -1 when no single row is targeted.
 * Revocation and second-auction success also post "Clsp_List" on RxBus so other subscribers can
 * react.
 */
package com.talralor.lemoncarseller.presenter;

import android.content.DialogInterface;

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
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.CarManageListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.RxUtils;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.CustomDialog;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class CarManageListPresenter extends RxPresenter<CarManageListView> {

    /**
     * Attaches the view immediately, so mView is set before any request or popup method reads it.
     */
    public CarManageListPresenter(CarManageListView mView) {
        super();
        attachView(mView);
    }

    /**
     * Each popup field is written by the method that opens it and read later inside that method's
     * network success callback to dismiss it.
     */
    private RevocationPopup revocationPopup;
    private ShouXuHuiChuanPopup shouXuHuiChuanPopup;
    private YiJiaPopup yiJiaPopup;
    private DisputeDialog disputeDialog;
    private TwoCarPopup twoCarPopup;

    public void getManageCarList(String status, int page, String carName, int pageSize) {
        CarModel.getInstance().getManageCarList(status, page, carName, pageSize, new RxObserver<CarListInfo>(mView, false) {
            @Override
            public void onSuccess(CarListInfo result) {
                mView.getCarListSuccess(result);
            }

            @Override
            public void onFailed(Throwable throwable) {
                // Runs the base RxObserver failure handling first, then tells the view that the
                // page load failed.
                super.onFailed(throwable);
                mView.getCarListFailure();
            }
        });
    }

    /**
     * Opens a bottom popup that collects a revocation reason. The request is sent only when the
     * user confirms, and position identifies the list row reported back to the view.
     */
    public void revocationCar(final String carId, final int position) {
        revocationPopup = new RevocationPopup(mView.getBaseActivity());
        revocationPopup.setConfirmRevocationListener(new RevocationPopup.ConfirmRevocationListener() {
            @Override
            public void confirm(String reason) {
                CarModel.getInstance().revocationCar(carId, reason, new RxObserver<CarBaseInfo>(mView) {
                    @Override
                    public void onSuccess(CarBaseInfo carBaseInfo) {
                        UIUtils.showToastShort("撤回成功");
                        mView.onSuccess(position);
                        // The popup is dismissed only after the server accepts the request, so on
                        // failure it stays open with the reason still entered.
                        revocationPopup.dismiss();
                        // Broadcasts the "Clsp_List" event on RxBus so other subscribers learn
                        // that the list changed.
                        RxBus.get().post("Clsp_List");
                    }
                });
            }
        });
        revocationPopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    /**
     * YiJiaPopup reports one of two outcomes. success maps to status 1 with the bargain fee, and
     * failure maps to status 2 with the reason text.
     */
    public void auditSure(final CarListInfo.CarListBean carInfo) {
        yiJiaPopup = new YiJiaPopup(mView.getBaseActivity());
        yiJiaPopup.setYiJiaListener(new YiJiaPopup.YiJiaListener() {
            @Override
            public void success(String bargainFee) {
                auditSure(1, carInfo.getId(), bargainFee);
            }

            @Override
            public void failure(String reason) {
                // The failure reason travels in the bargainFee parameter, so for status 2 the
                // server receives the reason in that argument slot.
                auditSure(2, carInfo.getId(), reason);
            }
        });
        // Prefills the popup with the car's reserve price and highest bid, taken from the list
        // item.
        yiJiaPopup.setPrice(carInfo.getReservePrice(), carInfo.getMaxBidFee());
        yiJiaPopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    // status: 1 议价成功, 2 议价失败
    private void auditSure(final int status, final String carId, final String bargainFee) {
        // Only status 1 takes the success texts. For example, status 1 with bargainFee "50000"
        // produces a title that embeds 50000, and any other status gets the failure texts.
        final String t = status == 1 ? "议价成功提醒" : "议价失败提醒";
        final String title = status == 1 ? "是否确定最终价" + bargainFee + "元成交" : "是否议价失败";
        new CustomDialog(mView.getBaseActivity()).setT(t).setTitle(title)
                .setPositionListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CarModel.getInstance().auditSure(carId, bargainFee, status, new RxObserver<CarBaseInfo>(mView) {
                            @Override
                            public void onSuccess(CarBaseInfo carBaseInfo) {
                                mView.onSuccess(-1);
                                // yiJiaPopup is set only by the public auditSure, which is why it
                                // is null-checked. The popup closes only after the server
                                // confirms.
                                if (yiJiaPopup != null)
                                    yiJiaPopup.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Holds the first response of getGatherInfo's chain. flatMap emits only the pay-type list, so
     * this field is how onSuccess still reaches the order data. Concurrent calls overwrite each
     * other's value.
     */
    private OrderPayInfo orderInfo;

    /**
     * Chains two requests: order pay info first, then the pay types. The second request starts
     * only after the first succeeds, and a failure in either one ends at the single RxObserver.
     */
    public void getGatherInfo(final CarListInfo.CarListBean carInfo) {
        CarModel.getInstance().getPayOrderInfo(carInfo.getOrderId())
                .flatMap(new Function<OrderPayInfo, ObservableSource<ArrayList<DisputeInfo>>>() {
                    @Override
                    public ObservableSource<ArrayList<DisputeInfo>> apply(OrderPayInfo orderPayInfo) throws Exception {
                        orderInfo = orderPayInfo;
                        return CarModel.getInstance().getPayType();
                    }
                }).compose(RxUtils.<ArrayList<DisputeInfo>>io_main())
                .subscribe(new RxObserver<ArrayList<DisputeInfo>>(mView) {
                    @Override
                    public void onSuccess(ArrayList<DisputeInfo> typeInfos) {
                        mView.getGatherInfo(orderInfo, typeInfos, carInfo);
                    }
                });
    }

    /**
     * Joins the photo URLs into one comma-separated string and sends it together with the amount,
     * pay type and remark.
     */
    public void confirmGather(String orderId, String payAmount, ArrayList<CarPhotoBean> gatherPhotos,
                              String payType, String remark) {
        StringBuffer buffer = new StringBuffer();
        // For example, URLs a, b and c become "a,b,c". A separator is added only before the last
        // item, so there is no trailing comma, and an empty list sends "".
        for (int i = 0; i < gatherPhotos.size(); i++) {
            buffer.append(gatherPhotos.get(i).getPhotoUrl());
            if (i < gatherPhotos.size() - 1)
                buffer.append(",");
        }
        CarModel.getInstance().confirmGather(orderId, payAmount, buffer.toString(), payType, remark,
                new RxObserver<CarBaseInfo>(mView) {
                    @Override
                    public void onSuccess(CarBaseInfo orderPayInfo) {
                        UIUtils.showToastShort("确认收款成功");
                        // Reports -1 to the view instead of a row position.
                        mView.onSuccess(-1);
                    }
                });
    }

    /**
     * Opens a popup that collects the agent and commission values, then sends them with orderId on
     * confirm. The popup is dismissed only on success.
     */
    public void confirmDetermine(final String orderId) {
        shouXuHuiChuanPopup = new ShouXuHuiChuanPopup(mView.getBaseActivity());
        shouXuHuiChuanPopup.setShouXuHuiChuanListener(new ShouXuHuiChuanPopup.ShouXuHuiChuanListener() {
            @Override
            public void huiChuan(String agent, String commission) {
                CarModel.getInstance().confirmDetermine(orderId, agent, commission, new RxObserver<CarBaseInfo>(mView) {
                    @Override
                    public void onSuccess(CarBaseInfo carBaseInfo) {
                        if (shouXuHuiChuanPopup != null)
                            shouXuHuiChuanPopup.dismiss();
                        mView.onSuccess(-1);
                    }
                });
            }
        });
        shouXuHuiChuanPopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    /**
     * Loads agent companies and builds a names array in the same order as the list, so index i in
     * each refers to the same company.
     */
    public void getAgentCompany() {
        CarModel.getInstance().getAgentCompany(new RxObserver<ArrayList<AgentCompanyInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<AgentCompanyInfo> agentCompanyInfos) {
                // A null list gives a zero-length array, and the null list itself is still passed
                // to the view.
                String[] companyNames = new String[agentCompanyInfos == null ? 0 : agentCompanyInfos.size()];
                if (agentCompanyInfos != null && agentCompanyInfos.size() > 0) {
                    for (int i = 0; i < agentCompanyInfos.size(); i++) {
                        companyNames[i] = agentCompanyInfos.get(i).getCompanyName();
                    }
                }
                mView.agentCompanySuccess(agentCompanyInfos, companyNames);
            }
        });
    }

    public void procedureHand(String orderId, String carId, String remark, ArrayList<CarPhotoBean> photos) {
        // Requires at least one photo and shows a toast instead of sending anything when the list
        // is empty.
        if (photos.size() == 0) {
            ToastUtils.showShortToast(mView.getBaseActivity(), "请上传必要资料");
            return;
        }
        // Same comma join as in confirmGather. The request sends carId, remark and this joined
        // string.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < photos.size(); i++) {
            buffer.append(photos.get(i).getPhotoUrl());
            if (i < photos.size() - 1)
                buffer.append(",");
        }
        CarModel.getInstance().procedureHand(carId, remark, buffer.toString(), new RxObserver<CarBaseInfo>(mView) {
            @Override
            public void onSuccess(CarBaseInfo carBaseInfo) {
                // onShouXuSuccess is called before the general onSuccess(-1) refresh.
                mView.onShouXuSuccess();
                mView.onSuccess(-1);
            }
        });
    }

    /**
     * Uploads a single file with factor 1f, passing the "上传中" text and the true flag to
     * RxObserver. The result goes straight to the view.
     */
    public void uploadCarPhoto(String filePath) {
        CommonModel.getInstance().uploadFile(filePath, 1f, new RxObserver<UploadFileResult>(mView, "上传中", true) {
            @Override
            public void onSuccess(UploadFileResult uploadFileInfo) {
                mView.uploadSuccess(uploadFileInfo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
            }
        });
    }

    /**
     * Fetches the dispute options for the "ZYLX_" key, then builds and shows a DisputeDialog from
     * them. On confirm, the chosen index is submitted as the dispute type.
     */
    public void getDisputeList(final String orderId) {
        CarModel.getInstance().getDisputeList("ZYLX_", new RxObserver<ArrayList<DisputeInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<DisputeInfo> disputeInfos) {
                disputeDialog = new DisputeDialog(mView.getBaseActivity(), disputeInfos);
                disputeDialog.setConfirmListener(new DisputeDialog.DisputeDialogListener() {
                    @Override
                    public void confirm(String disputeReason, String disputeIndex) {
                        // The dialog returns (reason, index), but disputeCar takes (orderId, type,
                        // reason), so the order is rearranged here.
                        disputeCar(orderId, disputeIndex, disputeReason);
                    }
                });
                disputeDialog.show();
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
            }
        });
    }

    public void disputeCar(String orderId, String disputeType, String disputeReason) {
        CarModel.getInstance().disputeCar(orderId, disputeType, disputeReason, new RxObserver<CarBaseInfo>(mView) {
            @Override
            public void onSuccess(CarBaseInfo carBaseInfo) {
                // The dialog dismissal, toast and view refresh all happen only when disputeDialog
                // has been created, which getDisputeList does.
                if (disputeDialog != null) {
                    disputeDialog.dismiss();
                    UIUtils.showToastShort("申请争议成功");
                    mView.onSuccess(-1);
                }
            }
        });
    }

    /**
     * Opens the second-auction popup, prefilled from the list item. On submit it sends the new
     * starting and reserve prices for the car's id.
     */
    public void twoCar(final CarListInfo.CarListBean carInfo, final int position) {
        twoCarPopup = new TwoCarPopup(mView.getBaseActivity());
        twoCarPopup.setSubmitTwoCarListener(new TwoCarPopup.SubmitTwoCarListener() {
            @Override
            public void submitTwoCar(String secondStartPrice, String reservePrice) {
                CarModel.getInstance().twoCar(carInfo.getId(), secondStartPrice, reservePrice,
                        new RxObserver<CarBaseInfo>(mView) {
                            @Override
                            public void onSuccess(CarBaseInfo carBaseInfo) {
                                twoCarPopup.dismiss();
                                mView.onSuccess(position);
                                UIUtils.showToastShort("申请二拍成功");
                                // Same "Clsp_List" RxBus broadcast as revocation, so other
                                // subscribers learn that the list changed.
                                RxBus.get().post("Clsp_List");
                            }
                        });
            }
        });
        twoCarPopup.setStartPrice(carInfo.getStartingPrice());
        twoCarPopup.setReservePrice(carInfo.getReservePrice());
        twoCarPopup.setAuctionType(carInfo.getAuctionType());
        twoCarPopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    /**
     * Sends the transfer flag for the order and car, then reports the row position and shows a
     * long toast.
     */
    public void updateTransferFlag(String orderId, String carId, String transferFlag, final int position) {
        CarModel.getInstance().updateTransferFlag(orderId, carId, transferFlag, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult emptyResult) {
                mView.onSuccess(position);
                UIUtils.showToastLong("操作成功");
            }
        });
    }

    public void deleteCar(final CarListInfo.CarListBean carInfo, final int position) {
        // Only status 1 can be deleted. Any other status shows a toast and returns before the
        // dialog opens.
        if (carInfo.getStatus() != 1) {
            UIUtils.showToastShort("草稿车辆才支持删除！");
            return;
        }
        final CustomDialog customDialog = new CustomDialog(mView.getBaseActivity());
        customDialog.setT("删除提醒").setTitle("是否删除该车辆吗？").setCancelText("取消").setConfirmText("删除")
                .setPositionListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CarModel.getInstance().deleteCar(carInfo.getId(), new RxObserver<CarBaseInfo>(mView) {
                            @Override
                            public void onSuccess(CarBaseInfo carBaseInfo) {
                                UIUtils.showToastShort("删除车辆成功");
                                // The dialog is dismissed explicitly inside the network callback,
                                // after the server confirms the deletion.
                                customDialog.dismiss();
                                mView.onSuccess(position);
                            }
                        });
                    }
                }).show();
    }
}
