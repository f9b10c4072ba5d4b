/*
 * Extends BaseView with four boolean toggles for indicator dots, a success/failure pair for home
 * info, and a success/failure pair for the list, plus notifyList.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.HomeInfo;
import com.talralor.lemoncarseller.model.bean.HomeListAdapterInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {

	/**
	 * Each dot method takes one boolean, isShow, so a single call can either show or hide its dot.
	 */
	void showAssessDot(boolean isShow);

	void showCbsDot(boolean isShow);

	void showStockDot(boolean isShow);

	void showOrderDot(boolean isShow);

	void notifyList();

	void homeInfoSuccess(HomeInfo homeInfo);

	void homeInfoFailure();

	void listFailure();

	void listSuccess(List<HomeListAdapterInfo> homeListAdapterInfoList);
}
