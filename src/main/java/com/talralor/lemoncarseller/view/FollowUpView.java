/*
 * Extends BaseView so a caller can read a follow-up form: the return methods hand back every field
 * value as a String, prices included, and the show methods push a city or date string back.
 * addFollowSuccess and initStoreSuccess report outcomes, the latter with a ForAutoBaseBean.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.znlock.library.base.BaseView;

public interface FollowUpView extends BaseView {
	String returnRemark();
	String returnCustomerName();
	String returnCustomerTel();
	String returnIfOldNew();
	String returnPrice();
	String returnIfAdd();
	String returnDrivingLicense();
	String returnRegistrationCertificate();
	String returnCommercialInsurance();
	String returnEntiretyPrice();
	String returnNewCarInvoice();
	String returnMaintenanceManual();
	String returnCarKeys();
	String returnNewCarPrice();
	String returnQualityGuarantee();
	String returnSource();
	String returnCommercialInsurancePrice();
	String returnTransportTax();
	String returnSali();
	void showCity(String content);
	void addFollowSuccess();
	void showProcurementDate(String s);
	void showCommercialInsuranceEndDate(String s);
	void showTransportTaxEndDate(String s);
	void showSaliEndDate(String s);
	/**
	 * The only member here that receives a bean rather than a string.
	 */
	void initStoreSuccess(ForAutoBaseInfo.ForAutoBaseBean forAutoBaseBean);
}
