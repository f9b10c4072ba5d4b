/*
 * Presenter-facing callbacks. onSuccess carries no data, unlike the list success, which hands over
 * the whole CarListInfo.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * Loading the retail car list has success and failure; the retail action reports success only.
 */
public interface LingShowView extends BaseView {

	void getLingShouCarListSuccess(CarListInfo carListInfo);

	void getLingShouCarListFailure();

	void onSuccess();
}
