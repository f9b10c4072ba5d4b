/*
 * checkVinSuccess hands back the checked vin string itself. The role check reports its outcome
 * through three argument-free methods rather than a flag.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * Store detail has success and failure; the role check answers haveRole, noRole or checkRoleFailure.
 */
public interface OrderCheckView extends BaseView {

	void getDetailSuccess(CbsStoreInfo cbsStoreInfo);

	void getDetailFailure();

	void checkVinSuccess(String vin);

	void haveRole();

	void noRole();

	void checkRoleFailure();
}
