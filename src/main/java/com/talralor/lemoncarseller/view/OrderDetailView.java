/*
 * getOrderDetailSuccess takes the adapter rows and the LSInfo bean together, so the screen never
 * receives one without the other. The failure callback passes nothing.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.LSInfo;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.List;

/**
 * The item rows and the order itself arrive together in one call.
 */
public interface OrderDetailView extends BaseView {

	void getOrderDetailSuccess(List<PgItemAdapterInfo> pgItemAdapterInfoList, LSInfo lsInfo);

	void getOrderDetailFailure();
}
