/*
 * Presenter that loads bid records for one auction, page by page, through CarModel. It passes the
 * list, or a failure signal, to BidRecordListView.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.BidPriceInfo;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.view.BidRecordListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.List;

public class BidRecordListPresenter extends RxPresenter<BidRecordListView> {

    public BidRecordListPresenter(BidRecordListView view) {
        super();
        attachView(view);
    }


    public void getBidRecordList(String auctionId, int pageNo) {

        // The page list goes to the view unchanged, so the view decides whether to append pages or
        // replace them.
        CarModel.getInstance().getBidRecordList(auctionId, pageNo, new RxObserver<List<BidPriceInfo>>(mView, false) {
            @Override
            public void onSuccess(List<BidPriceInfo> list) {
                mView.getBidRecordSuccess(list);
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                mView.getBidRecordFailure();
            }
        });
    }

}
