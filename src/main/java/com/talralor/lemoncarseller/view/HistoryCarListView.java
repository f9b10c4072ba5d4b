/*
 * Extends BaseView with a success callback receiving a CarListInfo and a failure callback that
 * carries no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.znlock.library.base.BaseView;

public interface HistoryCarListView extends BaseView {

	void onHistoryCarListSuccess(CarListInfo carListInfo);

	void onHistoryCarListFailure();
}
