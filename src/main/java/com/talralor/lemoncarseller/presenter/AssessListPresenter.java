/*
 * Presenter for the assessment list. It fetches pages of assessments through AssessModel and
 * cancels assessment orders. After a cancel it broadcasts refresh tags on RxBus.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.view.AssessListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxBus;

public class AssessListPresenter extends RxPresenter<AssessListView> {

    public AssessListPresenter(AssessListView view) {
        super();
        attachView(view);
    }


    public void getAssessList(String find, int pageNo, int pageType) {

        // Page size is fixed at 10. The whole ListResult is forwarded, so the view decides how to
        // merge pages.
        AssessModel.getInstance().getAssessList(find, pageNo, pageType, 10, new RxObserver<ListResult<AssessInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<AssessInfo> infoList) {
                mView.getDriftListSuccess(infoList);
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                mView.getDriftListFailure();
            }
        });
    }

    public void cancelAssessOrder(String assessId) {

        AssessModel.getInstance().cancelAssessOrder(assessId, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult resultInfo) {
                // The view is notified first. Then "Assess_List" and "Cgsp_List" are posted on
                // RxBus, so any subscriber to those tags can react to the cancelled order.
                mView.cancelAssessOrderSuccess();
                RxBus.get().post("Assess_List");
                RxBus.get().post("Cgsp_List");
            }
        });
    }
}
