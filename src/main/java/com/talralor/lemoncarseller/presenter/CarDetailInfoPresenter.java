/*
 * Loads a car's detail and then its current highest bid for the attached view. The bid request
 * starts only from the detail success callback, so a failed detail load notifies the view and
 * fetches no price.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.BidMaxInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.lemoncarseller.view.CarDetailInfoView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class CarDetailInfoPresenter extends RxPresenter<CarDetailInfoView> {
    public CarDetailInfoPresenter(CarDetailInfoView view) {
        attachView(view);
    }

    public void getCarDetailInfo(final String carId) {
        CarModel.getInstance().getCarDetailInfo(carId, new RxObserver<CarDetail2Info>(mView) {
            @Override
            public void onSuccess(CarDetail2Info carDetailInfo) {
                mView.onDetailInfoSuccess(carDetailInfo);
                // Chained here so that the price is requested only after the detail has arrived,
                // using the same car ID.
                getMaxPrice(carId);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.onDetailInfoFailure();
            }
        });
    }

    /**
     * Public, so it can also be called on its own; a successful result goes to
     * onCurrentPriceSuccess.
     */
    public void getMaxPrice(String carInfoId) {
        CarModel.getInstance().getMaxPrice(carInfoId, "", new RxObserver<BidMaxInfo>(mView, false) {
            @Override
            public void onSuccess(BidMaxInfo data) {
                mView.onCurrentPriceSuccess(data);
            }
        });
    }

}
