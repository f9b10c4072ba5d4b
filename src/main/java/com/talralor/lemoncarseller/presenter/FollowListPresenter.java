/*
 * Fetches one page of follow-up records for an assessment order from AssessModel. It passes the
 * resulting ListResult, or a failure signal, to the view attached in the constructor.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.bean.FollowUpInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.view.FollowListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class FollowListPresenter extends RxPresenter<FollowListView> {

    public FollowListPresenter(FollowListView view) {
        attachView(view);
    }

    /**
     * 获取评估跟进记录列表
     */
    public void getAssessFollowList(String orderId, int pageNum) {

        // Unlike the list loaders in DspListPresenter, which pass false, this observer is built
        // with only the view. A failure runs the base handling before getListFailure is called.
        AssessModel
                .getInstance()
                .getAssessFollowList(orderId, pageNum, new RxObserver<ListResult<FollowUpInfo>>(mView) {
                    @Override
                    public void onSuccess(ListResult<FollowUpInfo> followUpInfo) {
                        mView.getListSuccess(followUpInfo);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        mView.getListFailure();
                    }
                });

    }

}
