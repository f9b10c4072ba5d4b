/*
 * Extends BaseView with callbacks for a paged assessment list delivered as ListResult<AssessInfo>,
 * a load failure notice, and a cancel notice.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.znlock.library.base.BaseView;

public interface AssessListView extends BaseView {

    void getDriftListSuccess(ListResult<AssessInfo> listResult);

    void getDriftListFailure();

    /**
     * Carries no data, so this call alone does not say which order was cancelled.
     */
    void cancelAssessOrderSuccess();
}
