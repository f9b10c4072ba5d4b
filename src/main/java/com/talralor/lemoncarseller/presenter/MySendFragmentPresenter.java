/*
 * Pages through either the user's own posted cars or the center's cars for a MySendFragmentView.
 * Page number, page size and status filter are passed to CarModel as given. Both lists report into
 * the same getSuccess and getFailure callbacks.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.view.MySendFragmentView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class MySendFragmentPresenter extends RxPresenter<MySendFragmentView> {

    public MySendFragmentPresenter(MySendFragmentView mView) {
        this.attachView(mView);
    }

    //获取我发布的车源
    public void getMySendCar(int pageNo, int pageSize, String status) {
        // Unlike MainPresenter, this passes false to the observer for every page.
        CarModel.getInstance().getMyShotCarList(pageNo, pageSize, status, new RxObserver<CarListInfo>(mView, false) {
            @Override
            public void onSuccess(CarListInfo carListInfo) {
                mView.getSuccess(carListInfo);

            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getFailure();
            }
        });
    }

    //获取中心车源
    public void getCenterSendCar(int pageNo, int pageSize, String status) {
        // The caller must remember whether it asked for its own cars or the center's cars, since
        // the callbacks carry no source.
        CarModel.getInstance().getCenterShotCarList(pageNo, pageSize, status, new RxObserver<CarListInfo>(mView, false) {
            @Override
            public void onSuccess(CarListInfo carListInfo) {
                mView.getSuccess(carListInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getFailure();
            }
        });
    }
}
