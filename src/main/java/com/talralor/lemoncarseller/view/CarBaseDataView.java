/*
 * Extends BaseView with callbacks that fill a car base-data form: brand and series lists, province
 * and city lists, ForAutoBaseInfo option data, and popup content paired with a title, plus
 * outcomes for loading and saving.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AddressInfo;
import com.talralor.lemoncarseller.model.bean.CarsInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CarBaseDataView extends BaseView {

	void setCarsData(List<CarsInfo> carsList);

	void setSeriesData(List<SeriesInfo> seriesList);

	/**
	 * Delivers a whole SendCarBaseInfo at once; initCarBaseFailure is the only failure callback
	 * declared here.
	 */
	void initCarBaseDataSuccess(SendCarBaseInfo sendCarBaseInfo);

	void saveCarBaseDataSuccess();

	void initCarBaseFailure();

	void initForAutoBaseInfo(ForAutoBaseInfo forAutoBaseInfo);

	void provinceSuccess(ArrayList<AddressInfo.ProvinceInfo> provinceInfoArrayList);

	void citySuccess(ArrayList<AddressInfo.CityInfo> cityInfoArrayList);

	/**
	 * Pairs a title string with its list of ForAutoBaseBean options in one call.
	 */
	void setPopData(String title, List<ForAutoBaseInfo.ForAutoBaseBean> list);

	void serverSaveSuccess();
}
