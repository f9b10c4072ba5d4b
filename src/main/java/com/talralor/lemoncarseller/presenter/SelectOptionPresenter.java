/*
 * Loads the car models of one series and groups them by year for a list adapter. On success,
 * getBySeries stores the response in carsInfo, runs handleBrandOption, and then signals the view
 * through setCarsData, which takes no arguments. Each call to handleBrandOption builds a fresh row
 * list from carsInfo and stores nothing in a field.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.BrandOptionAdapterInfo;
import com.talralor.lemoncarseller.model.bean.CarsInfo;
import com.talralor.lemoncarseller.view.SelectOptionView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectOptionPresenter extends RxPresenter<SelectOptionView> {

    /**
     * Last series response; null until the first successful request.
     */
    private List<CarsInfo> carsInfo;

    public SelectOptionPresenter(SelectOptionView view) {
        attachView(view);
    }

    /**
     * 获取车源信息
     */
    public void getBySeries(String seriesId) {
        CarModel.getInstance().getBySeries(seriesId, new RxObserver<List<CarsInfo>>(mView) {
            @Override
            public void onSuccess(List<CarsInfo> response) {
                carsInfo = response;
                handleBrandOption();
                mView.setCarsData();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.setCarsDataFailure();
            }
        });
    }

    /**
     * 处理车款 List adapter格式
     */
    public ArrayList<BrandOptionAdapterInfo> handleBrandOption() {
        // Returns null before any successful load.
        if (carsInfo == null) {
            return null;
        }
        ArrayList<BrandOptionAdapterInfo> mData = new ArrayList<>();
        StringBuilder ss = new StringBuilder();
        for (int i = 0; i < carsInfo.size(); i++) {
            CarsInfo car = carsInfo.get(i);
            // A null or empty year falls into the 其他 (other) group, since TextUtils.isEmpty covers
            // both.
            String groupName = car.getYears();
            if (TextUtils.isEmpty(car.getYears())) {
                groupName = "其他";
            }
            // A header row of type 1 is added the first time a group name is seen, and every car
            // then follows as a type 2 row. For years 2018, 2018 and empty, the rows are: header
            // 2018, car, car, header 其他, car.
            if (!ss.toString().contains(groupName)) {
                mData.add(new BrandOptionAdapterInfo(1, groupName));
                ss.append(groupName);
            }
            mData.add(new BrandOptionAdapterInfo(2, car));
        }
        return mData;
    }
}
