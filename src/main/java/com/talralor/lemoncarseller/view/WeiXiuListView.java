/*
 * Results arrive wrapped in ListResult<WxInfo>, the same type that
 * WeiXiuView.getChaBoShiListSuccess receives.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * Both list queries report through the same success and failure pair.
 */
public interface WeiXiuListView extends BaseView {

	void getListSuccess(ListResult<WxInfo> listResult);

	void getListFailure();
}
