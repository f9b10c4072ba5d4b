/*
 * Presenter for the auction-info form. It loads the store list and an existing auction record
 * through CarModel. Before saving, it checks eight fields and, if any are empty, asks the user in
 * a dialog before going on. Every result and failure is forwarded to AuctionInfoView.
 */
package com.talralor.lemoncarseller.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.view.AuctionInfoView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;

public class AuctionInfoPresenter extends RxPresenter<AuctionInfoView> {

    public AuctionInfoPresenter(AuctionInfoView view) {
        super();
        attachView(view);
    }

    public void getAllStore(String find) {

        // find is passed through to CarModel unchanged. The store list goes to the view as
        // received.
        CarModel.getInstance().getAllStore(find, new RxObserver<ArrayList<ForAutoBaseInfo.ForAutoBaseBean>>(mView, false) {
            @Override
            public void onSuccess(ArrayList<ForAutoBaseInfo.ForAutoBaseBean> infoList) {
                mView.getAllStoreSuccess(infoList);
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                mView.getAllStoreFailure();
            }
        });
    }

    public void getAuctionInfo(String carId) {

        // Failure is reported to the view separately from success, so the form can react when no
        // record loads.
        CarModel.getInstance().getAuctionInfo(carId, new RxObserver<AuctionInfo>(mView, false) {
            @Override
            public void onSuccess(AuctionInfo info) {
                mView.getAuctionInfoSuccess(info);
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                mView.getAuctionInfoFailure();
            }
        });
    }

    public void checkInput(AuctionInfo auctionInfo) {

        // Each empty field adds its label followed by "、". A non-empty buffer therefore means at
        // least one field is missing.
        StringBuffer stringBuffer = new StringBuffer();
        //有未填项时，先提示是否继续保存
        if (TextUtils.isEmpty(auctionInfo.getSourceType())) stringBuffer.append("车辆归属、");
        if (TextUtils.isEmpty(auctionInfo.getStoreId())) stringBuffer.append("所属店铺、");
        if (TextUtils.isEmpty(auctionInfo.getIfAgent())) stringBuffer.append("是否代办、");
        if (TextUtils.isEmpty(auctionInfo.getMoveToWhere())) stringBuffer.append("迁往何处、");
        if (TextUtils.isEmpty(auctionInfo.getStartingPrice())) stringBuffer.append("起拍价、");
        if (TextUtils.isEmpty(auctionInfo.getReservePrice())) stringBuffer.append("保留价、");
        if (TextUtils.isEmpty(auctionInfo.getLinkManName())) stringBuffer.append("看车联系人、");
        if (TextUtils.isEmpty(auctionInfo.getLinkManMobile())) stringBuffer.append("联系方式、");

        // If only the store and reserve price are empty, the message becomes
        // "所属店铺、保留价、以上信息未填写，是否继续保存？".
        if (!"".equals(stringBuffer.toString())) {

            stringBuffer.append("以上信息未填写，是否继续保存？");
            // The dialog needs the view's activity as its context. It has only a confirm button,
            // so dismissing it saves nothing.
            new AlertDialog.Builder(mView.getBaseActivity())
                    .setMessage(stringBuffer.toString())
                    .setPositiveButton("确定保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            saveAuctionInfo(auctionInfo);
                        }
                    }).show();
        } else {
            // With every field filled, the save runs without a prompt.
            saveAuctionInfo(auctionInfo);
        }
    }

    /**
     * Public, so callers can save directly without the empty-field check. On success the view
     * receives the AuctionInfo returned by the request.
     */
    public void saveAuctionInfo(AuctionInfo auctionInfo) {

        CarModel.getInstance().saveAuctionInfo(auctionInfo, new RxObserver<AuctionInfo>(mView) {
            @Override
            public void onSuccess(AuctionInfo info) {
                mView.saveAuctionSuccess(info);
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                mView.saveAuctionFailure();
            }
        });
    }
}
