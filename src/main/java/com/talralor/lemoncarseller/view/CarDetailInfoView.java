/*
 * Extends BaseView with callbacks delivering a CarDetail2Info, a BidMaxInfo for the current price,
 * and one failure notice that carries no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.BidMaxInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.znlock.library.base.BaseView;

public interface CarDetailInfoView extends BaseView {

	void onDetailInfoSuccess(CarDetail2Info carDetailInfo);

	void onCurrentPriceSuccess(BidMaxInfo bidMaxInfo);

	void onDetailInfoFailure();
}
