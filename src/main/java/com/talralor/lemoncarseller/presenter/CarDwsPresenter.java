/*
 * Loads a car's publish status into CarDwsView and saves a transfer flag for a car. Once the flag
 * is saved it sets RESULT_OK, finishes the activity, then posts two RxBus events for other
 * subscribers.
 */
package com.talralor.lemoncarseller.presenter;

import android.app.Activity;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.view.CarDwsView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxBus;

public class CarDwsPresenter extends RxPresenter<CarDwsView> {

    public CarDwsPresenter(CarDwsView mView) {
        attachView(mView);
    }

    /**
     * 获取上架车辆信息
     * @param carId 车辆ID
     */
    public void getPublishStatus(String carId){
        CarModel.getInstance().getPublishStatus(carId, new RxObserver<PublishStatusInfo>(mView, false) {
            @Override
            public void onSuccess(PublishStatusInfo publishStatusInfo) {
                mView.publishStatusInfo(publishStatusInfo);
            }
        });
    }

    public void saveTransferFlag(String carId) {
        CarModel.getInstance().saveTransferFlag(carId, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult emptyResult) {
                // setResult must come before finish so the result reaches the calling activity.
                mView.getBaseActivity().setResult(Activity.RESULT_OK);
                mView.getBaseActivity().finish();
                RxBus.get().post("KcManage");
                RxBus.get().post("Clsp_List");
            }
        });
    }
}
