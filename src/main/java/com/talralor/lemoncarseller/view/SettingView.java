/*
 * versionInfo hands over a VersionInfo bean, while logoutSuccess carries nothing. Neither has a
 * failure callback.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.VersionInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * Logout and version info each report success only.
 */
public interface SettingView extends BaseView {

	void logoutSuccess();

	void versionInfo(VersionInfo versionInfo);
}
