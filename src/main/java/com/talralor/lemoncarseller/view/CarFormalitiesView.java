/*
 * Extends BaseView with callbacks for saved and loaded FormalitiesInfo; both success paths carry
 * the bean, and only loading has a failure callback.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.znlock.library.base.BaseView;

public interface CarFormalitiesView extends BaseView {

	void saveFormalitiesInfoSuccess(FormalitiesInfo formalitiesInfo);

	void getFormalitiesInfoSuccess(FormalitiesInfo formalitiesInfo);

	void getFormalitiesInfoFailure();
}
