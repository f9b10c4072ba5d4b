/*
 * Loads pages of managed cars for the view and changes a car's auction type, passing each result
 * or failure back to the view.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.view.DFPView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

public class DFPPresenter extends RxPresenter<DFPView> {
    public DFPPresenter(DFPView helpView) {
        attachView(helpView);
    }

    public void getManageCarList(int page) {
        // Only the page number varies; the other query arguments are fixed. On failure the view is
        // told so it can end its loading state.
        CarModel.getInstance().getManageCarList(null, page, "-1", 1, new RxObserver<CarListInfo>(mView, false) {
            @Override
            public void onSuccess(CarListInfo bean) {
                mView.getCarListSuccess(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getCarListFailure();
            }
        });
    }

    /**
     * The position is passed back so the view can update that row, and "KcManage" is posted on
     * RxBus so other screens that listen for it can refresh.
     */
    public void updateAuctionType(String carId, String auctionType, final int position) {
        CarModel.getInstance().updateAuctionType(carId, auctionType, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult bean) {
                UIUtils.showToastLong("操作成功");
                RxBus.get().post("KcManage");
                mView.updateAuctionTypeSuccess(position);
            }
        });
    }
}
