/*
 * Wraps the car-selling backend calls that this app makes: each public method empties the
 * inherited parameter map mParams, adds its request fields, and passes the map, getJson() or
 * getJson with a Gson-serialized bean to the matching ApiService call. The resulting Observable is
 * composed with RxUtils.handleResult(). It is then either handed to the caller's Observer through
 * the inherited toSubscribe or returned for the caller to subscribe to. Every method shares the
 * one mParams map on the instance, so each must clear it first and finish building its request
 * before another method on the same instance starts. Paged list queries all send the page size
 * held in count.
 */
package com.talralor.lemoncarseller.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.model.bean.AgentCompanyInfo;
import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.AuctionStartInfo;
import com.talralor.lemoncarseller.model.bean.BidMaxInfo;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.CarBrandInfo;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.lemoncarseller.model.bean.CarLevelInfo;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.CarPhotoInfo;
import com.talralor.lemoncarseller.model.bean.CarVinInfo;
import com.talralor.lemoncarseller.model.bean.CarsInfo;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.lemoncarseller.model.bean.GradeInfo;
import com.talralor.lemoncarseller.model.bean.KcInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.OCRVinInfo;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.model.bean.ProcedureInfo;
import com.talralor.lemoncarseller.model.bean.PublishCarInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.model.bean.QcReportInfo;
import com.talralor.lemoncarseller.model.bean.RemarkInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.model.bean.TransferInfo;
import com.talralor.lemoncarseller.model.bean.UploadCarCheckInfo;
import com.talralor.lemoncarseller.model.bean.UploadCarPhoto;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class CarModel extends BaseModel {

    /**
     * Page size sent under the key count by the paged list requests (my, center, history, manage
     * and approval lists). getBidRecordList sends only page, and getKcList sends neither.
     */
    private int count = 20;
    /**
     * Built once per instance in a field initializer. This works only because superclass
     * initialization runs first, so the inherited retrofit must already be set up by the end of
     * BaseModel's construction.
     */
    private ApiService apiService = retrofit.create(ApiService.class);

    /**
     * Delegates to the inherited getPresent, passing this class. Callers reach every request
     * method through the object it returns.
     */
    public static CarModel getInstance() {
        return getPresent(CarModel.class);
    }

    // 获取车辆详情信息
    public void getCarDetailInfo(String carId, Observer<CarDetail2Info> observer) {
        // The clear must come first: mParams still holds the fields of the last request this
        // instance built. Without it, a leftover key such as autoId from an earlier call would be
        // sent alongside carId.
        mParams.clear();
        addParams("carId", carId);
        // This call wraps the fields with getJson(), while others pass mParams itself. Each
        // ApiService method takes one specific form, so keep the form a method already uses when
        // editing it.
        toSubscribe(apiService.getCarDetailInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取基础信息
    public void getCarBaseInfo(String carId, Observer<CarBaseInfo> observer) {
        mParams.clear();
        addParams("carId", carId);
        toSubscribe(apiService.getCarBaseInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取流程节点信息
    public void getProcedureInfo(String carId, Observer<ProcedureInfo> observer) {
        mParams.clear();
        addParams("carId", carId);
        toSubscribe(apiService.getProcedureInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取质检报告信息
    public void getQcReportInfo(String autoId, Observer<QcReportInfo> observer) {
        mParams.clear();
        addParams("autoId", autoId);
        // Unlike the detail calls above, this one hands the raw map to the service and keys the
        // car by autoId, not carId.
        toSubscribe(apiService.getQcReportInfo(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 获取自己的拍车列表
    public void getMyShotCarList(int page, int status, String autoInfoName, Observer<CarListInfo> observer) {
        mParams.clear();
        addParams("page", page);
        addParams("count", count);
        addParams("autoInfoName", autoInfoName);
        // -1 means no status filter, and the key is then left out entirely. For example, status 2
        // sends page, count=20, autoInfoName and status=2, while -1 sends only the first three.
        if (status != -1) {
            addParams("status", status);
        }
        toSubscribe(apiService.getMyShotCarList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取拍车中心列表
    public void getCenterShotCarList(int page, int status, String autoInfoName, Observer<CarListInfo> observer) {
        mParams.clear();
        addParams("page", page);
        addParams("count", count);
        addParams("autoInfoName", autoInfoName);
        // Same -1 sentinel as the personal list; only the service endpoint differs.
        if (status != -1) {
            addParams("status", status);
        }
        toSubscribe(apiService.getCenterShotCarList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取草稿箱车
    public void getLastAutoDraft(Observer<PublishCarInfo> observer) {
        mParams.clear();
        // The service call takes no arguments, so nothing from mParams reaches this request.
        toSubscribe(apiService.getLastAutoDraft().compose(RxUtils.handleResult()), observer);
    }

    // 创建车辆
    public void createCar(String ifNew,String auctionType, Observer<PublishCarInfo> observer) {
        mParams.clear();
        // Both values are passed through as the caller's strings without checks; the created draft
        // comes back as PublishCarInfo.
        addParams("ifNew", ifNew);
        addParams("auctionType", auctionType);
        toSubscribe(apiService.createCar(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆上架状态
    public void getPublishStatus(String autoId,Observer<PublishStatusInfo> observer) {
        mParams.clear();
        addParams("autoId", autoId);
        // Keyed by autoId in the raw map, like most per-car edit calls from here on.
        toSubscribe(apiService.getPublishStatus(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 获取历史车辆列表
    public void getHistoryCarList(int page,Observer<CarListInfo> observer) {
        mParams.clear();
        // For example, page 3 asks for the third block of count=20 entries; no status or name
        // filter exists for history.
        addParams("page", page);
        addParams("count", count);
        toSubscribe(apiService.getHistoryCarList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取车源所在地基础信息
    public void getForAutoBaseInfo(Observer<ForAutoBaseInfo> observer){
        mParams.clear();
        // No fields are added before getJson() is called.
        toSubscribe(apiService.getForAutoBaseInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 保存照片
    public Observable<CarPhotoBean> saveCarPhoto(String autoId,String url){
        mParams.clear();
        addParams("autoId", autoId);
        addParams("photoUrl", url);
        // Returns the composed Observable instead of subscribing and takes no Observer. The caller
        // must subscribe to it to receive the saved CarPhotoBean or the error.
        return apiService.saveCarPhoto(mParams).compose(RxUtils.handleResult());
    }

    // 保存车辆图片
    public void saveMuchCarPhoto(UploadCarPhoto photo,Observer<CarPhotoBean> observer){
        mParams.clear();
        // A fresh Gson serializes the whole UploadCarPhoto bean through the NBS wrapper into a
        // JSON string, which is passed to getJson(data). mParams is cleared but nothing is added
        // to it.
        Gson gson = new Gson();
        String data = NBSGsonInstrumentation.toJson(gson, photo);
        toSubscribe(apiService.saveMuchCarPhoto(getJson(data)).compose(RxUtils.handleResult()), observer);
    }

    // 获取图片
    public void getCarPhoto(String autoId,Observer<UploadCarPhoto> observer){
        mParams.clear();
        addParams("autoId", autoId);
        toSubscribe(apiService.getCarPhoto(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 删除照片
    public void deleteCarPhoto(String photoId,Observer<CarPhotoBean> observer){
        mParams.clear();
        addParams("photoId", photoId);
        // Deletion is by photoId alone, with no car id sent.
        toSubscribe(apiService.deleteCarPhoto(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆配置
    public void  getCarConfigInfo(String autoId,Observer<ArrayList<CarConfigInfo>> observer){
        mParams.clear();
        addParams("autoId", autoId);
        // Returns the whole configuration list for the car as one ArrayList in a single emission.
        toSubscribe(apiService.getCarConfigInfo(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 保存车辆配置
    public void  saveCarConfigInfo(String json,Observer<CarConfigInfo> observer){
        mParams.clear();
        // The caller supplies the JSON string itself, so its shape must match what
        // saveCarConfigInfo expects server-side; nothing is validated here.
        toSubscribe(apiService.saveCarConfigInfo(getJson(json)).compose(RxUtils.handleResult()), observer);
    }
    // 获取所有门店
    public void getAllStore(String autoId,Observer<ArrayList<ForAutoBaseInfo.ForAutoBaseBean>> observer){
        mParams.clear();
        // No fields are added; the request is the same whatever autoId is passed.
        toSubscribe(apiService.getAllStore(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 查询车辆拍卖信息
    public void  getAuctionInfo(String autoId,Observer<AuctionInfo> observer){
        mParams.clear();
        // The autoId argument is sent under the key carId, the key used by getCarDetailInfo, not
        // autoId.
        addParams("carId", autoId);
        toSubscribe(apiService.getAuctionInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 保存车辆拍卖
    public void  saveAuctionInfo(AuctionInfo info,Observer<AuctionInfo> observer){
        mParams.clear();
        Gson gson = new Gson();
        // The AuctionInfo bean is serialized whole, so every field set on it goes into the request
        // body.
        String data = NBSGsonInstrumentation.toJson(gson, info);
        toSubscribe(apiService.saveAuctionInfo(getJson(data)).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆手续信息
    public void  getFormalitiesInfo(String autoId, Observer<FormalitiesInfo> observer){
        mParams.clear();
        addParams("autoId", autoId);
        toSubscribe(apiService.getFormalitiesInfo(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 保存车辆手续信息
    public void  saveFormalitiesInfo(Map<String,String> map,Observer<FormalitiesInfo> observer){
        mParams.clear();
        // All fields come from the caller's map through addParams(map) and are wrapped with
        // getJson(). The bean overload below posts the same service call with a serialized
        // FormalitiesInfo instead.
        addParams(map);
        toSubscribe(apiService.saveFormalitiesInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 保存车辆手续信息
    public void  saveFormalitiesInfo(FormalitiesInfo info,Observer<FormalitiesInfo> observer){
        mParams.clear();
        Gson gson = new Gson();
        // Bean overload: a fresh Gson serializes the FormalitiesInfo through the NBS wrapper and
        // passes the string to getJson(data).
        String data = NBSGsonInstrumentation.toJson(gson, info);
        toSubscribe(apiService.saveFormalitiesInfo(getJson(data)).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆备注信息
    public void  getRemarkInfo(String autoId, Observer<RemarkInfo> observer){
        mParams.clear();
        addParams("autoId", autoId);
        toSubscribe(apiService.getRemarkInfo(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 保存车辆备注
    public void  saveRemarkInfo(String autoId,String remark,String remarkPhoto,Observer<RemarkInfo> observer){
        mParams.clear();
        addParams("autoId", autoId);
        // remark and remarkPhoto are added as given; a null argument is passed straight to
        // addParams.
        addParams("remark", remark);
        addParams("remarkPhoto", remarkPhoto);
        toSubscribe(apiService.saveRemarkInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }
    // 获取车辆品牌
    public void  getBrandList(Observer<ArrayList<CarBrandInfo>> observer){
        mParams.clear();
        // Takes no arguments; the full brand list arrives in one emission.
        toSubscribe(apiService.getBrandList().compose(RxUtils.handleResult()), observer);
    }

    // 根据品牌id查找全部车系
    public void getByBrand(String brandId, Observer<List<SeriesInfo>> observer) {
        mParams.clear();
        addParams("brandId", brandId);
        // Wraps brandId with getJson(), whereas getBySeries below passes the raw map.
        toSubscribe(apiService.getByBrand(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 根据车系id获取车型
    public void getBySeries(String seriesId, Observer<List<CarsInfo>> observer) {
        mParams.clear();
        addParams("seriesId", seriesId);
        // The seriesId key is the one value this lookup sends.
        toSubscribe(apiService.getBySeries(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆基础信息
    public void  getCarBaseData(String autoId, Observer<SendCarBaseInfo> observer){
        mParams.clear();
        addParams("autoId", autoId);
        // Calls the same-named service method as getCarBaseInfo, but with the raw map, the key
        // autoId and a SendCarBaseInfo result. saveCarBaseData posts that same shape back.
        toSubscribe(apiService.getCarBaseInfo(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 保存车辆基础信息
    public void  saveCarBaseData(SendCarBaseInfo info,Observer<SendCarBaseInfo> observer){
        mParams.clear();
        Gson gson = new Gson();
        // The SendCarBaseInfo bean is serialized whole and sent to saveCarBaseInfo through
        // getJson(data).
        String data = NBSGsonInstrumentation.toJson(gson, info);
        toSubscribe(apiService.saveCarBaseInfo(getJson(data)).compose(RxUtils.handleResult()), observer);
    }


    // 获取一级质检分类
    public void  getPClassList(Observer<ArrayList<CheckInfo>> observer){
        mParams.clear();
        // Takes no arguments and returns the top-level check categories.
        toSubscribe(apiService.getPClassList().compose(RxUtils.handleResult()), observer);
    }

    // 根据一级分类id和车辆id获取子分类的选项
    public void  getCheckInfoById(String pId,String autoId, Observer<ArrayList<CheckInfo>> observer){
        mParams.clear();
        // The pair pId plus autoId selects which subcategories, and that car's answers, come back.
        addParams("pId", pId);
        addParams("autoId", autoId);
        toSubscribe(apiService.getCheckInfoById(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 根据二级分类id和autoid获取子分类的选项
    public void  getCheckOptionInfoById(String classId,String autoId, Observer<CheckInfo> observer){
        mParams.clear();
        // classId here identifies a second-level category, for example one returned by
        // getCheckInfoById, and autoId scopes the options to one car.
        addParams("classId", classId);
        addParams("autoId", autoId);
        toSubscribe(apiService.getCheckOptionInfoById(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 保存车辆质检
    public void  saveCheckInfo(UploadCarCheckInfo info,Observer<CheckInfo> observer){
        mParams.clear();
        Gson gson = new Gson();
        // The UploadCarCheckInfo bean is serialized whole, so the check answers go in the body
        // rather than in mParams.
        String data = NBSGsonInstrumentation.toJson(gson, info);
        toSubscribe(apiService.saveCheckInfo(getJson(data)).compose(RxUtils.handleResult()), observer);
    }

    // 查询车辆等级
    public void  getLevelInfo(String autoId, Observer<GradeInfo> observer){
        mParams.clear();
        addParams("autoId", autoId);
        toSubscribe(apiService.getLevelInfo(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 添加车辆等级
    public void  saveLevelInfo(String autoId,String rank,String grade,Observer<CarLevelInfo> observer){
        mParams.clear();
        addParams("autoId", autoId);
        // The rank argument is sent as reportColligationRanks and grade as reportServicingRanks.
        // The mapping is by position, so swapping the arguments swaps the stored values.
        addParams("reportColligationRanks", rank);
        addParams("reportServicingRanks", grade);
        toSubscribe(apiService.saveLevelInfo(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 提交车辆信息
    public void submitCarInfo(String autoId, Observer<CarBaseInfo> observer){
        mParams.clear();
        // Only autoId is sent; the server returns a CarBaseInfo.
        addParams("autoId", autoId);
        toSubscribe(apiService.submitCarInfo(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 驾驶证识别
    public Observable<DrivingInfo> driversLicense(String path, String autoId){
        mParams.clear();
        // The image location goes under the key url together with autoId. The method returns the
        // Observable unsubscribed, as the two recognition calls below do.
        addParams("url", path);
        addParams("autoId", autoId);
        return apiService.driversLicense(mParams).compose(RxUtils.handleResult());
    }

    // 行驶证识别
    public Observable<DrivingInfo.DrivingBean> ocrDrivingCard(String path){
        mParams.clear();
        // Sends only the url key, with no autoId.
        addParams("url", path);
        return apiService.ocrDrivingCard(mParams).compose(RxUtils.handleResult());
    }

    // 车架号识别
    public Observable<OCRVinInfo> ocrVin(String path){
        mParams.clear();
        // Returns the composed Observable; the caller subscribes to get the OCRVinInfo result.
        addParams("url", path);
        return apiService.ocrVin(mParams).compose(RxUtils.handleResult());
    }

    // 获取车源信息
    public void getCarDetail(String carId, Observer<CarListInfo.CarListBean> observer){
        mParams.clear();
        // Keyed by carId, wrapped with getJson(), and answered with a single list entry bean.
        addParams("carId", carId);
        toSubscribe(apiService.getCarDetail(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 撤销车源
    public void revocationCar(String carId,String sellerRemark, Observer<CarBaseInfo> observer){
        mParams.clear();
        addParams("carId", carId);
        // The seller's remark is sent under the key msg.
        addParams("msg", sellerRemark);
        toSubscribe(apiService.revocationCar(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取纠纷原因
    public void getDisputeList(String code, Observer<ArrayList<DisputeInfo>> observer){
        mParams.clear();
        // code chooses which reason list comes back. getPayType reuses this same service call with
        // a fixed code.
        addParams("code", code);
        toSubscribe(apiService.getDisputeList(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 提交纠纷
    public void disputeCar(String orderId,String breachObjType,String msg, Observer<CarBaseInfo> observer){
        mParams.clear();
        addParams("orderId", orderId);
        addParams("breachObjType", breachObjType);
        // orderId, breachObjType and msg are all strings passed through unchanged.
        addParams("msg", msg);
        toSubscribe(apiService.disputeCar(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 二次上架
    public void twoCar(String carId,String startAmount,String reserveAmount, Observer<CarBaseInfo> observer){
        mParams.clear();
        addParams("carId", carId);
        // Both amounts stay strings exactly as typed; no numeric parsing or range check happens
        // here.
        addParams("startAmount", startAmount);
        addParams("reserveAmount", reserveAmount);
        toSubscribe(apiService.twoCar(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 确认流程
    public void auditSure(String carId,String bargainFee,int operation, Observer<CarBaseInfo> observer){
        mParams.clear();
        addParams("carId", carId);
        addParams("bargainFee", bargainFee);
        // The int operation is sent under the key status, next to bargainFee as a string.
        addParams("status", operation);
        toSubscribe(apiService.auditSure(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 确认收款
    public void confirmGather(String orderId,String money,String photoId,String payType,String remark, Observer<CarBaseInfo> observer){
        mParams.clear();
        addParams("orderId", orderId);
        // The argument names differ from the keys: money becomes payFee, photoId becomes
        // payEvidence and payType becomes payWay.
        addParams("payFee", money);
        addParams("payEvidence", photoId);
        addParams("payWay", payType);
        addParams("remark", remark);

        toSubscribe(apiService.confirmGather(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 确认流程
    public void confirmDetermine(String orderId,String authResult,String remark, Observer<CarBaseInfo> observer){
        mParams.clear();
        // A null remark is replaced before adding, so authMsg is sent as a string in every call.
        if (null == remark){
            remark = "";
        }
        addParams("orderId", orderId);
        addParams("authResult", authResult);
        addParams("authMsg", remark);

        toSubscribe(apiService.confirmDetermine(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取代办公司
    public void getAgentCompany(Observer<ArrayList<AgentCompanyInfo>> observer){
        mParams.clear();
        // No fields are added before getJson() is called.
        toSubscribe(apiService.getAgentCompany(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 代办手续
    public void procedureHand(String orderId,String agentId,String url, Observer<CarBaseInfo> observer){
        mParams.clear();
        addParams("orderId", orderId);
        // agentId is sent as agentCompanyId and url as commissionPhoto.
        addParams("agentCompanyId", agentId);
        addParams("commissionPhoto", url);

        toSubscribe(apiService.procedureHand(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆过户信息
    public void getTransferInfo(String orderId,Observer<TransferInfo> observer){
        mParams.clear();
        // Keyed by orderId rather than a car id.
        addParams("orderId", orderId);

        toSubscribe(apiService.getTransferInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 删除车辆
    public void deleteCar(String autoId,Observer<CarBaseInfo> observer){
        mParams.clear();
        addParams("autoId", autoId);

        // Deletion uses autoId in the raw map, unlike revocationCar, which keys by carId through
        // getJson().
        toSubscribe(apiService.deleteCar(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆费用信息
    public Observable<OrderPayInfo> getPayOrderInfo(String orderId) {
        mParams.clear();
        addParams("orderId", orderId);

        // Returns the Observable for the caller to subscribe to or combine, rather than taking an
        // Observer.
        return apiService.getPayOrderInfo(getJson()).compose(RxUtils.handleResult());
    }

    // 获取付款类型
    public Observable<ArrayList<DisputeInfo>> getPayType() {
        mParams.clear();
        // Calls the same getDisputeList service with the fixed code "PAY_TYPE_", so the result
        // type is the same DisputeInfo list.
        addParams("code", "PAY_TYPE_");
        return apiService.getDisputeList(mParams).compose(RxUtils.handleResult());
    }

    // 根据车架号获取车辆信息
    public void getCarByVin(String autoId,String vin, Observer<CarVinInfo> observer){
        mParams.clear();
        // vin and autoId are both sent as given.
        addParams("vin", vin);
        addParams("autoId", autoId);
        toSubscribe(apiService.getCarByVin(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 根据车型id和车架号
    public void getVehicleDetailById(String autoId,String styleId,String vin, Observer<SendCarBaseInfo> observer){
        mParams.clear();
        // Answers with SendCarBaseInfo, the same type getCarBaseData loads and saveCarBaseData
        // saves.
        addParams("styleId", styleId);
        addParams("autoId", autoId);
        addParams("vin", vin);
        toSubscribe(apiService.getVehicleDetailById(mParams).compose(RxUtils.handleResult()), observer);
    }

    // 获取最高出价信息
    public void getMaxPrice(String carId,String auctionId, Observer<BidMaxInfo> observer){
        mParams.clear();
        addParams("carId", carId);
        // TextUtils.isEmpty is true for both null and "", so in either case only carId is sent.
        if (!TextUtils.isEmpty(auctionId)){
            addParams("auctionId", auctionId);
        }
        toSubscribe(apiService.getMaxPrice(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取 Kc 管理列表信息
    public void getKcList(String text, Observer<ListResult<KcInfo>> observer){
        mParams.clear();
        // The text argument is sent under the key type, with no paging fields.
        addParams("type", text);

        toSubscribe(apiService.getKcManageList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆管理车列表
    public void getManageCarList(String autoInfoName,int page,String type,int status, Observer<CarListInfo> observer){
        mParams.clear();
        addParams("autoInfoName", autoInfoName);
        addParams("page",page);
        addParams("count",count);
        addParams("type", type);
        // status is always sent here: unlike the shot lists, no -1 sentinel removes it.
        addParams("status", status);
        toSubscribe(apiService.getManageCarList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 修改拍卖类型

    public void updateAuctionType(String autoId,String auctionType, Observer<EmptyResult> observer){
        mParams.clear();
        addParams("autoId", autoId);
        addParams("auctionType", auctionType);
        toSubscribe(apiService.updateAuctionType(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 更新过户
    public void updateTransferFlag(String carId,String flag1,String flag2, Observer<EmptyResult> observer){
        mParams.clear();
        // 由两个标记组合得出 transferFlag，其余组合为 0
        int big = 0;
        // Ordered pairs of distinct values 1 to 3 map to codes 1 to 6. For example, flag1 "2" with
        // flag2 "3" gives 4, while "3" with "2" gives 6. Equal flags or any other input leave 0,
        // and comparing through the literals keeps null flags from throwing.
        if ("1".equals(flag1)){
            if ("2".equals(flag2)){
                big = 1;
            }else if("3".equals(flag2)){
                big = 3;
            }
        }else if ("2".equals(flag1)){
            if ("1".equals(flag2)){
                big = 2;
            }else if("3".equals(flag2)){
                big = 4;
            }
        }else if ("3".equals(flag1)){
            if ("1".equals(flag2)){
                big = 5;
            }else if("2".equals(flag2)){
                big = 6;
            }
        }

        addParams("carId", carId);
        // The derived int, not either flag string, is what the server receives.
        addParams("transferFlag", big);

        toSubscribe(apiService.updateTransferFlag(getJson()).compose(RxUtils.handleResult()), observer);
    }
    // 确认过户
    public void saveTransferFlag(String carId, Observer<EmptyResult> observer){
        mParams.clear();
        addParams("carId", carId);

        // Sends only carId, with no flag value.
        toSubscribe(apiService.saveTransferFlag(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取审批车列表
    public void getSpCarList(int page, int status, int auctionType, Observer<ListResult<SpCarInfo>> observer){
        mParams.clear();
        addParams("count", count);
        addParams("page", page);
        // The status argument is sent under the key type, and an auctionType of -1 drops that key,
        // so the request then filters on type alone.
        addParams("type", status);
        if (auctionType != -1) {
            addParams("auctionType", auctionType);
        }
        toSubscribe(apiService.getSpCarList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 拍车
    public void chePai(String carId, Observer<EmptyResult> observer){
        mParams.clear();
        addParams("carId", carId);

        // Sends only carId.
        toSubscribe(apiService.chePai(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 撤销审批
    public void revokeApprove(String carId, int type, String causeReason, Observer<EmptyResult> observer){
        mParams.clear();
        addParams("carId", carId);
        // type goes under the key status and causeReason under msg, the same keys approveCar uses.
        addParams("status", type);
        addParams("msg", causeReason);
        toSubscribe(apiService.revokeApprove(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 提交审批
    public void approveCar(String carId, int type, String msg, long time, Observer<EmptyResult> observer){
        mParams.clear();
        addParams("carId", carId);
        addParams("status", type);
        addParams("msg", msg);
        // The long time is sent as auctionStartTime exactly as passed, with no unit conversion
        // here.
        addParams("auctionStartTime", time);
        toSubscribe(apiService.approveCar(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取出价记录
    public void getBidRecordList(String autoId, int page,Observer<List<BidPriceInfo>> observer){
        mParams.clear();
        // The autoId argument is sent under the key carId. The page number goes without a count,
        // so the server decides the page size.
        addParams("carId",autoId);
        addParams("page",page);
        toSubscribe(apiService.getBidRecordList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取车辆图片
    public void getCarPhotoByType(String carId, String type, Observer<ArrayList<CarPhotoInfo>> observer){
        mParams.clear();
        addParams("carId", carId);
        // type selects which group of the car's photos comes back.
        addParams("type", type);
        toSubscribe(apiService.getCarPhotoByType(getJson()).compose(RxUtils.handleResult()), observer);
    }

    // 获取最近的拍卖时间
    public void getLastAuctionTime(Observer<AuctionStartInfo> observer) {
        mParams.clear();
        // No fields are added before getJson() is called.
        toSubscribe(apiService.getLastAuctionTime(getJson()).compose(RxUtils.handleResult()), observer);
    }
}
