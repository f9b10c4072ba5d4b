/*
 * Wraps the ApiService endpoints for vehicle reports (VIN search, checks, applications and
 * approvals). Each method clears the inherited mParams map, adds its own keys, and has getJson()
 * build the request body from them. It then passes the Retrofit observable through
 * RxUtils.handleResult() and hands it, with the caller's Observer, to toSubscribe. mParams is one
 * map per instance, so each call must clear it before adding keys, or keys from the previous
 * request would go out too. No method returns a value; results arrive only through the Observer.
 */
package com.talralor.lemoncarseller.model;

import com.talralor.lemoncarseller.model.bean.AliPayBean;
import com.talralor.lemoncarseller.model.bean.CbsInfo;
import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.lemoncarseller.model.bean.CheckRoleInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.model.bean.VinCheckInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.Observer;

/**
 * @ClassName: CbsModel
 * @Description: 查博士相关接口
 */
public class CbsModel extends BaseModel {

    /**
     * Created once in the constructor from the inherited retrofit instance and reused by every
     * request method below.
     */
    private ApiService apiService;
    /**
     * Page size sent as limit by cbsApplyList and cbsApplySpList; getChaBoShiList takes its own
     * count parameter, which shadows this field.
     */
    private int count = 20;

    public CbsModel() {
        apiService = retrofit.create(ApiService.class);
    }

    public static CbsModel getInstance() {
        return getPresent(CbsModel.class);
    }

    /**
     * 获取支付宝支付信息
     *
     * @param observer
     */

    public void getAliPayInfo(int type, Observer<AliPayBean> observer) {
        // Clearing first drops keys left in the shared map by an earlier request on this instance.
        mParams.clear();
        addParams("count", type);
        toSubscribe(apiService.getAliPayInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 根据VIN获取查博士列表
     *
     * @param observer
     */

    public void getChaBoShiList(int page, int count, String storeId, String vin, Observer<ListResult<WxInfo>> observer) {
        mParams.clear();
        addParams("storeId", storeId);
        addParams("page", page);
        // The limit comes from the count argument rather than the field, so the caller picks the
        // page size: page 2 with count 10 asks for the second group of ten entries.
        addParams("limit", count);
        addParams("vin", vin);
        toSubscribe(apiService.getChaBoShiList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 获取公司查博士信息
     *
     * @param observer
     */

    public void getCbsStoreDetail(String id, Observer<CbsStoreInfo> observer) {
        mParams.clear();
        addParams("storeId", id);
        toSubscribe(apiService.getCbsStoreDetail(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 查博士搜索接口
     *
     * @param observer
     */

    public void cbsSearchVin(String storeId, String vin, int searchType, String logId,
                             int edition, String vehicleType, String photo, Observer<CbsStoreInfo> observer) {
        // All seven keys are added on every call, whatever searchType is, so callers supply every
        // argument.
        mParams.clear();
        addParams("storeId", storeId);
        addParams("vin", vin);
        addParams("searchType", searchType);
        addParams("logId", logId);
        addParams("edition", edition);
        addParams("vehicleType", vehicleType);
        addParams("photo", photo);
        toSubscribe(apiService.cbsSearchVin(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 通过VIN获取查车宝
     *
     * @param observer
     */

    public void getChaByVin(String storeId, String vin, Observer<ListResult<WxInfo>> observer) {
        mParams.clear();
        addParams("storeId", storeId);
        addParams("vin", vin);
        // Page and limit are fixed, so this lookup only ever asks for the first 20 records for the
        // VIN.
        addParams("page", 1);
        addParams("limit", 20);
        toSubscribe(apiService.getChaByVin(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 车架号验证
     *
     * @param observer
     */

    public void cbsCheckVin(String vin, Observer<VinCheckInfo> observer) {
        mParams.clear();
        addParams("vin", vin);
        toSubscribe(apiService.cbsCheckVin(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 开启查博士
     *
     * @param observer
     */

    public void openCbs(String id, int isOpen, Observer<EmptyResult> observer) {
        mParams.clear();
        addParams("id", id);
        // isOpen is sent under the snake_case key is_open, unlike the camelCase keys used
        // elsewhere in this class.
        addParams("is_open", isOpen);
        toSubscribe(apiService.openCbs(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 判断是否有查博士申请权限
     *
     * @param observer
     */

    public void checkCbsRole(Observer<CheckRoleInfo> observer) {
        mParams.clear();
        // The role check adds no keys of its own; clearing just resets the shared map.
        toSubscribe(apiService.checkCbsRole(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 查车宝申请记录
     *
     * @param page
     * @param observer
     */

    public void cbsApplyList(int page, Observer<ListResult<WxInfo>> observer) {
        mParams.clear();
        // Type 1 distinguishes this request from cbsApplySpList, which sends type 2 with the same
        // page and limit keys and parses SpCarInfo items instead of WxInfo.
        addParams("type", 1);
        addParams("page", page);
        addParams("limit", count);
        toSubscribe(apiService.cbsApplyList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 查出险车申请记录
     *
     * @param page
     * @param observer
     */

    public void cbsApplySpList(int page, Observer<ListResult<SpCarInfo>> observer) {
        mParams.clear();
        addParams("type", 2);
        addParams("page", page);
        addParams("limit", count);
        toSubscribe(apiService.cbsApplySpList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 申请查车宝，查出险车
     *
     * @param observer
     */

    public void applyCbs(String vin, int edition, String vehicleType, String photo, Observer<EmptyResult> observer) {
        mParams.clear();
        // Unlike cbsSearchVin, no storeId, searchType or logId is added; only vin, edition,
        // vehicleType and photo are sent.
        addParams("vin", vin);
        addParams("edition", edition);
        addParams("vehicleType", vehicleType);
        addParams("photo", photo);
        toSubscribe(apiService.applyCbs(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 审核查车宝，查出险车
     *
     * @param observer
     */

    public void approvalCbs(String id, int status, Observer<EmptyResult> observer) {
        mParams.clear();
        addParams("id", id);
        addParams("status", status);
        toSubscribe(apiService.approvalCbs(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 查车宝，查出险车详情
     *
     * @param observer
     */

    public void getChaboshiLog(String id, Observer<CbsInfo> observer) {
        mParams.clear();
        // The id argument goes out under the logId key, the same key cbsSearchVin uses.
        addParams("logId", id);
        toSubscribe(apiService.getChaboshiLog(getJson()).compose(RxUtils.handleResult()), observer);
    }
}
