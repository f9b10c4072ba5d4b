/*
 * Sends car-entry actions for InputCarView to CarModel: loading the last draft, creating a car,
 * querying publish status and submitting car details. Each request reports back through a matching
 * view method.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.PublishCarInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.view.InputCarView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class InputCarPresenter extends RxPresenter<InputCarView> {

    public InputCarPresenter(InputCarView mView) {
        attachView(mView);
    }

    /**
     * A failed draft load gets only RxObserver's default handling; the view is not told.
     */
    public void getLastAutoDraft() {
        CarModel.getInstance().getLastAutoDraft(new RxObserver<PublishCarInfo>(mView) {
            @Override
            public void onSuccess(PublishCarInfo data) {
                mView.getLastAutoDraft(data);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    //创建车辆
    public void createCar(String showMsg,String customerOrderId){
        // Unlike the other calls here, which pass only the view, this one also hands RxObserver a
        // message text and a flag.
        CarModel.getInstance().createCar(showMsg, customerOrderId, new RxObserver<PublishCarInfo>(mView,"创建车辆中，请勿取消",true) {
            @Override
            public void onSuccess(PublishCarInfo data) {
                mView.createCarSuccess(data);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.createCarFailure();
            }
        });
    }

    public void getPublishStatus(String ids) {
        CarModel.getInstance().getPublishStatus(ids, new RxObserver<PublishStatusInfo>(mView) {
            @Override
            public void onSuccess(PublishStatusInfo data) {
                mView.getPublishStatusSuccess(data);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getPublishStatusFailure();
            }
        });
    }

    /**
     * Only success reaches the view, and the returned CarBaseInfo is not used. Failures are left
     * to RxObserver's default handling.
     */
    public void submitCarInfo(String info) {
        CarModel.getInstance().submitCarInfo(info, new RxObserver<CarBaseInfo>(mView) {
            @Override
            public void onSuccess(CarBaseInfo data) {
                mView.submitSuccess();
            }
        });
    }
}
