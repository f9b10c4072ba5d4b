/*
 * Extends BaseView with callbacks that each deliver one part of a combined detail screen:
 * assessment, car bean, auction, item list, configuration, base info, detail with photos,
 * formalities and a WxInfo. A single getInfoFailure serves every part, and notifyAdapter carries
 * no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface ClspDetailView extends BaseView {

	void getAssessSuccess(AssessInfo assessInfo);

	void carInfoSuccess(CarListInfo.CarListBean firstCarBean);

	void auctionInfoSuccess(AuctionInfo auctionInfo);

	void listInfoSuccess(List<PgItemAdapterInfo> pgItemAdapterInfoList);

	void getInfoFailure();

	void configInfoSuccess(ArrayList<CarConfigInfo> carConfigInfoList);

	void notifyAdapter();

	void getCarBaseSuccess(CarBaseInfo carBaseInfo);

	/**
	 * Delivers the CarDetail2Info and its list of photo strings together in one call.
	 */
	void getCarDetailSuccess(CarDetail2Info carDetailInfo, List<String> carPhotoList);

	void getCarFormalitiesSuccess(FormalitiesInfo formalitiesInfoz);

	void getChaBoShiInfo(WxInfo wxInfo);
}
