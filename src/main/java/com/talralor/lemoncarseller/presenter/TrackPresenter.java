/*
 * Loads a combined activity log for an assessment and/or a car into one shared list and hands it
 * to the view. getLogList clears the list and then fetches either assessment logs or car logs
 * alone. Assessment logs chain into car logs when a car id is also given. The view gets the whole
 * list once the last request succeeds, or a failure callback from whichever request fails.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.bean.CarLogInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.view.TrackView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;
import java.util.List;

public class TrackPresenter extends RxPresenter<TrackView> {
    /**
     * Only getLogList clears this, so calling the fetch methods directly appends to earlier
     * results.
     */
    private List<CarLogInfo> list = new ArrayList<>();


    public TrackPresenter(TrackView view) {
        attachView(view);
    }

    public void getLogList(String assessId,String carId){
        list.clear();
        if (assessId != null) {
            getAssessLogList(assessId, carId);
        } else if (carId != null) {
            getCarLogList(carId);
        }
    }

    public void getAssessLogList(String assessId,String carId){
        // Requests page 1 only.
        AssessModel.getInstance().getAssessLogList(assessId, 1, new RxObserver<ListResult<CarLogInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<CarLogInfo> listResult) {
                list.addAll(listResult.getList());
                // Assessment entries come first; car entries are appended after them when a car id
                // exists.
                if (carId == null) {
                    mView.getListSuccess(list);
                } else {
                    getCarLogList(carId);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getListFailure();
            }
        });
    }

    public void getCarLogList(String carId){
        AssessModel.getInstance().getCarLogList(carId, new RxObserver<List<CarLogInfo>>(mView, false) {
            @Override
            public void onSuccess(List<CarLogInfo> listResult) {
                list.addAll(listResult);
                mView.getListSuccess(list);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getListFailure();
            }
        });
    }

}
