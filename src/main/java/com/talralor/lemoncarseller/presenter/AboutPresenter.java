/*
 * Presenter for the about screen. It asks CommonModel for the agreement text stored under code
 * "XY_3" and passes the result, or a failure signal, to the attached AboutView.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.AboutInfo;
import com.talralor.lemoncarseller.view.AboutView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class AboutPresenter extends RxPresenter<AboutView> {

    public AboutPresenter(AboutView view) {
        super();
        attachView(view);
    }

    public void getAboutInfo() {
        // The AboutInfo result goes straight to the view without any reshaping.
        CommonModel.getInstance().getAccordByCode("XY_3", new RxObserver<AboutInfo>(mView) {
            @Override
            public void onSuccess(AboutInfo info) {
                mView.aboutInfoSuccess(info);
            }

            @Override
            public void onFailed(Throwable t) {
                // The base RxObserver handling runs before the view-specific failure callback, so
                // both happen on every error.
                super.onFailed(t);
                mView.aboutInfoFailure();
            }
        });
    }

    /**
     * On success it only shows a short toast holding the list's string form. Failures get just the
     * base RxObserver handling.
     */
    public void getTest() {
        CommonModel.getInstance().test("http://api.example/api/china", new RxObserver<ArrayList<CommonModel.StatusInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<CommonModel.StatusInfo> info) {
                UIUtils.showToastShort("成功：" + info);

            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
            }
        });
    }
}
