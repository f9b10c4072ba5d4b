/*
 * setBrandData delivers the brand rows and the letter list in one call, so the two always arrive
 * together. setSeriesData passes the brand name along with its series. Only the brand load has a
 * failure callback.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.BrandAdapterInfo;
import com.talralor.lemoncarseller.model.bean.CarBrandInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Brands come with their index letters; hot brands and series arrive in separate calls.
 */
public interface SelectBrandView extends BaseView {

	void setBrandData(ArrayList<BrandAdapterInfo> brandList, List<String> letters);

	void setBrandDataFailure();

	void setHotBrand(ArrayList<CarBrandInfo> hotBrandList);

	void setSeriesData(List<SeriesInfo> seriesList, String brandName);
}
