/*
 * Extends BaseView with two callbacks: one receives an AboutInfo, the other takes no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AboutInfo;
import com.talralor.znlock.library.base.BaseView;

public interface AboutView extends BaseView {

	void aboutInfoSuccess(AboutInfo aboutInfo);

	void aboutInfoFailure();
}
