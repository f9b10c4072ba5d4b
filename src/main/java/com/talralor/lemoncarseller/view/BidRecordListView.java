/*
 * Extends BaseView with a callback that receives a list of BidPriceInfo records and a failure
 * callback that carries no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.BidPriceInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.List;

public interface BidRecordListView extends BaseView {

	void getBidRecordSuccess(List<BidPriceInfo> list);

	void getBidRecordFailure();
}
