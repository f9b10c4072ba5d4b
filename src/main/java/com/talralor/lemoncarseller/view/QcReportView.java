/*
 * qcReportSuccess hands the QcReportInfo bean straight to the implementing screen, with no
 * wrapping list.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.QcReportInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * The whole report arrives in one call; failure carries no detail.
 */
public interface QcReportView extends BaseView {

	void qcReportSuccess(QcReportInfo qcReportInfo);

	void qcReportFailure();
}
