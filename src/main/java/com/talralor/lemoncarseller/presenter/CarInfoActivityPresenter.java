/*
 * Presenter for the car-info screen. getCarByVin does not query anything: it posts message 100 to
 * a Handler, which later calls vinListSuccess on the view. getVehicleDetailById asks CarModel for
 * vehicle details and, on success, signals serverSaveSuccess without passing the returned data
 * along.
 */
package com.talralor.lemoncarseller.presenter;

import android.os.Handler;
import android.os.Message;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.view.CarInfoActivityView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class CarInfoActivityPresenter extends RxPresenter<CarInfoActivityView> {

    public CarInfoActivityPresenter(CarInfoActivityView view) {
        attachView(view);
    }

    // 延迟 500 毫秒通知视图，参数未使用
    public void getCarByVin(final String carId, String vin) {
        popupHandler.sendEmptyMessageDelayed(100, 500);
    }

    // 消息处理
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    mView.vinListSuccess();
                    break;
            }
        }
    };

    /**
     * Only success is overridden, so failures get the base RxObserver handling and the view
     * receives no failure callback.
     */
    public void getVehicleDetailById(final String vin,String userId,String oldId) {
        CarModel.getInstance().getVehicleDetailById(vin,userId,oldId, new RxObserver<SendCarBaseInfo>(mView) {
            @Override
            public void onSuccess(SendCarBaseInfo carBaseInfo) {
                mView.serverSaveSuccess();
            }
        });
    }
}
