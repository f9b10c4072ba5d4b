/*
 * getPwdOrCode returns whatever the second field holds. loginFailure passes no reason to the
 * screen.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * The presenter reads the typed name and password from the screen and reports the login result back.
 */
public interface LoginView extends BaseView {

	String getUserName();

	String getPwdOrCode();

	void loginSuccess(UserInfo userInfo);

	void loginFailure();
}
