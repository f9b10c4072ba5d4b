/*
 * Carries two lists with different item types, WxInfo and QuestionInfo, both wrapped in
 * ListResult. Only the WxInfo list has a failure callback.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * The record list has success and failure; the question list reports success only.
 */
public interface WeiXiuView extends BaseView {

	void getChaBoShiListSuccess(ListResult<WxInfo> listResult);

	void getChaBoShiListFailure();

	void getQuestionListSuccess(ListResult<QuestionInfo> listResult);
}
