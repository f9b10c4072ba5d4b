/*
 * Presenter that loads two independent parts of a car's info by class id: its base information and
 * its procedure information. Each request reports success or failure to the matching CarInfoView
 * callback.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.ProcedureInfo;
import com.talralor.lemoncarseller.view.CarInfoView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class CarInfoPresenter extends RxPresenter<CarInfoView> {
    public CarInfoPresenter(CarInfoView view) {
        attachView(view);
    }

    public void getCarBaseInfo(String classId) {
        CarModel.getInstance().getCarBaseInfo(classId, new RxObserver<CarBaseInfo>(mView, false) {
            @Override
            public void onSuccess(CarBaseInfo result) {
                mView.onBaseInfoSuccess(result);
            }

            // The base failure handling runs before the view is told, and the same order is used
            // for the procedure request.
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.onBaseInfoFailure();
            }
        });
    }

    public void getProcedureInfo(String classId) {
        CarModel.getInstance().getProcedureInfo(classId, new RxObserver<ProcedureInfo>(mView, false) {
            @Override
            public void onSuccess(ProcedureInfo result) {
                mView.onProcedureInfoSuccess(result);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.onProcedureInfoFailure();
            }
        });
    }
}
