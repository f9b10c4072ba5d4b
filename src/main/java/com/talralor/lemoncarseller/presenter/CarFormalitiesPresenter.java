/*
 * Presenter for a car's formalities record: it loads the record by class id, checks the entered
 * values before saving, and reports each result to its CarFormalitiesView. Loading and saving go
 * through the shared CarModel instance, and the outcome comes back through RxObserver callbacks
 * that call into the view. The two save overloads differ only in the argument type passed to the
 * model. checkInput is the path that leads into a save: it validates first, then either saves at
 * once or asks the user to confirm when some fields are empty.
 */
package com.talralor.lemoncarseller.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarFormalitiesView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.Map;

public class CarFormalitiesPresenter extends RxPresenter<CarFormalitiesView> {
    public CarFormalitiesPresenter(CarFormalitiesView view) {
        attachView(view);
    }

    /**
     * A failed load calls the base failure handling first and then getFormalitiesInfoFailure, so
     * the view can leave its loading state.
     */
    public void getFormalitiesInfo(String classId) {
        CarModel.getInstance().getFormalitiesInfo(classId, new RxObserver<FormalitiesInfo>(mView, false) {
            @Override
            public void onSuccess(FormalitiesInfo formalitiesInfo) {
                mView.getFormalitiesInfoSuccess(formalitiesInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getFormalitiesInfoFailure();
            }
        });
    }

    /**
     * Save failures get only the base RxObserver handling; the view receives no failure callback
     * from either save overload.
     */
    public void saveFormalitiesInfo(Map<String, String> map) {
        CarModel.getInstance().saveFormalitiesInfo(map, new RxObserver<FormalitiesInfo>(mView) {
            @Override
            public void onSuccess(FormalitiesInfo formalitiesInfo) {
                mView.saveFormalitiesInfoSuccess(formalitiesInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    public void saveFormalitiesInfo(FormalitiesInfo formalitiesInfo) {
        CarModel.getInstance().saveFormalitiesInfo(formalitiesInfo, new RxObserver<FormalitiesInfo>(mView) {
            @Override
            public void onSuccess(FormalitiesInfo formalitiesInfo) {
                mView.saveFormalitiesInfoSuccess(formalitiesInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * Runs in three stages: hard checks that toast and abort, then a scan of blank fields, then
     * either a direct save or a confirm dialog.
     */
    public void checkInput(final FormalitiesInfo formalitiesInfo) {

        // The fine amount and penalty points are checked only when the unhandled-violation flag is
        // exactly "1"; any other value skips both checks.
        if ("1".equals(formalitiesInfo.getUnIllegal())) {
            // Either Util check returning true rejects the fine amount, and the return stops
            // before the blank-field scan and any save.
            if (Util.checkIllegalPrice(formalitiesInfo.getIllegalPrice()) || Util.checkPriceFirst(formalitiesInfo.getIllegalPrice())) {
                UIUtils.showToastShort("罚款金额填写有误");
                return;
            }

            if (Util.checkPriceFirst(formalitiesInfo.getIllegalScore())) {
                UIUtils.showToastShort("违章扣除分数填写有误");
                return;
            }
        }

        // Each blank field appends its label followed by an enumeration comma. For example, if
        // only purchase tax and keys are blank, the labels come out in the order they are checked
        // here, followed by the question appended below.
        StringBuffer promptInfo = new StringBuffer();
        if (TextUtils.isEmpty(formalitiesInfo.getPurchaseTax()))
            promptInfo.append("购置税、");

        if (TextUtils.isEmpty(formalitiesInfo.getDrivingLicense()))
            promptInfo.append("行驶证、");

        if (TextUtils.isEmpty(formalitiesInfo.getRegistrationCertificate()))
            promptInfo.append("登记证、");

        if (TextUtils.isEmpty(formalitiesInfo.getYearInsurance()))
            promptInfo.append("年检到期日、");

        if (TextUtils.isEmpty(formalitiesInfo.getCompulsoryInsurance()))
            promptInfo.append("强险到期日、");

        // These four fields are listed as missing only when App.isSeller() is true; for other
        // users they are never prompted.
        if (App.isSeller()) {
            if (TextUtils.isEmpty(formalitiesInfo.getBusinessInsurance()))
                promptInfo.append("商险到期日、");

            if (TextUtils.isEmpty(formalitiesInfo.getMaintenanceManual()))
                promptInfo.append("保养手册、");

            if (TextUtils.isEmpty(formalitiesInfo.getInstruction()))
                promptInfo.append("说明书、");

            if (TextUtils.isEmpty(formalitiesInfo.getCostPrice()))
                promptInfo.append("手续补办费用、");
        }

        if (TextUtils.isEmpty(formalitiesInfo.getCarKeys()))
            promptInfo.append("钥匙、");

        if (TextUtils.isEmpty(formalitiesInfo.getUnIllegal()))
            promptInfo.append("未处理违章、");

        if (TextUtils.isEmpty(formalitiesInfo.getTransferNumber()))
            promptInfo.append("过户次数、");

        // The new-car invoice is requested only when the transfer count is the literal string "0".
        // A blank count was already listed above and does not trigger this check.
        if ("0".equals(formalitiesInfo.getTransferNumber())) {
            if (TextUtils.isEmpty(formalitiesInfo.getNewCarInvoice()))
                promptInfo.append("新车发票、");
        }

        if (TextUtils.isEmpty(formalitiesInfo.getTicketOfTransfer()))
            promptInfo.append("过户票、");

        // An empty buffer means every checked field was filled, so the save runs without a dialog.
        if (!"".equals(promptInfo.toString())) {
            promptInfo.append("以上信息未填写，是否继续保存？");
            // The dialog has only a positive button, so the record is saved only when it is
            // pressed; closing the dialog any other way saves nothing.
            new AlertDialog.Builder(mView.getBaseActivity()).setMessage(promptInfo.toString())
                    .setPositiveButton("确定保存",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveFormalitiesInfo(formalitiesInfo);
                                }
                            }).show();
        } else saveFormalitiesInfo(formalitiesInfo);
    }

    /**
     * Returns true for null or empty text and for any value that parses to zero: "0" gives true
     * and "3" gives false. Text that is not a plain integer, such as "abc" or " 0", makes parseInt
     * throw NumberFormatException.
     */
    public boolean checkTransferNumber(String transferNumber) {
        if (TextUtils.isEmpty(transferNumber)) {
            return true;
        } else {
            return Integer.valueOf(Integer.parseInt(transferNumber)) == 0;
        }
    }
}
