/*
 * Implemented by the screen that a presenter updates with messages; it also inherits BaseView's
 * loading and isFinished hooks.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.MessageInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * One page of messages per call; failure carries no detail.
 */
public interface MessageView extends BaseView {

	void messageSuccess(MessageInfo messageInfo);

	void messageFailure();
}
