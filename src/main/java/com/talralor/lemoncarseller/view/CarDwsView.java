/*
 * Extends BaseView with one callback that receives a PublishStatusInfo.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.znlock.library.base.BaseView;

public interface CarDwsView extends BaseView {

	void publishStatusInfo(PublishStatusInfo publishStatusInfo);
}
