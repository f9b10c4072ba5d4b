/*
 * Makes two requests for the detail view: it opens a Cbs application by id and looks up an app URL
 * for a department. Successes are forwarded to the view. Neither method overrides failure
 * handling, so errors go only through the base RxObserver.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CbsModel;
import com.talralor.lemoncarseller.model.bean.CbsInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.view.WeiXiuDetailView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class WeiXiuDetailPresenter extends RxPresenter<WeiXiuDetailView> {
    public WeiXiuDetailPresenter(WeiXiuDetailView view) {
        attachView(view);
    }

    public void openCbs(String cbsApplyId) {
        // The second argument is passed as a fixed 1.
        CbsModel.getInstance().openCbs(cbsApplyId, 1, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult result) {
                mView.openCbsSuccess();
            }
        });
    }

    public void getAppUrl(String departmentId) {
        CbsModel.getInstance().getChaboshiLog(departmentId, new RxObserver<CbsInfo>(mView) {
            @Override
            public void onSuccess(CbsInfo result) {
                // Only the app URL of the result reaches the view.
                mView.getUrlSuccess(result.getAppUrl());
            }
        });
    }

}
