/*
 * The draft arrives as a PublishCarInfo, the same bean that InputCarView.getLastAutoDraft
 * receives.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.PublishCarInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * A single callback delivers the last draft; there is no failure path.
 */
public interface SelectCarTypeView extends BaseView {

	void getLastAutoDraft(PublishCarInfo publishCarInfo);
}
