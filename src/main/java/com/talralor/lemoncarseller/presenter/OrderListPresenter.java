/*
 * Loads paged lists of two kinds of orders and sends each page, or a failure signal, to the same
 * OrderListView callbacks. The retail list takes a page number and a page size, while the dealer
 * list takes only a page index. Both answer with ListResult<OrderInfo>, so the callback itself
 * does not say which list responded.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.OrderModel;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.OrderInfo;
import com.talralor.lemoncarseller.view.OrderListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class OrderListPresenter extends RxPresenter<OrderListView> {

    public OrderListPresenter(OrderListView view) {
        attachView(view);
    }

    /**
     * 零售订单列表
     */
    public void getOrderList(int currentPage, int pageSize) {
        // The observer is built with false as its second argument. Success and failure go to the
        // shared getOrderListSuccess and getOrderListFailure.
        OrderModel.getInstance().getOrderList(currentPage, pageSize, new RxObserver<ListResult<OrderInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<OrderInfo> response) {
                mView.getOrderListSuccess(response);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getOrderListFailure();
            }
        });
    }

    /**
     * 经销订单列表
     */
    public void getSaleOrderList(int pageIndex) {
        // Only the page index is sent for this list. The same view callbacks as the retail list
        // receive the result.
        OrderModel.getInstance().getSaleOrderList(pageIndex, new RxObserver<ListResult<OrderInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<OrderInfo> response) {
                mView.getOrderListSuccess(response);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getOrderListFailure();
            }
        });
    }


}
