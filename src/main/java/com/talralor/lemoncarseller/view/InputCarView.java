/*
 * Callbacks a presenter invokes on the screen that implements this interface. Extending BaseView
 * also requires that screen to supply loading, error, network and isFinished hooks.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.PublishCarInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * Creating a car and loading publish status each have a success and failure pair; the draft and submit report success only.
 */
public interface InputCarView extends BaseView {

	/**
	 * Carries the PublishCarInfo bean itself rather than a success flag.
	 */
	void getLastAutoDraft(PublishCarInfo publishCarInfo);

	void createCarSuccess(PublishCarInfo publishCarInfo);

	void createCarFailure();

	void getPublishStatusSuccess(PublishStatusInfo publishStatusInfo);

	void getPublishStatusFailure();

	void submitSuccess();
}
