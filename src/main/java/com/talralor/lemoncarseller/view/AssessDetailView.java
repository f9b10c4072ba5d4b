/*
 * Extends BaseView with callbacks that deliver an assessment's detail, a list of car photo
 * strings, and a WxInfo, with a failure callback that carries no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.List;

public interface AssessDetailView extends BaseView {

	/**
	 * Receives the AssessInfo and its PgItemAdapterInfo rows in one call, so both arrive together.
	 */
	void assessDetailSuccess(AssessInfo assessInfo, List<PgItemAdapterInfo> pgItemAdapterInfoList);

	void assessDetailFailure();

	void carPhotoSuccess(List<String> carPhotoList);

	void getChaBoShiInfo(WxInfo wxInfo);
}
