/*
 * Extends BaseView with separate success and failure callbacks for a CarBaseInfo load and a
 * ProcedureInfo load, so each result arrives on its own.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.ProcedureInfo;
import com.talralor.znlock.library.base.BaseView;

public interface CarInfoView extends BaseView {

	void onBaseInfoSuccess(CarBaseInfo carBaseInfo);

	void onProcedureInfoSuccess(ProcedureInfo procedureInfo);

	void onBaseInfoFailure();

	void onProcedureInfoFailure();
}
