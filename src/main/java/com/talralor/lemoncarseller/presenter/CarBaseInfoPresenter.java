/*
 * Presenter for the car base-info screen; it only attaches its view and makes no requests.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.view.CarBaseInfoView;
import com.talralor.znlock.library.base.RxPresenter;

public class CarBaseInfoPresenter extends RxPresenter<CarBaseInfoView> {
    public CarBaseInfoPresenter(CarBaseInfoView view) {
        attachView(view);
    }
}
