/*
 * Extends BaseView with a callback for a ListResult of FollowUpInfo and a failure callback that
 * carries no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.FollowUpInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.znlock.library.base.BaseView;

public interface FollowListView extends BaseView {

	void getListSuccess(ListResult<FollowUpInfo> listResult);

	void getListFailure();
}
