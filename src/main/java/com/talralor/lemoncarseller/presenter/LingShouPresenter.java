/*
 * Loads the 领售 car list page by page and updates a car's transfer flag, both through CarModel, and
 * reports the results to LingShowView.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.view.LingShowView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

public class LingShouPresenter extends RxPresenter<LingShowView> {

    public LingShouPresenter(LingShowView mView) {
        attachView(mView);
    }

    /**
     * 获取领售方列表
     *
     * @param page
     */
    public void getLingShouCarList(int page, String plateNumber) {
        // The fixed arguments "3" and 1 select this list from getManageCarList; page and
        // plateNumber come from the caller.
        CarModel.getInstance().getManageCarList(plateNumber, page, "3", 1,
                new RxObserver<CarListInfo>(mView, false) {
                    @Override
                    public void onSuccess(CarListInfo data) {
                        mView.getLingShouCarListSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        mView.getLingShouCarListFailure();
                    }
                });
    }

    // 更新过户状态
    public void updateTransferFlag(String autoId, String pril,String transferFlag) {
        CarModel.getInstance().updateTransferFlag(autoId, pril,transferFlag,new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult data) {
                mView.onSuccess();
                UIUtils.showToastLong("操作成功");
                // Posting "KcManage" on RxBus lets any subscriber to that event react after the
                // transfer flag changes, once the view and the toast have been updated.
                RxBus.get().post("KcManage");
            }
        });
    }

}
