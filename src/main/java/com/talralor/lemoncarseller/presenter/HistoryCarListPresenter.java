/*
 * Fetches one page of the history car list through CarModel and hands the result to the view, or
 * tells the view when the request fails.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.view.HistoryCarListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class HistoryCarListPresenter extends RxPresenter<HistoryCarListView> {
    public HistoryCarListPresenter(HistoryCarListView mView) {
        attachView(mView);
    }

    public void getHistoryCarList(int page) {
        CarModel.getInstance().getHistoryCarList(page, new RxObserver<CarListInfo>(mView, false) {
            @Override
            public void onSuccess(CarListInfo result) {
                mView.onHistoryCarListSuccess(result);
            }

            @Override
            public void onFailed(Throwable e) {
                // Runs RxObserver's default failure handling first, then tells the view so it can
                // react to the failed page.
                super.onFailed(e);
                mView.onHistoryCarListFailure();
            }
        });
    }

}
