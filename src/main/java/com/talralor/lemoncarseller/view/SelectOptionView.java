/*
 * Neither callback carries any argument, so only the outcome is passed to the screen.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

/**
 * The presenter fills the option data itself; the screen is only told whether it worked.
 */
public interface SelectOptionView extends BaseView {

	void setCarsData();

	void setCarsDataFailure();
}
