/*
 * Loads pages of draft assessments for the view and deletes single drafts, reporting the results
 * back to the view by page or by row position.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.view.DraftListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class DraftListPresenter extends RxPresenter<DraftListView> {
    public DraftListPresenter(DraftListView helpView) {
        attachView(helpView);
    }

    public void getAssessList(int page) {
        // Requests pages of 20 records; on failure the base handling runs first, then the view is
        // told through getDriftListFailure.
        AssessModel.getInstance().getAssessList(null, 1, page, 20, new RxObserver<ListResult<AssessInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<AssessInfo> bean) {
                mView.getDriftListSuccess(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getDriftListFailure();
            }
        });
    }

    /**
     * A single id is sent to deleteAssessByIds; the position is returned on success so the view
     * can remove that row.
     */
    public void deleteAssess(String id,final int position) {
        AssessModel.getInstance().deleteAssessByIds(id, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult bean) {
               mView.deleteSuccess(position);
            }
        });
    }
}
