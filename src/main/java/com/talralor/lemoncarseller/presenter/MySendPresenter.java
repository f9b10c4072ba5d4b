/*
 * Binds a MySendView to the base presenter and adds no requests of its own.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.view.MySendView;
import com.talralor.znlock.library.base.RxPresenter;

public class MySendPresenter extends RxPresenter<MySendView> {
    public MySendPresenter(MySendView mView) {
        this.attachView(mView);
    }
}
