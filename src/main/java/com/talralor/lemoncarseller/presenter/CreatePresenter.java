/*
 * Collects a vehicle assessment form into one AssessInfo object held by the presenter, then sends
 * it to AssessModel as a new record or as an update. Picker popups and date dialogs write each
 * choice straight into that object and echo the chosen text back to the view. getAssessDetailById
 * and getAssessByVin replace the object with a record from the server, so later picks edit the
 * loaded record. Option lists arrive asynchronously: getItemOption does nothing until
 * getForAutoBaseInfo has succeeded, while selectStore fetches the store list on demand. create
 * reads the remaining fields from the view, validates them unless a draft is being saved, and
 * picks add or update by whether the record has an id.
 */
package com.talralor.lemoncarseller.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.SelectPopup;
import com.talralor.lemoncarseller.custom.SelectSimplePopup;
import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CreateView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CreatePresenter extends RxPresenter<CreateView> {
    /**
     * The record being edited and the only object submitted; picker callbacks and create write
     * into it, and the two load methods swap in the server's object.
     */
    private AssessInfo assessInfo = new AssessInfo();
    private ForAutoBaseInfo options;
    private SelectPopup popup = null;

    /**
     * These hold the chosen dates as milliseconds, with 0 meaning none chosen; they are used only
     * to preset the date wheel when the same field is opened again.
     */
    private long manufactureDate;
    private long beginRegisterDate;
    private long yearInsurance;


    public CreatePresenter(CreateView helpView) {
        attachView(helpView);
    }

    /**
     * Caches the option data that getItemOption draws from; until this call succeeds, item pickers
     * stay closed.
     */
    public void getForAutoBaseInfo() {
        CarModel.getInstance().getForAutoBaseInfo(new RxObserver<ForAutoBaseInfo>(mView, false) {
            @Override
            public void onSuccess(ForAutoBaseInfo bean) {
                options = bean;
            }
        });
    }

    /**
     * The clicked view must be a TextView whose tag is a String. The tag selects the option list
     * through DataUtils and, in the callback, which pair of fields receives the value code and the
     * display name.
     */
    public void getItemOption(View v) {
        if (options == null) return;
        List<ForAutoBaseInfo.ForAutoBaseBean> list = DataUtils.getForAutoBaseInfo((String) v.getTag(), options);
        // One popup is shared by every item field, so the data and the listener are rebound on
        // each call to match the field that was clicked.
        if (popup == null)
            popup = new SelectPopup(mView.getBaseActivity());
        TextView view = (TextView) v;
        if (view == null) return;
        popup.setOptionData(0, list);
        popup.setOptionsClickListener(view, new SelectPopup.SelectionCallBack() {
            @Override
            public void callBack(TextView view, ForAutoBaseInfo.ForAutoBaseBean bean) {
                String tag = (String) view.getTag();
                view.setText(bean.getName());
                // Tags other than these three only change the shown text and leave assessInfo
                // untouched.
                switch (tag) {
                    case "AUTO_YS_":
                        assessInfo.setColor(bean.getValue());
                        assessInfo.setColorCn(bean.getName());
                        break;
                    case "AUTO_SYXZ_":
                        assessInfo.setFunction(bean.getValue());
                        assessInfo.setFunctionCn(bean.getName());
                        break;
                    case "AUTO_CLXZ_":
                        assessInfo.setAutoNature(bean.getValue());
                        assessInfo.setAutoNatureCn(bean.getName());
                        break;
                }
            }
        });
        popup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    /**
     * One builder serves all four date fields, so the shared listener tells the fields apart by
     * the tag given to show().
     */
    private TimePickerDialog.Builder selectTime;

    /**
     * type 1 to 4 picks the field; any other value still builds the builder but shows no dialog.
     */
    public void selectTime(int type) {
        if (selectTime == null)
            selectTime = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {
                @Override
                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                    // This string is only for display; the stored value is the raw millisecond
                    // count as decimal text, so 1500000000000 is saved as "1500000000000".
                    String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(millseconds);
                    String tag = timePickerView.getTag();
                    if (tag == null) return;
                    switch (tag) {
                        case "manufacture":
                            manufactureDate = millseconds;
                            assessInfo.setManufactureDate(manufactureDate + "");
                            mView.showManufactureData(dateStr);
                            break;
                        case "beginRegister":
                            beginRegisterDate = millseconds;
                            assessInfo.setBeginRegisterDate(beginRegisterDate + "");
                            mView.showBeginRegisterData(dateStr);
                            break;
                        case "yearInsurance":
                            yearInsurance = millseconds;
                            assessInfo.setYearInsurance(yearInsurance + "");
                            mView.showYearInsuranceData(dateStr);
                            break;
                        case "procurementDate":
                            // The procurement date has no long field here and lives only as a
                            // string on the order, which is why case 4 parses it back before
                            // opening.
                            assessInfo.getOrder().setProcurementDate(millseconds+"");
                            mView.showProcurementDate(dateStr);
                            break;
                    }
                }

                @Override
                public void onDateClear(TimePickerDialog timePickerView) {
                    String tag = timePickerView.getTag();
                    if (tag == null) return;
                    switch (tag) {
                        case "manufacture":
                            manufactureDate = 0;
                            assessInfo.setManufactureDate("");
                            mView.showManufactureData("");
                            break;
                        case "beginRegister":
                            beginRegisterDate = 0;
                            assessInfo.setBeginRegisterDate("");
                            mView.showBeginRegisterData("");
                            break;
                        case "yearInsurance":
                            yearInsurance = 0;
                            assessInfo.setYearInsurance("");
                            mView.showYearInsuranceData("");
                            break;
                        case "procurementDate":
                            assessInfo.getOrder().setProcurementDate("");
                            mView.showProcurementDate("");
                            break;
                    }
                }
            }).setMinMillseconds(946656000L)
                    .setMaxMillseconds(DateUtil.MAX_2028)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(UIUtils.getColor(R.color.text666))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextSize(14);

        // Each tag passed to show() must match a case in onDateSet and onDateClear, or a picked
        // date is silently dropped.
        switch (type) {
            case 1:
                // A value of 0 means unset, so the wheel keeps whatever current time the builder
                // already has.
                if (manufactureDate != 0)
                    selectTime.setCurrentMillseconds(manufactureDate);
                selectTime
                        .setTitleStringId("出厂日期").build()
                        .show(mView.getBaseActivity().getSupportFragmentManager(), "manufacture");
                break;
            case 2:
                if (beginRegisterDate != 0)
                    selectTime.setCurrentMillseconds(beginRegisterDate);
                selectTime
                        .setTitleStringId("初登日期").build()
                        .show(mView.getBaseActivity().getSupportFragmentManager(), "beginRegister");
                break;
            case 3:
                if (yearInsurance != 0)
                    selectTime.setCurrentMillseconds(yearInsurance);
                selectTime
                        .setTitleStringId("年检到期日期").build()
                        .show(mView.getBaseActivity().getSupportFragmentManager(), "yearInsurance");
                break;
            case 4:
                // a cleared procurement date is stored as an empty string
                if (!TextUtils.isEmpty(assessInfo.getOrder().getProcurementDate()))
                    selectTime.setCurrentMillseconds(Long.parseLong(assessInfo.getOrder().getProcurementDate()));
                selectTime
                        .setTitleStringId("采购日期").build()
                        .show(mView.getBaseActivity().getSupportFragmentManager(), "procurementDate");
                break;
        }
    }

    /**
     * Looks up existing assessments for a VIN. Only when the server returns at least one record,
     * and only after the dialog's positive button is pressed, is the first record adopted,
     * replacing everything entered so far.
     */
    public void getAssessByVin(String vin) {
        AssessModel.getInstance().getAssessByVin(vin, new RxObserver<ListResult<AssessInfo>>(mView) {
            @Override
            public void onSuccess(ListResult<AssessInfo> bean) {
                // Both the count and the list size are checked, so get(0) is never reached on an
                // empty list.
                if (bean.getCount() > 0 && bean.getList().size() > 0) {
                    CustomDialog dialog = new CustomDialog(mView.getBaseActivity());
                    dialog.setTitle("根据VIN码发现1条评估记录");
                    dialog.setPositionListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AssessInfo info = bean.getList().get(0);
                            assessInfo = info;
                            mView.getAssessDetailSuccess(info);
                        }
                    }).show();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * A null status removes the order entirely; "3" sets the order status to "1" and fills the
     * price fields from the view through Util.convertU. Passing a non-null id forces the update
     * path. For example, create("3", "42") fills the order, calls updateAssess, and on success
     * posts "Cgsp_List" and then "Assess_List".
     */
    public void create(final String status, String id) {
        if (status != null) {
            assessInfo.setStatus(status);
            if ("3".equals(status)) {
                assessInfo.getOrder().setStatus("1");
                assessInfo.getOrder().setPrice(Util.convertU(mView.returnPrice()));
                assessInfo.getOrder().setIfOldNew(mView.returnIfOldNew());
                assessInfo.getOrder().setEntiretyPrice(Util.convertU(mView.returnEntiretyPrice()));
            }
        } else assessInfo.setOrder(null);
        if (id != null) assessInfo.setId(id);
        String vin = mView.returnVin();
        String mileage = Util.convertU(mView.returnMileage());
        String plateNum = mView.returnPlateNum();
        String engineCapacity = mView.returnEngineCapacity();

        // status "1" saves a draft, which skips validation
        if (!"1".equals(status) && TextUtils.isEmpty(vin)) {
            UIUtils.showToastShort("请输入vin！");
            return;
        }
        // An empty engine capacity passes; only a non-empty one is checked with Util.checkMileage.
        if (!"1".equals(status) && !TextUtils.isEmpty(engineCapacity) && !Util.checkMileage(engineCapacity)) {
            UIUtils.showToastLong("排量输入不正确！");
            return;
        }
        // For anything but a draft, the plate number is always checked by Util.checkCarNo, even
        // when it is empty.
        if (!"1".equals(status) && !Util.checkCarNo(plateNum)) {
            UIUtils.showToastLong("车牌号不正确！");
            return;
        }
        if (!"1".equals(status) && mView.returnCarStyle().getAutoBrand() == null) {
            UIUtils.showToastLong("请选择品牌车系！");
            return;
        }

        // Brand, series and style are copied only when the view returns a car style; otherwise the
        // values already in assessInfo are kept.
        if (mView.returnCarStyle() != null) {
            assessInfo.setAutoBrand(mView.returnCarStyle().getAutoBrand());
            assessInfo.setAutoBrandCn(mView.returnCarStyle().getAutoBrandCn());
            assessInfo.setAutoSeries(mView.returnCarStyle().getAutoSeries());
            assessInfo.setAutoSeriesCn(mView.returnCarStyle().getAutoSeriesCn());
            assessInfo.setAutoStyle(mView.returnCarStyle().getAutoStyle());
            assessInfo.setAutoStyleCn(mView.returnCarStyle().getAutoStyleCn());
        }

        assessInfo.setCarPhoto(mView.returnCarPhoto());
        assessInfo.setCertificatePhoto(mView.returnCertificatePhoto());
        assessInfo.setOtherPhoto(mView.returnOtherPhoto());
        assessInfo.setVin(vin);
        assessInfo.setMileage(mileage);
        assessInfo.setPlateNum(plateNum);
        assessInfo.setEngineNumber(mView.returnEngineNumber());
        App.getInstance();
        assessInfo.setCreateUser(App.getUserId_2());
        assessInfo.setEngineCapacity(engineCapacity);
        assessInfo.setTransferNumber(mView.returnTransferNumber());

        // With no id this is a new record and goes to addCarAssess; an id from the argument or
        // from a loaded record sends it to updateAssess.
        if (assessInfo.getId() == null)
            AssessModel.getInstance().addCarAssess(assessInfo, new RxObserver<EmptyResult>(mView) {
                @Override
                public void onSuccess(EmptyResult bean) {
                    // Drafts refresh the draft list, everything else refreshes the assessment
                    // list.
                    if ("1".equals(status)) {
                        UIUtils.showToastLong("保存草稿成功");
                        RxBus.get().post("Draft_List");
                    } else {
                        UIUtils.showToastLong("创建评估成功");
                        RxBus.get().post("Assess_List");
                    }

                    // The screen reports RESULT_OK and closes only after the server succeeds; if
                    // the request fails, the form stays open with its data.
                    mView.getBaseActivity().setResult(Activity.RESULT_OK);
                    mView.getBaseActivity().finish();
                }
            });
        else
            AssessModel.getInstance().updateAssess(assessInfo, new RxObserver<EmptyResult>(mView) {
                @Override
                public void onSuccess(EmptyResult bean) {
                    // Resubmitting with status "3" also refreshes the list posted as "Cgsp_List";
                    // every successful update refreshes "Assess_List".
                    if ("3".equals(status)) {
                        UIUtils.showToastLong("重新提交成功");
                        RxBus.get().post("Cgsp_List");
                    } else {
                        UIUtils.showToastLong("修改评估成功");
                    }
                    RxBus.get().post("Assess_List");
                    mView.getBaseActivity().setResult(Activity.RESULT_OK);
                    mView.getBaseActivity().finish();
                }
            });
    }

    /**
     * The server copy replaces assessInfo, so later picks and create work on the loaded record.
     */
    public void getAssessDetailById(String id) {
        AssessModel.getInstance().getAssessDetailById(id, new RxObserver<AssessInfo>(mView) {
            @Override
            public void onSuccess(AssessInfo bean) {
                assessInfo = bean;
                mView.getAssessDetailSuccess(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * Built only once, on the first opening, and bound to the TextView passed at that time.
     */
    private SelectPopup storePopup;

    /**
     * If the stores are not loaded yet, this fetches them and returns; getAllStore then calls back
     * into selectStore with the same view, so the popup opens once the fetch succeeds.
     */
    public void selectStore(TextView view) {

        if (storeList == null) {
            getAllStore(view);
            return;
        }
        if (storePopup == null) {
            storePopup = new SelectPopup(mView.getBaseActivity());
            storePopup.setOptionData(0, storeList);
            storePopup.setOptionsClickListener(view, new SelectPopup.SelectionCallBack() {
                @Override
                public void callBack(TextView view, ForAutoBaseInfo.ForAutoBaseBean bean) {
                    view.setText(bean.getName());
                    // The store is saved on the order by its id; the name is only shown.
                    assessInfo.getOrder().setStoreId(bean.getId());
                }
            });
        }
        storePopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    private ArrayList<ForAutoBaseInfo.ForAutoBaseBean> storeList;

    public void getAllStore(final TextView view) {
        // When view is null, the list is only preloaded and no picker opens after the fetch.
        CarModel.getInstance().getAllStore(null, new RxObserver<ArrayList<ForAutoBaseInfo.ForAutoBaseBean>>(mView, view != null) {
            @Override
            public void onSuccess(ArrayList<ForAutoBaseInfo.ForAutoBaseBean> bean) {
                storeList = bean;
                if (view != null)
                    selectStore(view);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    /**
     * Fixed labels for the procurement type, built lazily on the first call.
     */
    private List<String> list;
    private SelectSimplePopup popup1;

    public void selectProcurementType(final TextView view) {
        if (list == null) {
            list = new ArrayList<>();
            list.add("置换");
            list.add("合作");
            list.add("实车寄售");
            list.add("网络寄售");
            list.add("收购");
            list.add("主机厂竞价");
        }
        if (popup1 == null) {
            popup1 = new SelectSimplePopup(mView.getBaseActivity(), new SelectSimplePopup.SelectTextListener() {
                @Override
                public void onSelect(TextView view, String type) {
                    // The chosen label itself is stored as the procurement type, not a code.
                    assessInfo.getOrder().setProcurementType(type);
                }
            });
            popup1.setTextView(view);
            popup1.setList(list);
        }

        popup1.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }
}
