/*
 * Presenter callbacks. The two switch methods carry no data, so what each one shows is up to the
 * implementing screen. onMessageCountSuccess passes a bare int, and both failure callbacks pass
 * nothing.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.HomeInfo;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * Car list and home info each have success and failure; user info and the message count report success only.
 */
public interface MainView extends BaseView {

	void initUserInfo(UserInfo userInfo);

	void homeCarListSuccess(CarListInfo carListInfo);

	void homeCarListFailure();

	void homeInfoSuccess(HomeInfo homeInfo);

	void homeInfoFailure();

	void onMessageCountSuccess(int count);

	void switchSeller();

	void switchCenter();
}
