/*
 * Results arrive as a ListResult of OrderInfo rather than a bare list. Implementers also supply
 * BaseView's loading and error hooks.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.OrderInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * One page of orders per call; failure carries no detail.
 */
public interface OrderListView extends BaseView {

	void getOrderListSuccess(ListResult<OrderInfo> listResult);

	void getOrderListFailure();
}
