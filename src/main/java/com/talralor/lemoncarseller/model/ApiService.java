/*
 * Declares the app's HTTP contract as a Retrofit interface. Each method maps one path, relative to
 * the Retrofit base URL, to an RxJava Observable of the decoded response, and the request is sent
 * when the Observable is subscribed. Requests take one of three shapes: a prebuilt RequestBody
 * passed through untouched via @Body, a string map sent as an x-www-form-urlencoded form via
 * @FormUrlEncoded with @FieldMap, or one multipart file part. Almost every payload arrives inside
 * a BaseResponse envelope, and OCRVin is the only method decoded without one. The methods share no
 * state, so nothing here imposes a call order.
 */
package com.talralor.lemoncarseller.model;

import com.qiangxi.checkupdatelibrary.bean.CheckUpdateInfo;
import com.talralor.lemoncarseller.model.bean.AboutInfo;
import com.talralor.lemoncarseller.model.bean.AddressInfo;
import com.talralor.lemoncarseller.model.bean.AgentCompanyInfo;
import com.talralor.lemoncarseller.model.bean.AliPayBean;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.AuctionStartInfo;
import com.talralor.lemoncarseller.model.bean.BidMaxInfo;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.CarBrandInfo;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.lemoncarseller.model.bean.CarLevelInfo;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.CarLogInfo;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.CarPhotoInfo;
import com.talralor.lemoncarseller.model.bean.CarVinInfo;
import com.talralor.lemoncarseller.model.bean.CarsInfo;
import com.talralor.lemoncarseller.model.bean.CbsInfo;
import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.model.bean.CheckRoleInfo;
import com.talralor.lemoncarseller.model.bean.CityInfo;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.FollowUpInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.lemoncarseller.model.bean.GradeInfo;
import com.talralor.lemoncarseller.model.bean.HomeInfo;
import com.talralor.lemoncarseller.model.bean.KcInfo;
import com.talralor.lemoncarseller.model.bean.LSInfo;
import com.talralor.lemoncarseller.model.bean.LevelInfo;
import com.talralor.lemoncarseller.model.bean.LevelTagResult;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.MessageInfo;
import com.talralor.lemoncarseller.model.bean.NotifyRedDot;
import com.talralor.lemoncarseller.model.bean.OCRVinInfo;
import com.talralor.lemoncarseller.model.bean.OrderInfo;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.model.bean.ProcedureInfo;
import com.talralor.lemoncarseller.model.bean.PublishCarInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.model.bean.QcReportInfo;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.lemoncarseller.model.bean.RemarkInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.model.bean.TransferInfo;
import com.talralor.lemoncarseller.model.bean.UploadCarPhoto;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.model.bean.VersionInfo;
import com.talralor.lemoncarseller.model.bean.VinCheckInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.znlock.library.api.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口定义：JSON 请求体(getJson)用 @Body，表单(mParams)用 @FieldMap，文件用 @Part
 */
public interface ApiService {

    // ---------------- 公共 ----------------

    @GET("common/test")
    Observable<BaseResponse<ArrayList<CommonModel.StatusInfo>>> test(@Query("id") String id);

    /**
     * Form-encoded: each map entry becomes one form field. Retrofit throws
     * IllegalArgumentException for a null map, a null key or a null value, so callers must drop or
     * replace nulls before calling. The payload is one AboutInfo, a title and content pair, not a
     * list.
     */
    @FormUrlEncoded
    @POST("common/getAccordByCode")
    Observable<BaseResponse<AboutInfo>> getAccordByCode(@FieldMap Map<String, String> map);

    @POST("common/getQuestionById")
    Observable<BaseResponse<QuestionInfo>> getQuestionById(@Body RequestBody body);

    /**
     * Same JSON-body style as getQuestionById, but the payload is a bare ArrayList of QuestionInfo
     * with no wrapper around it.
     */
    @POST("common/getQuestionByCode")
    Observable<BaseResponse<ArrayList<QuestionInfo>>> getQuestionByCode(@Body RequestBody body);

    /**
     * Unlike getQuestionByCode, the QuestionInfo items come inside a ListResult wrapper rather
     * than as a bare list, so the two results cannot share parsing code.
     */
    @POST("common/getQuestion")
    Observable<BaseResponse<ListResult<QuestionInfo>>> getQuestion(@Body RequestBody body);

    /**
     * Takes no parameters; Retrofit still issues a POST, with an empty request body.
     */
    @POST("common/getVersionInfo")
    Observable<BaseResponse<VersionInfo>> getVersionInfo();

    /**
     * The payload type comes from the update-check library, so the server's data object must match
     * that class for the converter to fill it.
     */
    @POST("common/checkUpdate")
    Observable<BaseResponse<CheckUpdateInfo>> checkUpdate();

    /**
     * Multipart upload of exactly one part. The annotation names no field, which Retrofit requires
     * for a MultipartBody.Part parameter, so the field name and filename must be set on the part
     * itself.
     */
    @Multipart
    @POST("common/uploadFile")
    Observable<BaseResponse<UploadFileResult>> uploadFile(@Part MultipartBody.Part file);

    /**
     * No parameters; returns every province as an ArrayList of the nested AddressInfo.ProvinceInfo
     * type.
     */
    @POST("common/getProvinceList")
    Observable<BaseResponse<ArrayList<AddressInfo.ProvinceInfo>>> getProvinceList();

    /**
     * Returns the nested AddressInfo.CityInfo, which is a different class from the top-level
     * CityInfo returned by getCityList, even though both are called CityInfo.
     */
    @FormUrlEncoded
    @POST("common/getCityListByPid")
    Observable<BaseResponse<ArrayList<AddressInfo.CityInfo>>> getCityListByPid(@FieldMap Map<String, String> map);

    /**
     * 阿里ocr识别：直接返回识别结果，不带 code/msg/data 外壳
     */
    @POST("common/OCRVin")
    Observable<OCRVinInfo> OCRVin(@Body RequestBody body);

    /**
     * JSON body in, a single NotifyRedDot out.
     */
    @POST("common/getHomeRedDot")
    Observable<BaseResponse<NotifyRedDot>> getHomeRedDot(@Body RequestBody body);

    // ---------------- 首页 ----------------

    @POST("home/getCityList")
    Observable<BaseResponse<ArrayList<CityInfo>>> getCityList();

    /**
     * JSON body in, one HomeInfo object out.
     */
    @POST("home/getHomeInfo")
    Observable<BaseResponse<HomeInfo>> getHomeInfo(@Body RequestBody body);

    /**
     * No-argument POST. It shares the MessageInfo payload type with getMessage, so that one class
     * must decode both responses.
     */
    @POST("home/getMessageCount")
    Observable<BaseResponse<MessageInfo>> getMessageCount();

    /**
     * JSON body in, MessageInfo out. getMessageDetail returns the nested bean rather than this
     * outer type.
     */
    @POST("home/getMessage")
    Observable<BaseResponse<MessageInfo>> getMessage(@Body RequestBody body);

    /**
     * Returns one MessageInfo.MessageBean, the type nested inside MessageInfo, rather than a whole
     * MessageInfo.
     */
    @POST("home/getMessageDetail")
    Observable<BaseResponse<MessageInfo.MessageBean>> getMessageDetail(@Body RequestBody body);

    // ---------------- 评价 ----------------

    @POST("evaluate/getEvaluateLevelInfo")
    Observable<BaseResponse<List<LevelInfo>>> getEvaluateLevelInfo();

    /**
     * The result is a LevelTagResult object, unlike getEvaluateLevelInfo, which returns a bare
     * List of LevelInfo.
     */
    @POST("evaluate/getEvaluateTagInfo")
    Observable<BaseResponse<LevelTagResult>> getEvaluateTagInfo(@Body RequestBody body);

    /**
     * EmptyResult marks an endpoint whose only useful output is the BaseResponse envelope. Every
     * write-only endpoint below reuses the same type.
     */
    @POST("evaluate/addEvaluate")
    Observable<BaseResponse<EmptyResult>> addEvaluate(@Body RequestBody body);

    // ---------------- 订单 ----------------

    @POST("order/getOrderList")
    Observable<BaseResponse<ListResult<OrderInfo>>> getOrderList(@Body RequestBody body);

    /**
     * Same JSON request style and ListResult<OrderInfo> payload as getOrderList, so one OrderInfo
     * item type must fit both paths.
     */
    @POST("order/getSaleOrderList")
    Observable<BaseResponse<ListResult<OrderInfo>>> getSaleOrderList(@Body RequestBody body);

    /**
     * Write-only: the response carries nothing beyond the envelope.
     */
    @POST("order/addLingShou")
    Observable<BaseResponse<EmptyResult>> addLingShou(@Body RequestBody body);

    /**
     * Third path that yields ListResult<OrderInfo>, alongside getOrderList and getSaleOrderList.
     */
    @POST("order/getLingShouOrderList")
    Observable<BaseResponse<ListResult<OrderInfo>>> getLingShouOrderList(@Body RequestBody body);

    /**
     * Returns a single LSInfo, not the OrderInfo used by the order lists above.
     */
    @POST("order/getLingShouInfoById")
    Observable<BaseResponse<LSInfo>> getLingShouInfoById(@Body RequestBody body);

    // ---------------- 查博士 ----------------

    @POST("cbs/getAliPayInfo")
    Observable<BaseResponse<AliPayBean>> getAliPayInfo(@Body RequestBody body);

    /**
     * Payload is ListResult<WxInfo>, the same shape that getChaByVin and cbsApplyList return.
     */
    @POST("cbs/getChaBoShiList")
    Observable<BaseResponse<ListResult<WxInfo>>> getChaBoShiList(@Body RequestBody body);

    /**
     * Returns one CbsStoreInfo. cbsSearchVin shares this payload type, so changes to CbsStoreInfo
     * affect both.
     */
    @POST("cbs/getCbsStoreDetail")
    Observable<BaseResponse<CbsStoreInfo>> getCbsStoreDetail(@Body RequestBody body);

    /**
     * Same CbsStoreInfo payload as getCbsStoreDetail, at a different path.
     */
    @POST("cbs/cbsSearchVin")
    Observable<BaseResponse<CbsStoreInfo>> cbsSearchVin(@Body RequestBody body);

    /**
     * Same ListResult<WxInfo> shape as getChaBoShiList.
     */
    @POST("cbs/getChaByVin")
    Observable<BaseResponse<ListResult<WxInfo>>> getChaByVin(@Body RequestBody body);

    /**
     * Returns one VinCheckInfo.
     */
    @POST("cbs/cbsCheckVin")
    Observable<BaseResponse<VinCheckInfo>> cbsCheckVin(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("cbs/openCbs")
    Observable<BaseResponse<EmptyResult>> openCbs(@Body RequestBody body);

    /**
     * Returns one CheckRoleInfo.
     */
    @POST("cbs/checkCbsRole")
    Observable<BaseResponse<CheckRoleInfo>> checkCbsRole(@Body RequestBody body);

    /**
     * Third endpoint with the ListResult<WxInfo> payload.
     */
    @POST("cbs/cbsApplyList")
    Observable<BaseResponse<ListResult<WxInfo>>> cbsApplyList(@Body RequestBody body);

    /**
     * ListResult<SpCarInfo>; getAssessOrderList and getSpCarList return the same shape.
     */
    @POST("cbs/cbsApplySpList")
    Observable<BaseResponse<ListResult<SpCarInfo>>> cbsApplySpList(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("cbs/applyCbs")
    Observable<BaseResponse<EmptyResult>> applyCbs(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("cbs/approvalCbs")
    Observable<BaseResponse<EmptyResult>> approvalCbs(@Body RequestBody body);

    /**
     * Returns one CbsInfo object rather than a list.
     */
    @POST("cbs/getChaboshiLog")
    Observable<BaseResponse<CbsInfo>> getChaboshiLog(@Body RequestBody body);

    // ---------------- 评估 ----------------

    @POST("assess/addCarAssess")
    Observable<BaseResponse<EmptyResult>> addCarAssess(@Body RequestBody body);

    /**
     * Write-only, with the ids carried in the JSON body; the response holds only the envelope.
     */
    @POST("assess/deleteAssessByIds")
    Observable<BaseResponse<EmptyResult>> deleteAssessByIds(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("assess/updateAssess")
    Observable<BaseResponse<EmptyResult>> updateAssess(@Body RequestBody body);

    /**
     * Paged result: ListResult of AssessInfo. getAssessByVin returns the same shape.
     */
    @POST("assess/getAssessList")
    Observable<BaseResponse<ListResult<AssessInfo>>> getAssessList(@Body RequestBody body);

    /**
     * Returns one AssessInfo, including its nested AssessOrderInfo in the order field.
     */
    @POST("assess/getAssessDetailById")
    Observable<BaseResponse<AssessInfo>> getAssessDetailById(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("assess/addFollow")
    Observable<BaseResponse<EmptyResult>> addFollow(@Body RequestBody body);

    /**
     * ListResult of FollowUpInfo.
     */
    @POST("assess/getAssessFollowList")
    Observable<BaseResponse<ListResult<FollowUpInfo>>> getAssessFollowList(@Body RequestBody body);

    /**
     * Wraps CarLogInfo in ListResult, while getCarLogList below returns a bare List of the same
     * element, so the two results are not interchangeable.
     */
    @POST("assess/getAssessLogList")
    Observable<BaseResponse<ListResult<CarLogInfo>>> getAssessLogList(@Body RequestBody body);

    /**
     * Bare List<CarLogInfo> with no ListResult wrapper.
     */
    @POST("assess/getCarLogList")
    Observable<BaseResponse<List<CarLogInfo>>> getCarLogList(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("assess/addAssessOrder")
    Observable<BaseResponse<EmptyResult>> addAssessOrder(@Body RequestBody body);

    /**
     * Returns AssessOrderInfo, the same type AssessInfo holds in its order field.
     */
    @POST("assess/getAssessOrderDetail")
    Observable<BaseResponse<AssessOrderInfo>> getAssessOrderDetail(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("assess/updateAssessOrder")
    Observable<BaseResponse<EmptyResult>> updateAssessOrder(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("assess/cancelAssessOrder")
    Observable<BaseResponse<EmptyResult>> cancelAssessOrder(@Body RequestBody body);

    /**
     * Same ListResult<AssessInfo> payload as getAssessList, at a different path.
     */
    @POST("assess/getAssessByVin")
    Observable<BaseResponse<ListResult<AssessInfo>>> getAssessByVin(@Body RequestBody body);

    /**
     * Returns ListResult<SpCarInfo>, not AssessOrderInfo.
     */
    @POST("assess/getAssessOrderList")
    Observable<BaseResponse<ListResult<SpCarInfo>>> getAssessOrderList(@Body RequestBody body);

    // ---------------- 车辆 ----------------

    @POST("car/getCarDetailInfo")
    Observable<BaseResponse<CarDetail2Info>> getCarDetailInfo(@Body RequestBody body);

    /**
     * One of two methods named getCarBaseInfo. This one posts JSON to car/getCarBaseInfo and
     * yields CarBaseInfo.
     */
    @POST("car/getCarBaseInfo")
    Observable<BaseResponse<CarBaseInfo>> getCarBaseInfo(@Body RequestBody body);

    /**
     * Overload that posts a form to car/getCarBaseData and yields SendCarBaseInfo. Java picks
     * between the two getCarBaseInfo methods by argument type, so passing a Map instead of a
     * RequestBody compiles and hits the other path.
     */
    @FormUrlEncoded
    @POST("car/getCarBaseData")
    Observable<BaseResponse<SendCarBaseInfo>> getCarBaseInfo(@FieldMap Map<String, String> map);

    /**
     * JSON body in. It returns SendCarBaseInfo, like the form getCarBaseInfo overload and
     * getVehicleDetailById.
     */
    @POST("car/saveCarBaseInfo")
    Observable<BaseResponse<SendCarBaseInfo>> saveCarBaseInfo(@Body RequestBody body);

    /**
     * Returns one ProcedureInfo.
     */
    @POST("car/getProcedureInfo")
    Observable<BaseResponse<ProcedureInfo>> getProcedureInfo(@Body RequestBody body);

    /**
     * Form-encoded; returns one QcReportInfo.
     */
    @FormUrlEncoded
    @POST("car/getQcReportInfo")
    Observable<BaseResponse<QcReportInfo>> getQcReportInfo(@FieldMap Map<String, String> map);

    /**
     * Returns CarListInfo, as do getCenterShotCarList, getHistoryCarList and getManageCarList.
     */
    @POST("car/getMyShotCarList")
    Observable<BaseResponse<CarListInfo>> getMyShotCarList(@Body RequestBody body);

    /**
     * Same CarListInfo payload as getMyShotCarList.
     */
    @POST("car/getCenterShotCarList")
    Observable<BaseResponse<CarListInfo>> getCenterShotCarList(@Body RequestBody body);

    /**
     * No parameters; returns PublishCarInfo, the same type that createCar yields.
     */
    @POST("car/getLastAutoDraft")
    Observable<BaseResponse<PublishCarInfo>> getLastAutoDraft();

    /**
     * Form-encoded; yields PublishCarInfo.
     */
    @FormUrlEncoded
    @POST("car/createCar")
    Observable<BaseResponse<PublishCarInfo>> createCar(@FieldMap Map<String, String> map);

    /**
     * Form-encoded; returns PublishStatusInfo.
     */
    @FormUrlEncoded
    @POST("car/getPublishStatus")
    Observable<BaseResponse<PublishStatusInfo>> getPublishStatus(@FieldMap Map<String, String> map);

    /**
     * Same CarListInfo payload as the other car lists.
     */
    @POST("car/getHistoryCarList")
    Observable<BaseResponse<CarListInfo>> getHistoryCarList(@Body RequestBody body);

    /**
     * Returns ForAutoBaseInfo. getAllStore returns a list of its nested ForAutoBaseBean.
     */
    @POST("car/getForAutoBaseInfo")
    Observable<BaseResponse<ForAutoBaseInfo>> getForAutoBaseInfo(@Body RequestBody body);

    /**
     * Single-photo save sent as form fields. saveMuchCarPhoto sends JSON instead, yet both decode
     * to CarPhotoBean.
     */
    @FormUrlEncoded
    @POST("car/saveCarPhoto")
    Observable<BaseResponse<CarPhotoBean>> saveCarPhoto(@FieldMap Map<String, String> map);

    /**
     * JSON-body counterpart of saveCarPhoto with the same CarPhotoBean payload.
     */
    @POST("car/saveMuchCarPhoto")
    Observable<BaseResponse<CarPhotoBean>> saveMuchCarPhoto(@Body RequestBody body);

    /**
     * Reads photos as UploadCarPhoto, a different type from the CarPhotoBean that save and delete
     * return.
     */
    @FormUrlEncoded
    @POST("car/getCarPhoto")
    Observable<BaseResponse<UploadCarPhoto>> getCarPhoto(@FieldMap Map<String, String> map);

    /**
     * Form-encoded; returns CarPhotoBean.
     */
    @FormUrlEncoded
    @POST("car/deleteCarPhoto")
    Observable<BaseResponse<CarPhotoBean>> deleteCarPhoto(@FieldMap Map<String, String> map);

    /**
     * Form-encoded read returning an ArrayList of CarConfigInfo. The save below takes JSON and
     * returns a single CarConfigInfo.
     */
    @FormUrlEncoded
    @POST("car/getCarConfigInfo")
    Observable<BaseResponse<ArrayList<CarConfigInfo>>> getCarConfigInfo(@FieldMap Map<String, String> map);

    /**
     * JSON body in, one CarConfigInfo out.
     */
    @POST("car/saveCarConfigInfo")
    Observable<BaseResponse<CarConfigInfo>> saveCarConfigInfo(@Body RequestBody body);

    /**
     * ArrayList of the nested ForAutoBaseInfo.ForAutoBaseBean.
     */
    @POST("car/getAllStore")
    Observable<BaseResponse<ArrayList<ForAutoBaseInfo.ForAutoBaseBean>>> getAllStore(@Body RequestBody body);

    /**
     * Read and save share the AuctionInfo type, and both send JSON.
     */
    @POST("car/getAuctionInfo")
    Observable<BaseResponse<AuctionInfo>> getAuctionInfo(@Body RequestBody body);

    /**
     * Returns AuctionInfo, the same type as getAuctionInfo.
     */
    @POST("car/saveAuctionInfo")
    Observable<BaseResponse<AuctionInfo>> saveAuctionInfo(@Body RequestBody body);

    /**
     * Read is form-encoded while saveFormalitiesInfo sends JSON, so the two halves of this pair
     * use different encodings.
     */
    @FormUrlEncoded
    @POST("car/getFormalitiesInfo")
    Observable<BaseResponse<FormalitiesInfo>> getFormalitiesInfo(@FieldMap Map<String, String> map);

    /**
     * JSON body in; returns FormalitiesInfo.
     */
    @POST("car/saveFormalitiesInfo")
    Observable<BaseResponse<FormalitiesInfo>> saveFormalitiesInfo(@Body RequestBody body);

    /**
     * Form-encoded read, paired with the JSON saveRemarkInfo below.
     */
    @FormUrlEncoded
    @POST("car/getRemarkInfo")
    Observable<BaseResponse<RemarkInfo>> getRemarkInfo(@FieldMap Map<String, String> map);

    /**
     * JSON body in; returns RemarkInfo.
     */
    @POST("car/saveRemarkInfo")
    Observable<BaseResponse<RemarkInfo>> saveRemarkInfo(@Body RequestBody body);

    /**
     * No parameters; returns every CarBrandInfo in one ArrayList.
     */
    @POST("car/getBrandList")
    Observable<BaseResponse<ArrayList<CarBrandInfo>>> getBrandList();

    /**
     * JSON body in, List<SeriesInfo> out. getBySeries, which follows, uses a form instead.
     */
    @POST("car/getByBrand")
    Observable<BaseResponse<List<SeriesInfo>>> getByBrand(@Body RequestBody body);

    /**
     * Form-encoded; returns List<CarsInfo>.
     */
    @FormUrlEncoded
    @POST("car/getBySeries")
    Observable<BaseResponse<List<CarsInfo>>> getBySeries(@FieldMap Map<String, String> map);

    /**
     * No parameters; returns an ArrayList of CheckInfo. The same CheckInfo class also decodes the
     * three check endpoints below.
     */
    @POST("car/getPClassList")
    Observable<BaseResponse<ArrayList<CheckInfo>>> getPClassList();

    /**
     * Form-encoded; returns an ArrayList of CheckInfo.
     */
    @FormUrlEncoded
    @POST("car/getCheckInfoById")
    Observable<BaseResponse<ArrayList<CheckInfo>>> getCheckInfoById(@FieldMap Map<String, String> map);

    /**
     * Form-encoded; returns a single CheckInfo.
     */
    @FormUrlEncoded
    @POST("car/getCheckOptionInfoById")
    Observable<BaseResponse<CheckInfo>> getCheckOptionInfoById(@FieldMap Map<String, String> map);

    /**
     * JSON body in; returns CheckInfo.
     */
    @POST("car/saveCheckInfo")
    Observable<BaseResponse<CheckInfo>> saveCheckInfo(@Body RequestBody body);

    /**
     * Read yields GradeInfo while saveLevelInfo yields CarLevelInfo, so the read and write payload
     * types differ.
     */
    @FormUrlEncoded
    @POST("car/getLevelInfo")
    Observable<BaseResponse<GradeInfo>> getLevelInfo(@FieldMap Map<String, String> map);

    /**
     * Form-encoded save; returns CarLevelInfo.
     */
    @FormUrlEncoded
    @POST("car/saveLevelInfo")
    Observable<BaseResponse<CarLevelInfo>> saveLevelInfo(@FieldMap Map<String, String> map);

    /**
     * Form-encoded; returns CarBaseInfo, the payload shared by most car state-change endpoints
     * below.
     */
    @FormUrlEncoded
    @POST("car/submitCarInfo")
    Observable<BaseResponse<CarBaseInfo>> submitCarInfo(@FieldMap Map<String, String> map);

    /**
     * Form-encoded; returns DrivingInfo.
     */
    @FormUrlEncoded
    @POST("car/driversLicense")
    Observable<BaseResponse<DrivingInfo>> driversLicense(@FieldMap Map<String, String> map);

    /**
     * Returns the nested DrivingInfo.DrivingBean rather than the outer DrivingInfo.
     */
    @FormUrlEncoded
    @POST("car/ocrDrivingCard")
    Observable<BaseResponse<DrivingInfo.DrivingBean>> ocrDrivingCard(@FieldMap Map<String, String> map);

    /**
     * Differs from common/OCRVin: this one sends a form and keeps the BaseResponse envelope. The
     * Java names differ only in letter case.
     */
    @FormUrlEncoded
    @POST("car/ocrVin")
    Observable<BaseResponse<OCRVinInfo>> ocrVin(@FieldMap Map<String, String> map);

    /**
     * Returns the nested CarListInfo.CarListBean rather than a whole CarListInfo.
     */
    @POST("car/getCarDetail")
    Observable<BaseResponse<CarListInfo.CarListBean>> getCarDetail(@Body RequestBody body);

    /**
     * JSON body in; returns CarBaseInfo.
     */
    @POST("car/revocationCar")
    Observable<BaseResponse<CarBaseInfo>> revocationCar(@Body RequestBody body);

    /**
     * Form-encoded; returns an ArrayList of DisputeInfo.
     */
    @FormUrlEncoded
    @POST("car/getDisputeList")
    Observable<BaseResponse<ArrayList<DisputeInfo>>> getDisputeList(@FieldMap Map<String, String> map);

    /**
     * JSON body in; returns CarBaseInfo.
     */
    @POST("car/disputeCar")
    Observable<BaseResponse<CarBaseInfo>> disputeCar(@Body RequestBody body);

    /**
     * JSON body in; returns CarBaseInfo.
     */
    @POST("car/twoCar")
    Observable<BaseResponse<CarBaseInfo>> twoCar(@Body RequestBody body);

    /**
     * JSON body in; returns CarBaseInfo.
     */
    @POST("car/auditSure")
    Observable<BaseResponse<CarBaseInfo>> auditSure(@Body RequestBody body);

    /**
     * JSON body in; returns CarBaseInfo.
     */
    @POST("car/confirmGather")
    Observable<BaseResponse<CarBaseInfo>> confirmGather(@Body RequestBody body);

    /**
     * JSON body in; returns CarBaseInfo.
     */
    @POST("car/confirmDetermine")
    Observable<BaseResponse<CarBaseInfo>> confirmDetermine(@Body RequestBody body);

    /**
     * ArrayList of AgentCompanyInfo, each holding an id and a company name.
     */
    @POST("car/getAgentCompany")
    Observable<BaseResponse<ArrayList<AgentCompanyInfo>>> getAgentCompany(@Body RequestBody body);

    /**
     * JSON body in; returns CarBaseInfo.
     */
    @POST("car/procedureHand")
    Observable<BaseResponse<CarBaseInfo>> procedureHand(@Body RequestBody body);

    /**
     * Returns one TransferInfo.
     */
    @POST("car/getTransferInfo")
    Observable<BaseResponse<TransferInfo>> getTransferInfo(@Body RequestBody body);

    /**
     * Delete sent as a form, yet it still decodes a CarBaseInfo payload.
     */
    @FormUrlEncoded
    @POST("car/deleteCar")
    Observable<BaseResponse<CarBaseInfo>> deleteCar(@FieldMap Map<String, String> map);

    /**
     * Returns one OrderPayInfo.
     */
    @POST("car/getPayOrderInfo")
    Observable<BaseResponse<OrderPayInfo>> getPayOrderInfo(@Body RequestBody body);

    /**
     * Form-encoded; returns CarVinInfo.
     */
    @FormUrlEncoded
    @POST("car/getCarByVin")
    Observable<BaseResponse<CarVinInfo>> getCarByVin(@FieldMap Map<String, String> map);

    /**
     * Form-encoded; returns SendCarBaseInfo, the same type as saveCarBaseInfo.
     */
    @FormUrlEncoded
    @POST("car/getVehicleDetailById")
    Observable<BaseResponse<SendCarBaseInfo>> getVehicleDetailById(@FieldMap Map<String, String> map);

    /**
     * Returns one BidMaxInfo.
     */
    @POST("car/getMaxPrice")
    Observable<BaseResponse<BidMaxInfo>> getMaxPrice(@Body RequestBody body);

    /**
     * ListResult of KcInfo.
     */
    @POST("car/getKcManageList")
    Observable<BaseResponse<ListResult<KcInfo>>> getKcManageList(@Body RequestBody body);

    /**
     * Same CarListInfo payload as the other car lists.
     */
    @POST("car/getManageCarList")
    Observable<BaseResponse<CarListInfo>> getManageCarList(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("car/updateAuctionType")
    Observable<BaseResponse<EmptyResult>> updateAuctionType(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("car/updateTransferFlag")
    Observable<BaseResponse<EmptyResult>> updateTransferFlag(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("car/saveTransferFlag")
    Observable<BaseResponse<EmptyResult>> saveTransferFlag(@Body RequestBody body);

    /**
     * ListResult<SpCarInfo>, the shape also used by cbsApplySpList.
     */
    @POST("car/getSpCarList")
    Observable<BaseResponse<ListResult<SpCarInfo>>> getSpCarList(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("car/chePai")
    Observable<BaseResponse<EmptyResult>> chePai(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("car/revokeApprove")
    Observable<BaseResponse<EmptyResult>> revokeApprove(@Body RequestBody body);

    /**
     * Write-only, EmptyResult payload.
     */
    @POST("car/approveCar")
    Observable<BaseResponse<EmptyResult>> approveCar(@Body RequestBody body);

    /**
     * Bare List of BidPriceInfo. That class sits in this same package, so it needs no import.
     */
    @POST("car/getBidRecordList")
    Observable<BaseResponse<List<BidPriceInfo>>> getBidRecordList(@Body RequestBody body);

    /**
     * ArrayList of CarPhotoInfo.
     */
    @POST("car/getCarPhotoByType")
    Observable<BaseResponse<ArrayList<CarPhotoInfo>>> getCarPhotoByType(@Body RequestBody body);

    /**
     * Returns AuctionStartInfo, whose single long field holds the start time.
     */
    @POST("car/getLastAuctionTime")
    Observable<BaseResponse<AuctionStartInfo>> getLastAuctionTime(@Body RequestBody body);
}
