/*
 * Extends BaseView with callbacks for a ListResult of SpCarInfo, a load failure, and an approval
 * success that gives the affected id.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.znlock.library.base.BaseView;

public interface DspListView extends BaseView {

	void getCarListSuccess(ListResult<SpCarInfo> listResult);

	void approvalCbsSuccess(int id);

	void getCarListFailure();
}
