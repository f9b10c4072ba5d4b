/*
 * Wraps shared endpoints: agreement text, help questions, version and update checks, file upload,
 * province and city lookup, VIN OCR and the home red dot. Most methods clear mParams, add keys,
 * send the request, unwrap it with RxUtils.handleResult() and subscribe the Observer through
 * toSubscribe. getAccordByCode and getCityListByPid pass the map itself rather than getJson()
 * output. The two upload methods send a multipart file part. aliOrcVin subscribes directly without
 * handleResult. uploadFileSaveInfo returns its Observable instead of subscribing.
 */
package com.talralor.lemoncarseller.model;

import com.google.gson.Gson;
import com.qiangxi.checkupdatelibrary.bean.CheckUpdateInfo;
import com.talralor.lemoncarseller.model.bean.AboutInfo;
import com.talralor.lemoncarseller.model.bean.AddressInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.NotifyRedDot;
import com.talralor.lemoncarseller.model.bean.OCRVinInfo;
import com.talralor.lemoncarseller.model.bean.PublishVinData;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.model.bean.VersionInfo;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @ClassName: CommonModel
 */
public class CommonModel extends BaseModel {

    private ApiService apiService;

    public CommonModel() {
        apiService = retrofit.create(ApiService.class);
    }

    public static CommonModel getInstance() {
        return getPresent(CommonModel.class);
    }

    /**
     * Holds an id and name pair; test expects a list of these.
     */
    public class StatusInfo {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The id is passed straight to ApiService.test; mParams is neither cleared nor used.
     */
    public void test(String id, Observer<ArrayList<StatusInfo>> observer) {
        toSubscribe(apiService.test(id).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 获取协议内容
     *
     * @param code
     * @param observer
     */

    public void getAccordByCode(String code, Observer<AboutInfo> observer) {
        mParams.clear();
        addParams("code", code);
        // The parameter map itself is handed to ApiService rather than the JSON from getJson(), so
        // this endpoint receives its arguments in a different form than the JSON-body calls.
        toSubscribe(apiService.getAccordByCode(mParams).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 根据ID获取问题详情
     *
     * @param observer
     */

    public void getQuestionById(String questionId, Observer<QuestionInfo> observer) {
        mParams.clear();
        addParams("questionId", questionId);
        toSubscribe(apiService.getQuestionById(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 根据分类编码获取问题
     *
     * @param observer
     */

    public void getQuestionByCode(String code, Observer<ArrayList<QuestionInfo>> observer) {
        mParams.clear();
        addParams("code", code);
        toSubscribe(apiService.getQuestionByCode(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 版本更新
     *
     * @param observer
     */

    public void getVersionInfo(Observer<VersionInfo> observer) {
        mParams.clear();
        toSubscribe(apiService.getVersionInfo().compose(RxUtils.handleResult()), observer);
    }

    /**
     * 上传文件
     *
     * @param observer
     */

    public void uploadFile(String filePath, float quality, Observer<UploadFileResult> observer) {
        mParams.clear();
        addParams("quality", quality);
        File file = new File(filePath);
        // The file at filePath is sent as a single multipart form part named file, with the file's
        // own name as its filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        toSubscribe(apiService.uploadFile(body).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 上传文件
     */

    public Observable<UploadFileResult> uploadFileSaveInfo(String filePath, float quality) {
        mParams.clear();
        addParams("quality", quality);
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Unlike uploadFile, nothing is subscribed here: the caller must subscribe to start the
        // upload, which lets it chain further work on the result.
        return apiService.uploadFile(body)
                .compose(RxUtils.handleResult());
    }

    /**
     * 获取省份
     *
     * @param observer
     */
    public void getProvinceList(Observer<ArrayList<AddressInfo.ProvinceInfo>> observer) {
        mParams.clear();
        toSubscribe(apiService.getProvinceList().compose(RxUtils.handleResult()), observer);
    }

    /**
     * 根据省获取城市
     *
     * @param observer
     */
    public void getCityListByPid(String pid, Observer<ArrayList<AddressInfo.CityInfo>> observer) {
        mParams.clear();
        addParams("provinceId", pid);
        // As in getAccordByCode, the map is passed directly, with the province id under
        // provinceId.
        toSubscribe(apiService.getCityListByPid(mParams).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 检查更新
     *
     * @param observer
     */
    public void checkUpdate(Observer<CheckUpdateInfo> observer) {
        mParams.clear();
        toSubscribe(apiService.checkUpdate().compose(RxUtils.handleResult()), observer);
    }

    /**
     * 阿里ocr识别
     *
     * @param vin
     * @param observer
     */
    public void aliOrcVin(String vin, Observer<OCRVinInfo> observer) {
        // The VIN is wrapped in PublishVinData and serialized with Gson; getJson(String) builds
        // the body from that text, so mParams is left as it was.
        PublishVinData publishVinData = new PublishVinData(vin);
        // This call bypasses handleResult and toSubscribe: it runs the request on the io
        // scheduler, delivers on the Android main thread, and gives the observer the response as
        // ApiService returns it.
        apiService.OCRVin(getJson(new Gson().toJson(publishVinData))).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 获取所有问题列表
     *
     * @param page
     * @param classifyId
     * @param observer
     */

    public void getAllQuestion(int page, int classifyId, Observer<ListResult<QuestionInfo>> observer) {
        mParams.clear();
        addParams("page", page);
        addParams("count", 20);
        // -1 means no category filter: getAllQuestion(1, -1, o) sends only page 1 and count 20,
        // while getAllQuestion(1, 5, o) also sends classifyId 5.
        if (classifyId != -1) {
            addParams("classifyId", classifyId);
        }
        toSubscribe(apiService.getQuestion(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 获取首页红点
     *
     * @param observer
     */

    public void getHomeRedDot(Observer<NotifyRedDot> observer) {
        mParams.clear();
        toSubscribe(apiService.getHomeRedDot(getJson()).compose(RxUtils.handleResult()), observer);
    }
}
