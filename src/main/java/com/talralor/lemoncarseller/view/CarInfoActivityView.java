/*
 * Extends BaseView with two completion callbacks that carry no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

public interface CarInfoActivityView extends BaseView {

	void vinListSuccess();

	void serverSaveSuccess();
}
