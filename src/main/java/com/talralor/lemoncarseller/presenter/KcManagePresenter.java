/*
 * Loads the inventory list for a given model value through CarModel and hands the rows, or a
 * failure signal, to KcManageView.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.KcInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.view.KcManageView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class KcManagePresenter extends RxPresenter<KcManageView> {

    public KcManagePresenter(KcManageView mView) {
        attachView(mView);
    }

    //获取库存列表
    public void getKcList(String model){
        CarModel.getInstance().getKcList(model, new RxObserver<ListResult<KcInfo>>(mView,false) {
            @Override
            public void onSuccess(ListResult<KcInfo> data) {
                // Only the rows are passed on; the total count in ListResult is dropped.
                mView.getKcListSuccess(data.getList());
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getKcListFailure();
            }
        });
    }



}
