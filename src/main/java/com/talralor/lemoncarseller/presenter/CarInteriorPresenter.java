/*
 * Presenter that only attaches its CarInteriorView and makes no requests of its own.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.view.CarInteriorView;
import com.talralor.znlock.library.base.RxPresenter;

public class CarInteriorPresenter extends RxPresenter<CarInteriorView> {
    public CarInteriorPresenter(CarInteriorView view) {
        attachView(view);
    }
}
