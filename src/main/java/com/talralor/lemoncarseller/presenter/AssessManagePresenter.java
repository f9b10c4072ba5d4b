/*
 * Only attaches its view on construction. It issues no requests and adds nothing beyond
 * RxPresenter.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.view.AssessManageView;
import com.talralor.znlock.library.base.RxPresenter;

public class AssessManagePresenter extends RxPresenter<AssessManageView> {

    public AssessManagePresenter(AssessManageView view) {
        super();
        attachView(view);
    }
}
