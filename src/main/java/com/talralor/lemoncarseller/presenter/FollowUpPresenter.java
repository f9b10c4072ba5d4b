/*
 * Drives the follow-up screen for an assessment: an ordinary follow-up is sent as text with a
 * result code, while result 4 turns it into a purchase order built up in the shared
 * assessOrderInfo. The store, procurement-type, purchase-tax and city popups and the date picker
 * each write the user's choice straight into that object as it is made. At submit time,
 * setOrderInfo checks the required choices and copies the remaining text fields from the view.
 * Then addOrder creates the order, or updateOrder saves it through the assessment. Store and
 * province lists are fetched on first use and cached in fields, and each popup is built once and
 * reused. A successful submit shows a toast, finishes the activity and posts RxBus string events.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.SelectCityPopup;
import com.talralor.lemoncarseller.custom.SelectPopup;
import com.talralor.lemoncarseller.custom.SelectSimplePopup;
import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.AddressInfo;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.FollowUpInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.FollowUpView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FollowUpPresenter extends RxPresenter<FollowUpView> {
    /**
     * Collects every choice made in the popups and date pickers until the order is submitted. When
     * an existing order is edited, setAssessOrderInfo swaps in that order first, so the selections
     * write into it.
     */
    private AssessOrderInfo assessOrderInfo = new AssessOrderInfo();
    /**
     * Built on the first selectStore call once storeList is loaded; its options and bound TextView
     * come from that first call and are reused for every later show.
     */
    private SelectPopup storePopup;//店铺列表
    /**
     * Stays null until getAllStore succeeds; selectStore treats null as "not loaded yet" and
     * fetches first.
     */
    private ArrayList<ForAutoBaseInfo.ForAutoBaseBean> storeList;//店铺列表数据
    /**
     * Built on the first selectPurchaseTax call; its choice is stored in the order and read back
     * by setOrderInfo.
     */
    SelectSimplePopup taxPopup;//购置税

    /**
     * Procurement-type popup, built once in selectProcurementType and bound to the TextView of
     * that first call.
     */
    private SelectSimplePopup popup;
    /**
     * The six fixed procurement-type options, filled lazily on first use.
     */
    private List<String> list;

    /**
     * A single builder serves all four date fields; the tag passed to show() tells the shared
     * callback which field the picked date belongs to.
     */
    private TimePickerDialog.Builder selectTime;//统一的时间选择器

    /**
     * Created on the first selectCity call after provinceList is loaded; getCityList pushes city
     * lists into it.
     */
    private SelectCityPopup selectCityPopup = null;
    /**
     * Null until getProvinceList succeeds, which is how selectCity decides whether it must fetch
     * first.
     */
    private ArrayList<AddressInfo.ProvinceInfo> provinceList;//省列表数据集
    /**
     * Set by selectCity before it fetches, so the province callback reopens the city popup;
     * nothing in this class sets it back to false.
     */
    private boolean isClick;

    public FollowUpPresenter(FollowUpView mView) {
        attachView(mView);
    }

    /**
     * Result 4 bypasses the content check and goes down the purchase-order path, where
     * setOrderInfo does its own validation. Every other result needs non-empty content, otherwise
     * a toast is shown and nothing is sent.
     */
    public void add(String assessId, String content, int followResult) {
        if (followResult == 4) {
            addOrder(assessId, content, followResult);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToastLong("请输入跟进内容！");
            return;
        }
        addFollow(assessId, content, followResult);
    }

    /**
     * 获取店铺列表
     */
    public void getAllStore(TextView storeView) {
        // With a TextView, the fetch was triggered by a tap and ends by opening the store popup on
        // it; with null, the first store becomes the default shown in the view and stored on the
        // order.
        CarModel.getInstance().getAllStore(null,
                new RxObserver<ArrayList<ForAutoBaseInfo.ForAutoBaseBean>>(mView, storeView != null) {
                    @Override
                    public void onSuccess(ArrayList<ForAutoBaseInfo.ForAutoBaseBean> list) {
                        storeList = list;
                        if (storeView != null) {
                            selectStore(storeView);
                        } else {
                            // The first entry of the returned list is the default store.
                            ForAutoBaseInfo.ForAutoBaseBean bean = list.get(0);//默认第一个
                            mView.initStoreSuccess(bean);
                            assessOrderInfo.setStoreId(bean.getId());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                    }
                });
    }


    /**
     * Sends a plain follow-up for the current user; failures fall through to RxObserver's own
     * handling, and only success reaches the view.
     */
    public void addFollow(String assessId, String content, int followResult) {
        AssessModel.getInstance().addFollow(assessId, content, followResult, App.getUserId_2(), new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult result) {
                mView.addFollowSuccess();
            }
        });
    }


    /**
     * Fills assessOrderInfo for submission and returns false, after a toast, when a required value
     * is missing. The follow record and assessId are attached before any check, so they are
     * already on the order even when validation fails. After the two checks, every other value is
     * copied without validation. Prices go through Util.convertU, and the other fields are stored
     * as the view returns them.
     */
    private boolean setOrderInfo(String assessId, String content, int followResult) {
        FollowUpInfo followInfo = new FollowUpInfo();
        followInfo.setAssessId(assessId);
        followInfo.setContent(content);
        followInfo.setFollowResult(followResult);
        followInfo.setFollowUser(App.getUserId_2());
        assessOrderInfo.setFollow(followInfo);
        assessOrderInfo.setAssessId(assessId);
        // Procurement type is only set by the selectProcurementType popup, so null here means the
        // user never picked one.
        if (assessOrderInfo.getProcurementType() == null) {
            UIUtils.showToastLong("请选择采购类型！");
            return false;
        }
        // Only the purchase price is required; the whole-car and new-car prices below are
        // converted without an emptiness check.
        String procurementPrice = mView.returnPrice();
        if (TextUtils.isEmpty(procurementPrice)) {
            UIUtils.showToastLong("请输入采购价格！");
            return false;
        }
        assessOrderInfo.setPrice(Util.convertU(procurementPrice));

        String ifOldNew = mView.returnIfOldNew();//是否旧压新
        assessOrderInfo.setIfOldNew(ifOldNew);

        String entiretyPrice = mView.returnEntiretyPrice();//整车金额
        assessOrderInfo.setEntiretyPrice(Util.convertU(entiretyPrice));

        String newCarPrice = mView.returnNewCarPrice();//新车指导价
        assessOrderInfo.setNewCarPrice(Util.convertU(newCarPrice));

        // Purchase tax comes from the taxPopup selection already on the order, not from the view,
        // so it is read back and kept as is.
        String purchaseTax = assessOrderInfo.getPurchaseTax();//购置税
        assessOrderInfo.setPurchaseTax(purchaseTax);

        String drivingLicense = mView.returnDrivingLicense();//行驶证
        assessOrderInfo.setDrivingLicense(drivingLicense);

        String registrationCertificate = mView.returnRegistrationCertificate();//登记证
        assessOrderInfo.setRegistrationCertificate(registrationCertificate);

        String ifAdd = mView.returnIfAdd();//是否加装
        assessOrderInfo.setIfAdd(ifAdd);

        String carKeys = mView.returnCarKeys();//车钥匙
        assessOrderInfo.setCarKeys(carKeys);


        String newCarInvoice = mView.returnNewCarInvoice();//新车发票
        assessOrderInfo.setNewCarInvoice(newCarInvoice);

        String qualityGuarantee = mView.returnQualityGuarantee();//质量保证金
        assessOrderInfo.setQualityGuarantee(qualityGuarantee);

        String maintenanceManual = mView.returnMaintenanceManual();//保养手册
        assessOrderInfo.setMaintenanceManual(maintenanceManual);

        String sali = mView.returnSali();//交强险
        assessOrderInfo.setSali(sali);

        String commercialInsurance = mView.returnCommercialInsurance();//商业险
        assessOrderInfo.setCommercialInsurance(commercialInsurance);

        String commercialInsurancePrice = mView.returnCommercialInsurancePrice();//商业险金额
        assessOrderInfo.setCommercialInsurancePrice(commercialInsurancePrice);

        String transportTax = mView.returnTransportTax();//车船税
        assessOrderInfo.setTransportTax(transportTax);

        String customerName = mView.returnCustomerName();//客户姓名
        assessOrderInfo.setCustomerName(customerName);

        String customerTel = mView.returnCustomerTel();//客户电话
        assessOrderInfo.setCustomerTel(customerTel);

        String customerSource = mView.returnSource();//客户来源
        assessOrderInfo.setCustomerSource(customerSource);

        String remark = mView.returnRemark();//备注
        assessOrderInfo.setRemark(remark);
        return true;
    }

    /**
     * Sends nothing unless setOrderInfo accepted the input. On success, the activity is closed and
     * two list events are posted.
     */
    public void addOrder(String assessId, String content, int followResult) {
        if (setOrderInfo(assessId, content, followResult))//设置完毕
            AssessModel.getInstance().addAssessOrder(assessOrderInfo, new RxObserver<EmptyResult>(mView) {
                @Override
                public void onSuccess(EmptyResult result) {
                    UIUtils.showToastLong("确认采购成功");
                    mView.getBaseActivity().finish();
                    RxBus.get().post("Assess_List");
                    RxBus.get().post("Cgsp_List");
                }
            });
    }

    /**
     * Makes the order being edited the one that the popups and pickers write into.
     */
    public void setAssessOrderInfo(AssessOrderInfo assessOrderInfo) {
        this.assessOrderInfo = assessOrderInfo;
    }

    /**
     * Editing path: the follow result is fixed at 4, and the whole assessInfo, which carries the
     * order, is sent rather than the order alone. On success, only the "Assess_List" event is
     * posted.
     */
    public void updateOrder(AssessInfo assessInfo, String content) {
        // The same order that setAssessOrderInfo handed in, with the selections made since.
        assessOrderInfo = assessInfo.getOrder();
        // Both status strings are set before setOrderInfo runs, so they stay changed on these
        // objects even if validation fails.
        assessOrderInfo.setStatus("1");
        assessInfo.setStatus("3");
        if (setOrderInfo(assessInfo.getId(), content, 4))//设置完毕
            AssessModel.getInstance().updateAssess(assessInfo, new RxObserver<EmptyResult>(mView) {
                @Override
                public void onSuccess(EmptyResult result) {
                    UIUtils.showToastLong("确认采购成功");
                    mView.getBaseActivity().finish();
                    RxBus.get().post("Assess_List");
                }
            });
    }

    /**
     * 选择店铺
     */
    public void selectStore(TextView storeView) {
        // First tap with no data: getAllStore fetches and, because storeView is non-null, calls
        // back into selectStore with the same view, which then opens the popup.
        if (storeList == null) {
            getAllStore(storeView);
            return;
        }
        // The popup and its click target are fixed on the first call; a later call with another
        // TextView still updates the first one.
        if (storePopup == null) {
            storePopup = new SelectPopup(mView.getBaseActivity());
            storePopup.setOptionData(0, storeList);
            storePopup.setOptionsClickListener(storeView, new SelectPopup.SelectionCallBack() {
                @Override
                public void callBack(TextView view, ForAutoBaseInfo.ForAutoBaseBean bean) {
                    view.setText(bean.getName());
                    assessOrderInfo.setStoreId(bean.getId());
                }
            });
        }
        storePopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    /**
     * The chosen text is stored as the procurement type that setOrderInfo requires.
     */
    public void selectProcurementType(TextView view) {
        if (list == null) {
            list = new ArrayList<>();
            list.add("置换");
            list.add("合作");
            list.add("实车寄售");
            list.add("网络寄售");
            list.add("收购");
            list.add("主机厂竞价");
        }
        if (popup == null) {
            popup = new SelectSimplePopup(mView.getBaseActivity(), new SelectSimplePopup.SelectTextListener() {
                @Override
                public void onSelect(TextView view, String content) {
                    assessOrderInfo.setProcurementType(content);
                }
            });
            popup.setTextView(view);
            popup.setList(list);
        }
        popup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    /**
     * 选择时间
     *
     * @param type 1采购日期 2交强险到期日 3商业险到期日 4车船税到期日
     */
    public void selectTime(int type) {
        // The builder is configured once; later calls only change its current time and title
        // before building a fresh dialog.
        if (selectTime == null) {
            selectTime = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // The formatted text is only for display; the order keeps the raw
                            // milliseconds as a string, which the switch below parses back with
                            // Long.parseLong.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            String dateText = format.format(millseconds);
                            String tag = timePickerView.getTag();
                            // The tag is the one passed to show() below; a dialog shown without a
                            // tag changes nothing.
                            if (tag == null) {
                                return;
                            }
                            switch (tag) {
                                case "procurementDate"://采购日期
                                    assessOrderInfo.setProcurementDate(millseconds + "");
                                    mView.showProcurementDate(dateText);
                                    break;
                                case "saliEndDate"://交强险
                                    assessOrderInfo.setSaliEndDate(millseconds + "");
                                    mView.showSaliEndDate(dateText);
                                    break;
                                case "commercialInsuranceEndDate"://商业险
                                    assessOrderInfo.setCommercialInsuranceEndDate(millseconds + "");
                                    mView.showCommercialInsuranceEndDate(dateText);
                                    break;
                                case "transportTaxEndDate"://车船税
                                    assessOrderInfo.setTransportTaxEndDate(millseconds + "");
                                    mView.showTransportTaxEndDate(dateText);
                                    break;

                            }
                        }

                        @Override
                        public void onDateClear(TimePickerDialog timePickerView) {
                            // Clearing stores an empty string, which the isEmpty checks below
                            // treat as unset. Reopening that picker then keeps whatever current
                            // time the shared builder last held, possibly another field's date.
                            String tag = timePickerView.getTag();
                            if (tag == null) {
                                return;
                            }
                            switch (tag) {
                                case "procurementDate"://采购日期
                                    assessOrderInfo.setProcurementDate("");
                                    mView.showProcurementDate("");
                                    break;
                                case "saliEndDate"://交强险
                                    assessOrderInfo.setSaliEndDate("");
                                    mView.showSaliEndDate("");
                                    break;
                                case "commercialInsuranceEndDate"://商业险
                                    assessOrderInfo.setCommercialInsuranceEndDate("");
                                    mView.showCommercialInsuranceEndDate("");
                                    break;
                                case "transportTaxEndDate"://车船税
                                    assessOrderInfo.setTransportTaxEndDate("");
                                    mView.showTransportTaxEndDate("");
                                    break;

                            }
                        }
                    })
                    .setMinMillseconds(946656000L)
                    .setMaxMillseconds(DateUtil.MAX_2028)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(UIUtils.getColor(R.color.text666))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextSize(14);
        }
        // Each case preloads the stored date for that field, then shows a new dialog with a tag
        // matching a callback case. A type outside 1 to 4 shows nothing.
        switch (type) {
            case 1:
                if (!TextUtils.isEmpty(assessOrderInfo.getProcurementDate())) {
                    selectTime.setCurrentMillseconds(Long.parseLong(assessOrderInfo.getProcurementDate()));
                }
                selectTime.setTitleStringId("采购日期")
                        .build().show(mView.getBaseActivity().getSupportFragmentManager(), "procurementDate");
                break;
            case 2:
                if (!TextUtils.isEmpty(assessOrderInfo.getSaliEndDate())) {
                    selectTime.setCurrentMillseconds(Long.parseLong(assessOrderInfo.getSaliEndDate()));
                }
                selectTime.setTitleStringId("交强险到期日")
                        .build().show(mView.getBaseActivity().getSupportFragmentManager(), "saliEndDate");
                break;
            case 3:
                if (!TextUtils.isEmpty(assessOrderInfo.getCommercialInsuranceEndDate())) {
                    selectTime.setCurrentMillseconds(Long.parseLong(assessOrderInfo.getCommercialInsuranceEndDate()));
                }
                selectTime.setTitleStringId("商业险到期日")
                        .build().show(mView.getBaseActivity().getSupportFragmentManager(), "commercialInsuranceEndDate");
                break;
            case 4:
                if (!TextUtils.isEmpty(assessOrderInfo.getTransportTaxEndDate())) {
                    selectTime.setCurrentMillseconds(Long.parseLong(assessOrderInfo.getTransportTaxEndDate()));
                }
                selectTime.setTitleStringId("车船税到期日")
                        .build().show(mView.getBaseActivity().getSupportFragmentManager(), "transportTaxEndDate");
                break;
        }
    }

    /**
     * 选择购置税状态
     */
    public void selectPurchaseTax(TextView view) {
        // Options come from DataUtils.getPurchaseTax; the pick is written to the order and later
        // read back in setOrderInfo.
        if (taxPopup == null) {
            taxPopup = new SelectSimplePopup(mView.getBaseActivity(), new SelectSimplePopup.SelectTextListener() {
                @Override
                public void onSelect(TextView view, String content) {
                    assessOrderInfo.setPurchaseTax(content);
                }
            });
            taxPopup.setTextView(view);
            taxPopup.setList(DataUtils.getPurchaseTax());
        }
        taxPopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
    }

    /**
     * 选择城市
     */
    public void selectCity() {
        // Without provinces, this fetches them; the success callback sees isClick and calls
        // selectCity again, which then takes the else branch.
        if (provinceList == null) {
            isClick = true;
            getProvinceList();
        } else {
            if (selectCityPopup == null) {
                // Picking a province loads its cities into this popup through getCityList. Picking
                // a city stores its id as regionId and its name as carAddress.
                selectCityPopup = new SelectCityPopup(mView.getBaseActivity(), new SelectCityPopup.SelectCityListener() {
                    @Override
                    public void selectProvince(AddressInfo.ProvinceInfo provinceInfo) {
                        getCityList(provinceInfo.getProvinceId());
                    }

                    @Override
                    public void selectCity(AddressInfo.CityInfo cityInfo) {
                        assessOrderInfo.setRegionId(cityInfo.getCityId());
                        assessOrderInfo.setCarAddress(cityInfo.getCityName());
                        mView.showCity(cityInfo.getCityName());
                        // Only a city pick closes the popup; a province pick leaves it open for
                        // the city list.
                        selectCityPopup.dismiss();
                    }
                });
                selectCityPopup.setProvinceList(provinceList);
            }
            selectCityPopup.showAtBottomPopup(mView.getBaseActivity().getRootView());
        }
    }

    /**
     * 获取省份列表
     */
    public void getProvinceList() {
        // On success, the list is cached, and when the fetch came from a tap, control re-enters
        // selectCity to build and show the popup.
        CommonModel.getInstance().getProvinceList(new RxObserver<ArrayList<AddressInfo.ProvinceInfo>>(mView, false) {
            @Override
            public void onSuccess(ArrayList<AddressInfo.ProvinceInfo> list) {
                provinceList = list;
                if (isClick)
                    selectCity();
            }
        });
    }


    /**
     * 获取城市区域列表
     */
    public void getCityList(String provinceId) {
        // Called only from the popup's province callback, so selectCityPopup already exists when
        // the result arrives.
        CommonModel.getInstance().getCityListByPid(provinceId, new RxObserver<ArrayList<AddressInfo.CityInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<AddressInfo.CityInfo> list) {
                selectCityPopup.setCityList(list);
            }
        });
    }

    /**
     * 初始化采购时间
     */
    public void initProcurementDate() {
        // Defaults the procurement date to now, stored as a millisecond string like the picker
        // uses, so the procurement picker opens on this value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final String dateText = sdf.format(System.currentTimeMillis());
        assessOrderInfo.setProcurementDate(System.currentTimeMillis() + "");
        mView.showProcurementDate(dateText);
    }
}
