/*
 * Because both queries share getSuccess, the implementer cannot tell from the callback alone which
 * query produced a result.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * Both list queries report through the same success and failure pair.
 */
public interface MySendFragmentView extends BaseView {

	void getSuccess(CarListInfo carListInfo);

	void getFailure();
}
