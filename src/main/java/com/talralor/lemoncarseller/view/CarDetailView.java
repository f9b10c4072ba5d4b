/*
 * Extends BaseView with the callbacks of a single car's detail screen: the car bean, upload
 * results, payment info with its dispute list, agent companies, publish status and transfer info,
 * plus several outcome notices that carry no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AgentCompanyInfo;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.model.bean.TransferInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface CarDetailView extends BaseView {

	void carDetailSuccess(CarListInfo.CarListBean firstCarBean);

	void uploadSuccess(UploadFileResult uploadFileResult);

	/**
	 * Delivers the OrderPayInfo and its DisputeInfo list together in one call.
	 */
	void getGatherInfo(OrderPayInfo orderPayInfo, ArrayList<DisputeInfo> disputeInfoListData);

	/**
	 * onSuccess, pageSuccess and onSuccessToHome carry no data, so only the method called tells
	 * them apart.
	 */
	void onSuccess();

	void pageSuccess();

	void pageFailure();

	void onSuccessToHome();

	/**
	 * Passes the agent company list alongside listPopWindow, a String array, in the same call.
	 */
	void agentCompanySuccess(ArrayList<AgentCompanyInfo> agentCompanyInfoList, String[] listPopWindow);

	void publishStatusInfo(PublishStatusInfo publishStatusInfo);

	void transferInfoSuccess(TransferInfo transferInfo);
}
