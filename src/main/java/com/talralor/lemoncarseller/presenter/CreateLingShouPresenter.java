/*
 * Presenter for a create-sale form that gathers every value into one LSInfo and submits it through
 * OrderModel. Three optional dates come from one shared date picker, the sales type from a popup
 * created on first use, and the other fields from the view at submit time. Each date is kept
 * twice: as a millisecond field that reopens the picker at the last chosen day, and as a string in
 * LSInfo. submit checks three required fields before copying the rest. On success it returns
 * RESULT_OK, closes the activity and posts "KcManage" on RxBus.
 */
package com.talralor.lemoncarseller.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.SelectSimplePopup;
import com.talralor.lemoncarseller.model.OrderModel;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.LSInfo;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CreateLingShouView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class CreateLingShouPresenter extends RxPresenter<CreateLingShouView> {
    /**
     * Created on the first selectTime call and reused afterwards. Each dialog built from it is
     * told apart by the fragment tag passed to show.
     */
    private TimePickerDialog.Builder selectTime;
    /**
     * Zero means no date has been chosen. In that case selectTime leaves the builder's current
     * time as it is.
     */
    private long salesDate;
    private long commercialInsuranceExpires;
    private long compulsoryInsuranceExpires;
    /**
     * Filled by the picker callbacks, the sales-type popup and submit. It is never replaced, so a
     * second submit after a failed check reuses the values already stored.
     */
    private LSInfo lsInfo = new LSInfo();
    private SelectSimplePopup salesTypePopup;

    public CreateLingShouPresenter(CreateLingShouView view) {
        attachView(view);
    }


    // type: 1 = sales date, 2 = commercial insurance expiry, 3 = compulsory insurance expiry
    public void selectTime(int type) {
        if (selectTime == null) {
            selectTime = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // The formatted date is for display only. LSInfo gets the raw
                            // millisecond count as text, so a pick of 1500000000000 stores
                            // "1500000000000".
                            String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(millseconds);
                            // The tag is the one passed to show in the switch below, and it sends
                            // the value to the matching field. A null tag or an unknown tag is
                            // ignored.
                            String tag = timePickerView.getTag();
                            if (tag == null)
                                return;
                            switch (tag) {
                                case "salesDate":
                                    salesDate = millseconds;
                                    lsInfo.setSalesDate(salesDate + "");
                                    mView.showSalesDate(dateStr);
                                    break;
                                case "commercialInsuranceExpires":
                                    commercialInsuranceExpires = millseconds;
                                    lsInfo.setCommercialInsuranceExpires(commercialInsuranceExpires + "");
                                    mView.showCommercialInsuranceExpires(dateStr);
                                    break;
                                case "compulsoryInsuranceExpires":
                                    compulsoryInsuranceExpires = millseconds;
                                    lsInfo.setCompulsoryInsuranceExpires(compulsoryInsuranceExpires + "");
                                    mView.showCompulsoryInsuranceExpires(dateStr);
                                    break;
                            }
                        }

                        @Override
                        public void onDateClear(TimePickerDialog timePickerView) {
                            String tag = timePickerView.getTag();
                            if (tag == null)
                                return;
                            switch (tag) {
                                case "salesDate":
                                    // Clearing resets the field to 0 and the LSInfo string to
                                    // empty. The next opening then skips setCurrentMillseconds, so
                                    // the dialog starts at whatever current time the shared
                                    // builder last held.
                                    salesDate = 0;
                                    lsInfo.setSalesDate("");
                                    mView.showSalesDate("");
                                    break;
                                case "commercialInsuranceExpires":
                                    commercialInsuranceExpires = 0;
                                    lsInfo.setCommercialInsuranceExpires("");
                                    mView.showCommercialInsuranceExpires("");
                                    break;
                                case "compulsoryInsuranceExpires":
                                    compulsoryInsuranceExpires = 0;
                                    lsInfo.setCompulsoryInsuranceExpires("");
                                    mView.showCompulsoryInsuranceExpires("");
                                    break;
                            }
                        }
                    }).setMinMillseconds(946656000L)
                    .setMaxMillseconds(DateUtil.MAX_2028)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(UIUtils.getColor(R.color.text666))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextSize(14);
        }
        // Because the builder is shared, a date set for one field carries over to another field
        // that is still 0. After choosing a sales date, opening the commercial-insurance picker
        // with no expiry set starts it at that sales date. A type other than 1, 2 or 3 shows
        // nothing, though the builder is still created.
        switch (type) {
            case 1:
                if (salesDate != 0)
                    selectTime.setCurrentMillseconds(salesDate);
                // A new dialog is built on each opening. Its tag "salesDate" must match the case
                // label in both callbacks, or the chosen value is dropped.
                selectTime.setTitleStringId("出售日期")
                        .build()
                        .show(mView.getBaseActivity().getSupportFragmentManager(), "salesDate");
                break;
            case 2:
                if (commercialInsuranceExpires != 0)
                    selectTime.setCurrentMillseconds(commercialInsuranceExpires);
                selectTime.setTitleStringId("商业险到期日")
                        .build()
                        .show(mView.getBaseActivity().getSupportFragmentManager(), "commercialInsuranceExpires");
                break;
            case 3:
                if (compulsoryInsuranceExpires != 0)
                    selectTime.setCurrentMillseconds(compulsoryInsuranceExpires);
                selectTime.setTitleStringId("交强险到期日")
                        .build()
                        .show(mView.getBaseActivity().getSupportFragmentManager(), "compulsoryInsuranceExpires");
                break;
        }
    }

    public void submit(String carId) {
        // The car id is stored before validation, so it is set even when a check below fails.
        lsInfo.setCarId(carId);

        // The three required fields are checked in this order, and only the first missing one is
        // reported by toast. Nothing is sent until all three are present.
        if (TextUtils.isEmpty(mView.getTransactionFee())) {
            UIUtils.showToastLong("请输入成交价");
            return;
        }

        if (TextUtils.isEmpty(mView.getPhone())) {
            UIUtils.showToastLong("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(mView.getName())) {
            UIUtils.showToastLong("请输入公司名/姓名");
            return;
        }
        // Transaction fee, down payment and mortgage amount go through Util.convertU. Every other
        // value is copied from the view as returned.
        lsInfo.setTransactionFee(Util.convertU(mView.getTransactionFee()));
        lsInfo.setEarnestMoney(mView.getEarnestMoney());
        lsInfo.setPaymentType(mView.getPaymentType());
        lsInfo.setTransfer(mView.getTransfer());
        lsInfo.setSalesConsultant(mView.getSalesConsultant());
        lsInfo.setInsuranceCompany(mView.getInsuranceCompany());
        lsInfo.setMortgageCharges(mView.getMortgageCharges());
        lsInfo.setInsuranceRebate(mView.getInsuranceRebate());
        lsInfo.setBoutiqueProfit(mView.getBoutiqueProfit());
        lsInfo.setAddProfits(mView.getAddProfits());
        lsInfo.setOtherExpenses(mView.getOtherExpenses());
        lsInfo.setRemarks(mView.getRemarks());
        lsInfo.setVehicleOwnerType(mView.getVehicleOwnerType());
        lsInfo.setPhone(mView.getPhone());
        lsInfo.setName(mView.getName());
        lsInfo.setSource(mView.getSource());
        lsInfo.setIdCard(mView.getIdCard());
        lsInfo.setAddress(mView.getAddress());
        lsInfo.setDrawee(mView.getDrawee());
        lsInfo.setOpeningBank(mView.getOpeningBank());
        lsInfo.setBankAccount(mView.getBankAccount());
        lsInfo.setOtherAccounts(mView.getOtherAccounts());
        lsInfo.setGuaranteedProfit(mView.getGuaranteedProfit());
        lsInfo.setMortgagePlan(mView.getMortgagePlan());
        lsInfo.setDownPayments(Util.convertU(mView.getDownPayments()));
        lsInfo.setMortgageAmount(Util.convertU(mView.getMortgageAmount()));
        lsInfo.setMortgagePeriod(mView.getMortgagePeriod());
        lsInfo.setMonthlyRepayment(mView.getMonthlyRepayment());
        OrderModel.getInstance().addLingShou(lsInfo, new RxObserver<EmptyResult>(mView) {

            @Override
            public void onSuccess(EmptyResult emptyResult) {
                // The result code tells the calling activity that a sale was created. The RxBus
                // post with "KcManage" reaches any subscribers to that event.
                mView.getBaseActivity().setResult(Activity.RESULT_OK);
                mView.getBaseActivity().finish();
                RxBus.get().post("KcManage");
            }
        });
    }

    public void selectSalesType(TextView view) {
        // The popup and its target TextView are fixed on the first call. A later call with a
        // different TextView still shows the popup bound to the first one.
        if (salesTypePopup == null) {
            List<String> salesTypes = DataUtils.getSalesTypeList();
            salesTypePopup = new SelectSimplePopup(mView.getBaseActivity(), new SelectSimplePopup.SelectTextListener() {
                @Override
                public void onSelect(TextView textView, String str) {
                    // The choice is stored only in LSInfo. Nothing in this listener writes to the
                    // TextView.
                    lsInfo.setSalesType(str);
                }
            });
            salesTypePopup.setTextView(view);
            salesTypePopup.setList(salesTypes);
        }
        salesTypePopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }
}
