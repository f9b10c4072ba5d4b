/*
 * Extends BaseView with car list success and failure callbacks and a callback that reports the
 * list position whose auction type was updated.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.znlock.library.base.BaseView;

public interface DFPView extends BaseView {

	void getCarListSuccess(CarListInfo carListInfo);

	void getCarListFailure();

	void updateAuctionTypeSuccess(int position);
}
