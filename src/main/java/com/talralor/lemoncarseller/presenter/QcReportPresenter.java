/*
 * Requests the quality-check report for one car through CarModel and passes the report, or a
 * failure signal, to QcReportView.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.QcReportInfo;
import com.talralor.lemoncarseller.view.QcReportView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class QcReportPresenter extends RxPresenter<QcReportView> {

    public QcReportPresenter(QcReportView view) {
        attachView(view);
    }

    /**
     * 获取质检报告信息
     */
    public void getQcReportInfo(String carId) {
        // The observer is built with false as its second argument. The car id is passed through
        // unchanged.
        CarModel.getInstance().getQcReportInfo(carId, new RxObserver<QcReportInfo>(mView, false) {
            @Override
            public void onSuccess(QcReportInfo response) {
                mView.qcReportSuccess(response);
            }

            @Override
            public void onFailed(Throwable e) {
                // The base observer's failure handling runs before the view's qcReportFailure
                // callback.
                super.onFailed(e);
                mView.qcReportFailure();
            }
        });
    }
}
