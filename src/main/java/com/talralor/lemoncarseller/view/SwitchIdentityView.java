/*
 * Both methods take no arguments. MainView declares the same pair with the same signatures.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

/**
 * The presenter picks one of the two identities from the user's role.
 */
public interface SwitchIdentityView extends BaseView {

	void switchSeller();

	void switchCenter();
}
