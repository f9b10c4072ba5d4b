/*
 * A presenter reports the list outcome here; implementers also supply BaseView's loading and error
 * hooks.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.KcInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.List;

/**
 * The stock list arrives as a plain list; failure carries no detail.
 */
public interface KcManageView extends BaseView {

	void getKcListSuccess(List<KcInfo> list);

	void getKcListFailure();
}
