/*
 * Extends BaseView with one success callback carrying an AssessInfo with its PgItemAdapterInfo
 * list, matching AssessDetailView's success signature, and a failure callback that carries no
 * data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.List;

public interface CgspDetailView extends BaseView {

	void getInfoSuccess(AssessInfo assessInfo, List<PgItemAdapterInfo> pgItemAdapterInfoList);

	void getInfoFailure();
}
