/*
 * Extends BaseView with callbacks for a car list screen: the list itself, upload results, payment
 * info and disputes for each car, agent companies, and outcome notices.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AgentCompanyInfo;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface CarManageListView extends BaseView {

	void getCarListSuccess(CarListInfo carListInfo);

	void getCarListFailure();

	void uploadSuccess(UploadFileResult uploadFileResult);

	/**
	 * Takes an int id, letting the implementer find the affected car.
	 */
	void onSuccess(int id);

	/**
	 * Also passes the CarListBean that the payment and dispute data belong to, which
	 * CarDetailView's callback of the same name omits.
	 */
	void getGatherInfo(OrderPayInfo orderPayInfo, ArrayList<DisputeInfo> disputeInfoListData, CarListInfo.CarListBean carBean);

	void onShouXuSuccess();

	void agentCompanySuccess(ArrayList<AgentCompanyInfo> agentCompanyInfoList, String[] listPopWindow);
}
