/*
 * Drives the car base-data screen: it fetches form options, brands, series, models, provinces and
 * cities through the model singletons and hands each result to the attached view. Two results are
 * kept in fields, the form's option set and the raw brand list, and later calls read them, so
 * getItemOption and handleBrandList give nothing until their fetch has succeeded. Saving goes
 * through checkInput, which names any empty required fields and asks for confirmation before
 * calling saveCarBaseData. A VIN lookup first checks the code, then shows a popup of matched
 * styles, and a pick in that popup asks the server for that style's vehicle detail.
 */
package com.talralor.lemoncarseller.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.talralor.lemoncarseller.custom.CarVinPopup;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.AddressInfo;
import com.talralor.lemoncarseller.model.bean.BrandAdapterInfo;
import com.talralor.lemoncarseller.model.bean.CarBrandInfo;
import com.talralor.lemoncarseller.model.bean.CarVinInfo;
import com.talralor.lemoncarseller.model.bean.CarsInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarBaseDataView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CarBaseDataPresenter extends RxPresenter<CarBaseDataView> {

    /**
     * Popup listing the styles a VIN matched; it stays null until the first lookup that returns at
     * least one style.
     */
    private CarVinPopup vinPopup;

    /**
     * Attaches the view that every callback below reports to.
     */
    public CarBaseDataPresenter(CarBaseDataView view) {
        attachView(view);
    }

    /**
     * Option set for the form's pick lists; it is null until getForAutoBaseInfo succeeds and is
     * replaced on each later success.
     */
    private ForAutoBaseInfo options;

    public void getForAutoBaseInfo() {
        CarModel.getInstance().getForAutoBaseInfo(new RxObserver<ForAutoBaseInfo>(mView, false) {
            @Override
            public void onSuccess(ForAutoBaseInfo optionInfo) {
                options = optionInfo;
            }
        });
    }

    /**
     * Uses DataUtils to pull the options for one key out of the cached set and passes them to the
     * view; while the set has not loaded yet it returns early and the view gets no data.
     */
    public void getItemOption(String key) {
        if (options == null) return;
        mView.setPopData(key, DataUtils.getForAutoBaseInfo(key, options));
    }

    public void getCarBaseData(final String carId, final boolean isMatch) {
        CarModel.getInstance().getCarBaseData(carId, new RxObserver<SendCarBaseInfo>(mView, false) {
            @Override
            public void onSuccess(SendCarBaseInfo carBaseDataInfo) {
                // isMatch marks a load that follows a VIN match, and only then does a toast say
                // the base and configuration data were filled in automatically and should be
                // checked.
                if (isMatch) {
                    UIUtils.showToastShort("已自动填写基本信息和配置信息，请自行核实");
                }
                mView.initCarBaseDataSuccess(carBaseDataInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                // The base failure handling runs first, and then the view is told the load failed.
                super.onFailed(e);
                mView.initCarBaseFailure();
            }
        });
    }

    public void saveCarBaseData(SendCarBaseInfo sendCarBaseInfo) {
        CarModel.getInstance().saveCarBaseData(sendCarBaseInfo, new RxObserver<SendCarBaseInfo>(mView) {

            @Override
            public void onSuccess(SendCarBaseInfo data) {
                mView.saveCarBaseDataSuccess();
                UIUtils.showToastShort("保存成功");
            }
        });
    }

    public void getBrandList() {
        CarModel.getInstance().getBrandList(new RxObserver<ArrayList<CarBrandInfo>>(mView, false) {
            @Override
            public void onSuccess(ArrayList<CarBrandInfo> listInfo) {
                // Keeps the raw list so that handleBrandList can build grouped rows from it.
                carBrandList = listInfo;
                handleBrandList();
            }
        });
    }

    public void getByBrand(final String brandName) {
        CarModel.getInstance().getByBrand(brandName, new RxObserver<List<SeriesInfo>>(mView, false) {
            @Override
            public void onSuccess(List<SeriesInfo> seriesList) {
                // Puts an entry with id "0" and the brand's own name at the head of the returned
                // list, so the list the view gets starts with the brand itself, ahead of its
                // series.
                seriesList.add(0, new SeriesInfo("0", brandName));
                mView.setSeriesData(seriesList);
            }
        });
    }

    public void getBySeries(String serialId) {
        CarModel.getInstance().getBySeries(serialId, new RxObserver<List<CarsInfo>>(mView, false) {
            @Override
            public void onSuccess(List<CarsInfo> list) {
                mView.setCarsData(list);
            }
        });
    }

    /**
     * Brands as last fetched; null until getBrandList succeeds.
     */
    private ArrayList<CarBrandInfo> carBrandList;

    /**
     * Turns the brand list into adapter rows. Wherever a first letter has not appeared yet it adds
     * a type-1 header row holding that letter, and it adds a type-2 row for each brand. Seen
     * letters are tracked by appending them to a StringBuilder and testing contains. Example:
     * brands with letters A, A, B give header A, brand, brand, header B, brand. Returns null while
     * no list is loaded, and an empty list gives an empty result.
     */
    public ArrayList<BrandAdapterInfo> handleBrandList() {
        if (carBrandList == null) return null;
        ArrayList<BrandAdapterInfo> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        int length = carBrandList.size();
        for (int i = 0; i < length; i++) {
            CarBrandInfo carBrandInfo = carBrandList.get(i);
            // A letter that appeared earlier gets no second header, so a brand that comes out of
            // letter order gets no header of its own.
            if (!sb.toString().contains(carBrandInfo.getPingyinFirst())) {
                list.add(new BrandAdapterInfo(1, carBrandInfo.getPingyinFirst()));
                sb.append(carBrandInfo.getPingyinFirst());
            }
            list.add(new BrandAdapterInfo(2, carBrandInfo));
        }
        return list;
    }

    public void getProvinceList() {
        CommonModel.getInstance().getProvinceList(new RxObserver<ArrayList<AddressInfo.ProvinceInfo>>(mView, false) {
            @Override
            public void onSuccess(ArrayList<AddressInfo.ProvinceInfo> provinceInfos) {
                mView.provinceSuccess(provinceInfos);
            }
        });
    }

    public void getCityList(String provinceId) {
        CommonModel.getInstance().getCityListByPid(provinceId, new RxObserver<ArrayList<AddressInfo.CityInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<AddressInfo.CityInfo> cityInfos) {
                mView.citySuccess(cityInfos);
            }
        });
    }

    /**
     * Collects the label of each empty required field, each one followed by the list separator. If
     * any field is empty, a dialog names those fields and asks whether to save anyway; only its
     * confirm button saves, and closing the dialog any other way saves nothing. If every field is
     * filled, it saves at once. Example: with the VIN and the mileage empty, the message names
     * those two labels and then asks the question.
     */
    public void checkInput(final SendCarBaseInfo sendCarBaseInfo) {
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(sendCarBaseInfo.getVin())) {
            sb.append("VIN码、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getAutoStyleCn())) {
            sb.append("品牌车系、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getCarShapeCn())) {
            sb.append("车型、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getEngineCapacity())) {
            sb.append("排量、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getEnvironmentCn())) {
            sb.append("排放标准、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getIntakeMethodCn())) {
            sb.append("进气方式、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getOilSupplySystemCn())) {
            sb.append("供油系统、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getTransmissionCn())) {
            sb.append("变速箱形式、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getVehicleDriverCn())) {
            sb.append("驱动形式、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getMileage())) {
            sb.append("表里里程、");
        }

        if (TextUtils.isEmpty(sendCarBaseInfo.getColorCn())) {
            sb.append("车身颜色、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getColorChanged())) {
            sb.append("颜色是否变更、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getManufactureDate())) {
            sb.append("出厂日期、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getBeginRegisterDate())) {
            sb.append("初登日期、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getVehicleAttributionProvinceCn())) {
            sb.append("车辆归属地、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getCarNatureCn())) {
            sb.append("车辆性质、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getUseNatureCn())) {
            sb.append("使用性质、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getIsModification())) {
            sb.append("是否改装、");
        }
        if (TextUtils.isEmpty(sendCarBaseInfo.getOriginalPrice())) {
            sb.append("新车指导价、");
        }
        if (!"".equals(sb.toString())) {
            sb.append("以上信息未填写，是否继续保存？");
            new AlertDialog.Builder(mView.getBaseActivity())
                    .setMessage(sb.toString())
                    .setPositiveButton("确定保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            saveCarBaseData(sendCarBaseInfo);
                        }
                    }).show();
        } else {
            saveCarBaseData(sendCarBaseInfo);
        }
    }

    /**
     * Looks up the styles that match a VIN for this car. An empty or invalid VIN only shows a
     * toast and sends no request. The empty check runs first, so an empty code gets the prompt to
     * enter a VIN rather than the invalid-code message.
     */
    public void getCarInfoByVin(final String carId, final String vin, View view) {
        if (TextUtils.isEmpty(vin)) {
            ToastUtils.showShortToast(mView.getBaseActivity(), "请输入VIN码");
            return;
        }
        if (!Util.checkVin(vin)){
            ToastUtils.showShortToast(mView.getBaseActivity(), "VIN码有误");
            return;
        }
        CarModel.getInstance().getCarByVin(carId, vin, new RxObserver<CarVinInfo>(mView) {
            @Override
            public void onSuccess(CarVinInfo carVinInfo) {
                // A null reply, a missing style list or an empty one all count as no match: the
                // user gets an alert and the popup is left untouched.
                if (carVinInfo == null || carVinInfo.getStyleList() == null || carVinInfo.getStyleList().size() <= 0) {
                    new AlertDialog.Builder(mView.getBaseActivity()).setMessage("VIN码未匹配到车型，请确认后再次匹配车型。")
                            .setPositiveButton("确定", null).show();
                    return;
                }
                // The popup is built once, on the first match, and reused afterwards. The listener
                // is set on each match, so it sends this match's car ID and VIN.
                if (vinPopup == null) {
                    vinPopup = new CarVinPopup(mView.getBaseActivity());
                }
                vinPopup.setSelectStyleListener(new CarVinPopup.SelectStyleListener() {
                    @Override
                    public void styleId(String styleId) {
                        vinPopup.dismiss();
                        // The pick closes the popup first and then asks for that style's detail
                        // with the same car ID and VIN.
                        getVehicleDetailById(carId, styleId, vin);
                    }
                });
                // The data is set on every match and replaces the styles from any earlier lookup.
                vinPopup.setData(carVinInfo.getStyleList());
                vinPopup.showAtCenterPopup(view);
            }
        });
    }

    /**
     * Requests the vehicle detail for the chosen style. On success the view is told through
     * serverSaveSuccess, and the returned info goes no further.
     */
    public void getVehicleDetailById(String carId, String styleId, String vin) {
        CarModel.getInstance().getVehicleDetailById(carId, styleId, vin, new RxObserver<SendCarBaseInfo>(mView) {
            @Override
            public void onSuccess(SendCarBaseInfo info) {
                mView.serverSaveSuccess();
            }
        });
    }
}
