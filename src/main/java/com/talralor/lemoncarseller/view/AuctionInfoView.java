/*
 * Extends BaseView with three success/failure callback pairs: loading an AuctionInfo, loading the
 * store list as ForAutoBaseBean items, and saving an auction.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface AuctionInfoView extends BaseView {

	void getAuctionInfoSuccess(AuctionInfo auctionInfo);

	void getAuctionInfoFailure();

	void getAllStoreSuccess(ArrayList<ForAutoBaseInfo.ForAutoBaseBean> list);

	void getAllStoreFailure();

	/**
	 * The save success hands back an AuctionInfo instead of reporting with no data.
	 */
	void saveAuctionSuccess(AuctionInfo auctionInfo);

	void saveAuctionFailure();
}
