/*
 * Fetches the most recent car draft through CarModel and hands it to SelectCarTypeView.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.PublishCarInfo;
import com.talralor.lemoncarseller.view.SelectCarTypeView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class SelectCarTypePresenter extends RxPresenter<SelectCarTypeView> {

    public SelectCarTypePresenter(SelectCarTypeView view) {
        attachView(view);
    }

    /**
     * 获取最近一次的车辆草稿
     */
    public void getLastAutoDraft() {
        CarModel.getInstance().getLastAutoDraft(new RxObserver<PublishCarInfo>(mView) {
            @Override
            public void onSuccess(PublishCarInfo response) {
                mView.getLastAutoDraft(response);
            }

            // onFailed only calls the base handling, so on failure the view receives no callback
            // of its own.
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }
}
