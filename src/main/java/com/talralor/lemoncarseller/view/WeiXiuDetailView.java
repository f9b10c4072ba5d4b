/*
 * getUrlSuccess passes the URL as a plain String, while openCbsSuccess passes nothing at all.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

/**
 * Opening the service and fetching the report URL each report success only.
 */
public interface WeiXiuDetailView extends BaseView {

	void openCbsSuccess();

	void getUrlSuccess(String url);
}
