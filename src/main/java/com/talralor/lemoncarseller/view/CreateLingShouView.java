/*
 * Extends BaseView so a caller can read form fields from the view: 28 methods return a String,
 * while three void methods push a date string back for display. Amounts, periods and fees all come
 * back as strings too.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

public interface CreateLingShouView extends BaseView {

	String getDrawee();

	String getTransfer();

	String getName();

	String getPhone();

	String getIdCard();

	String getVehicleOwnerType();

	String getMortgagePlan();

	String getMortgageAmount();

	String getMortgagePeriod();

	String getMortgageCharges();

	String getDownPayments();

	String getMonthlyRepayment();

	String getPaymentType();

	String getSalesConsultant();

	String getRemarks();

	/**
	 * One of the three void members, which receive a date string to show instead of returning a
	 * value.
	 */
	void showSalesDate(String salesDate);

	String getEarnestMoney();

	String getAddress();

	String getBankAccount();

	String getOpeningBank();

	String getTransactionFee();

	String getGuaranteedProfit();

	String getBoutiqueProfit();

	String getInsuranceRebate();

	String getAddProfits();

	String getInsuranceCompany();

	void showCompulsoryInsuranceExpires(String st);

	void showCommercialInsuranceExpires(String str1);

	String getOtherExpenses();

	String getOtherAccounts();

	String getSource();
}
