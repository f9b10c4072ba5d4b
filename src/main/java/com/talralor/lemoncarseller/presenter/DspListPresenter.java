/*
 * Loads paged lists of SpCarInfo for one list view from three sources and approves CBS entries.
 * The sources are CarModel filtered by status, AssessModel assessment orders, and CbsModel
 * applications. Every loader reports to the same getCarListSuccess and getCarListFailure
 * callbacks, so the view handles results identically whichever source was queried. Only the caller
 * knows which one it asked for.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CbsModel;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.view.DspListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class DspListPresenter extends RxPresenter<DspListView> {

    public DspListPresenter(DspListView view) {
        attachView(view);
    }

    /**
     * The status is passed through unchanged to the CarModel query. On failure, the view is
     * notified after the observer's base handling.
     */
    public void getCarList(int pageNum, int pageSize, int status) {
        CarModel.getInstance().getSpCarList(pageNum, pageSize, status,
                new RxObserver<ListResult<SpCarInfo>>(mView, false) {
                    @Override
                    public void onSuccess(ListResult<SpCarInfo> spCarInfoListResult) {
                        mView.getCarListSuccess(spCarInfoListResult);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        mView.getCarListFailure();
                    }
                });
    }

    /**
     * This method takes pageSize before pageNum, the reverse of getCarList, but passes them to the
     * model as pageNum then pageSize. Callers must follow this signature's order.
     */
    public void getDspList(int pageSize, int pageNum) {
        AssessModel.getInstance().getAssessOrderList(pageNum, pageSize,
                new RxObserver<ListResult<SpCarInfo>>(mView, false) {
                    @Override
                    public void onSuccess(ListResult<SpCarInfo> spCarInfoListResult) {
                        mView.getCarListSuccess(spCarInfoListResult);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        mView.getCarListFailure();
                    }
                });
    }

    /**
     * Only a page number is sent here; no page size is passed to CbsModel.
     */
    public void cbsApplyList(final int pageNum) {
        CbsModel.getInstance().cbsApplySpList(pageNum, new RxObserver<ListResult<SpCarInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<SpCarInfo> spCarInfoListResult) {

                mView.getCarListSuccess(spCarInfoListResult);

            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);

                mView.getCarListFailure();
            }
        });
    }

    /**
     * The id and pageNum go to CbsModel. The position comes from the caller and is echoed back
     * unchanged on success; it does not come from the server response.
     */
    public void approvalCbs(String id, final int pageNum, final int position) {
        CbsModel.getInstance().approvalCbs(id, pageNum, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult emptyResult) {
                mView.approvalCbsSuccess(position);
            }

            @Override
            public void onFailed(Throwable e) {
                // A failure gets only the base observer handling. No view method is called, so the
                // view keeps its current state.
                super.onFailed(e);

            }
        });
    }

}
