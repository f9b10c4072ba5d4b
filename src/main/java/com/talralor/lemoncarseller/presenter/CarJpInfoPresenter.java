/*
 * Presenter that fetches the list of check categories from CarModel and hands it to the view as
 * tabs.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.view.CarJpInfoView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;

public class CarJpInfoPresenter extends RxPresenter<CarJpInfoView> {

    public CarJpInfoPresenter(CarJpInfoView view) {
        attachView(view);
    }

    public void getPClassList() {
        CarModel.getInstance().getPClassList(new RxObserver<ArrayList<CheckInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<CheckInfo> list) {
                mView.getTabSuccess(list);
            }

            // After the base failure handling, getTabFailure lets the view react when no tabs
            // could be loaded.
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getTabFailure();
            }
        });
    }

}
