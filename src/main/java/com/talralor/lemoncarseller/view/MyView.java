/*
 * The balance is delivered as a CbsStoreInfo bean. Neither method has a matching failure, so
 * errors can reach the screen only through BaseView's methods.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * User info and balance arrive separately, with no failure callback.
 */
public interface MyView extends BaseView {

	void initUserInfo(UserInfo userInfo);

	void getBalanceSuccess(CbsStoreInfo cbsStoreInfo);
}
