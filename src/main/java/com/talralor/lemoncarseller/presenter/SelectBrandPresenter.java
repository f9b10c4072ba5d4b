/*
 * Loads the car brand list, turns it into letter-grouped rows for the brand picker, and fetches
 * the series of a chosen brand. On success, getBrandList stores the response and calls
 * handleBrandList to rebuild result and letters. It then passes those two fields to the view, so
 * the rebuild has to come first. Series lookups go straight to the view along with the brand name
 * the caller supplied.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.BrandAdapterInfo;
import com.talralor.lemoncarseller.model.bean.CarBrandInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.lemoncarseller.view.SelectBrandView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandPresenter extends RxPresenter<SelectBrandView> {

    private ArrayList<CarBrandInfo> carBrandList;
    private ArrayList<CarBrandInfo> hotBrandList;
    /**
     * Picker rows and the index letters they are grouped under; handleBrandList rebuilds the two
     * together.
     */
    private ArrayList<BrandAdapterInfo> result;
    private List<String> letters;

    public SelectBrandPresenter(SelectBrandView view) {
        attachView(view);
    }

    /**
     * 获取品牌列表
     */
    public void getBrandList() {
        CarModel.getInstance().getBrandList(new RxObserver<ArrayList<CarBrandInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<CarBrandInfo> response) {
                carBrandList = response;
                handleBrandList();
                mView.setBrandData(result, letters);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.setBrandDataFailure();
            }
        });
    }

    /**
     * 获得热门车辆品牌
     */
    private void getHotList(ArrayList<CarBrandInfo> carBrandList) {
        hotBrandList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            hotBrandList.add(carBrandList.get(i));
        }
        mView.setHotBrand(hotBrandList);
    }

    /**
     * 根据品牌获取车系信息
     */
    public void getByBrand(String id, final String brandName) {
        // Only the id is sent to the model. brandName is handed back to the view alongside the
        // returned series list.
        CarModel.getInstance().getByBrand(id, new RxObserver<List<SeriesInfo>>(mView) {
            @Override
            public void onSuccess(List<SeriesInfo> response) {
                mView.setSeriesData(response, brandName);
            }
        });
    }

    /**
     * 处理车型品牌 Listview的格式
     */
    public ArrayList<BrandAdapterInfo> handleBrandList() {
        // With no brand list loaded yet, this returns null and leaves result and letters
        // unchanged.
        if (carBrandList == null) {
            return null;
        }
        result = new ArrayList<>();
        letters = new ArrayList<>();
        // ss collects every first letter already emitted, so a header row is added only the first
        // time a letter appears. For first letters A, A, B, the rows are: header A, brand, brand,
        // header B, brand; letters becomes [A, B].
        StringBuilder ss = new StringBuilder();
        int size = carBrandList.size();
        for (int i = 0; i < size; i++) {
            CarBrandInfo car = carBrandList.get(i);
            if (!ss.toString().contains(car.getPingyinFirst())) {
                // Type 1 marks a letter header row and type 2 a brand row; the header is also
                // recorded in letters for the index.
                result.add(new BrandAdapterInfo(1, car.getPingyinFirst()));
                ss.append(car.getPingyinFirst());
                letters.add(car.getPingyinFirst());
            }
            result.add(new BrandAdapterInfo(2, car));
        }
        return result;
    }


}
