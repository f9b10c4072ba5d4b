/*
 * Extends BaseView so a caller can read a car-creation form: most methods return String field
 * values, returnCarStyle returns a SendCarBaseInfo, and the show methods push date strings back
 * for display.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.znlock.library.base.BaseView;

public interface CreateView extends BaseView {

	void showProcurementDate(String procurementData);
	String returnCarPhoto();

	String returnCertificatePhoto();

	String returnOtherPhoto();

	SendCarBaseInfo returnCarStyle();

	String returnIfOldNew();

	String returnPlateNum();

	String returnVin();

	String returnEngineNumber();

	String returnEngineCapacity();

	String returnTransferNumber();

	String returnMileage();

	void showManufactureData(String year);

	void showBeginRegisterData(String data);

	void showYearInsuranceData(String data);

	String returnEntiretyPrice();

	String returnPrice();

	/**
	 * Unlike the other members, this receives a loaded AssessInfo rather than exchanging a single
	 * field value.
	 */
	void getAssessDetailSuccess(AssessInfo assessInfo);
}
