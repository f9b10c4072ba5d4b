/*
 * Extends BaseView with callbacks for a ListResult of AssessInfo items, a load failure, and a
 * delete success that gives the removed item's position.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.znlock.library.base.BaseView;

public interface DraftListView extends BaseView {

	void getDriftListSuccess(ListResult<AssessInfo> listResult);

	void getDriftListFailure();

	void deleteSuccess(int position);
}
