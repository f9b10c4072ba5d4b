/*
 * Sends the assessment, follow-up, log and assessment-order requests for this app through a
 * Retrofit ApiService and hands each reply to the caller's RxJava Observer. Most methods clear the
 * inherited mParams, add their fields with addParams, and build the request body with getJson().
 * The others serialize a whole object with Gson and pass that string to getJson(json). Every
 * request is composed with RxUtils.handleResult() and started by toSubscribe.
 */
package com.talralor.lemoncarseller.model;

import com.google.gson.Gson;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.CarLogInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.FollowUpInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.Observer;

import java.util.List;

public class AssessModel extends BaseModel {

    private int count = 10;
    /**
     * Created once per model instance from the inherited retrofit, so every request method shares
     * the same service proxy.
     */
    private ApiService apiService = retrofit.create(ApiService.class);

    /**
     * Delegates to the inherited getPresent with this class as the key. Callers use it rather than
     * constructing the model directly.
     */
    public static AssessModel getInstance() {
        return getPresent(AssessModel.class);
    }

    /**
     * The whole AssessInfo becomes the body through Gson, so mParams is neither read nor cleared
     * here.
     */
    public void addCarAssess(AssessInfo assess, Observer<EmptyResult> subscriber) {
        Gson gson = new Gson();
        String json = gson.toJson(assess);
        toSubscribe(apiService.addCarAssess(getJson(json))
                .compose(RxUtils.handleResult()), subscriber);
    }

    public void deleteAssessByIds(String ids, Observer<EmptyResult> subscriber) {
        // mParams is instance state shared by every call, so it is emptied first and no keys from
        // an earlier request are carried into this body.
        mParams.clear();
        addParams("ids", ids);
        toSubscribe(apiService.deleteAssessByIds(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    public void updateAssess(AssessInfo assess, Observer<EmptyResult> subscriber) {
        Gson gson = new Gson();
        String json = gson.toJson(assess);
        toSubscribe(apiService.updateAssess(getJson(json)).compose(RxUtils.handleResult()), subscriber);
    }

    /**
     * A status of 3 switches to a nested body whose params.status is "3,4", so one query covers
     * both statuses 3 and 4. For example, status 3, page 2 and limit 10 gives name, params {status
     * "3,4"}, page 2 and limit 10. Any other status is sent as flat status, name, page and limit
     * fields.
     */
    public void getAssessList(String name, int status, int page, int limit, Observer<ListResult<AssessInfo>> subscriber) {
        mParams.clear();
        if (status == 3) {
            QueryAssess queryAssess = new QueryAssess();
            queryAssess.setLimit(limit);
            queryAssess.setPage(page);
            queryAssess.setName(name);
            queryAssess.setParams(new QueryAssess.QueryParams("3,4"));
            Gson gson = new Gson();
            // Gson leaves out null fields by default, so a null name is dropped from this body
            // rather than sent as null.
            String json = gson.toJson(queryAssess);
            toSubscribe(apiService.getAssessList(getJson(json)).compose(RxUtils.handleResult()), subscriber);
        } else {
            addParams("status", status);
            addParams("name", name);
            addParams("page", page);
            addParams("limit", limit);
            toSubscribe(apiService.getAssessList(getJson()).compose(RxUtils.handleResult()), subscriber);
        }
    }

    public void getAssessDetailById(String id, Observer<AssessInfo> subscriber) {
        mParams.clear();
        addParams("id", id);
        toSubscribe(apiService.getAssessDetailById(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    /**
     * Calls the same endpoint as getAssessDetailById but keys the lookup by autoId instead of id.
     */
    public void getAssessDetailByCarId(String autoId, Observer<AssessInfo> subscriber) {
        mParams.clear();
        addParams("autoId", autoId);
        toSubscribe(apiService.getAssessDetailById(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    public void addFollow(String assessId, String content, int followResult, String followUser, Observer<EmptyResult> subscriber) {
        mParams.clear();
        addParams("assessId", assessId);
        addParams("content", content);
        addParams("followResult", followResult);
        addParams("followUser", followUser);
        toSubscribe(apiService.addFollow(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    public void getAssessFollowList(String assessId, int page, Observer<ListResult<FollowUpInfo>> subscriber) {
        mParams.clear();
        addParams("assessId", assessId);
        addParams("page", page);
        // The page size is fixed at 20 and is passed as a string here. The log list below passes
        // its size of 40 as an int.
        addParams("limit", "20");
        toSubscribe(apiService.getAssessFollowList(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    public void getAssessLogList(String assessId, int page, Observer<ListResult<CarLogInfo>> subscriber) {
        mParams.clear();
        addParams("assessId", assessId);
        addParams("page", page);
        addParams("limit", 40);
        toSubscribe(apiService.getAssessLogList(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    public void getCarLogList(String carId, Observer<List<CarLogInfo>> subscriber) {
        mParams.clear();
        addParams("carId", carId);
        toSubscribe(apiService.getCarLogList(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    /**
     * Like addCarAssess, the whole order object is serialized with Gson instead of going through
     * mParams.
     */
    public void addAssessOrder(AssessOrderInfo assessOrder, Observer<EmptyResult> subscriber) {
        Gson gson = new Gson();
        String json = gson.toJson(assessOrder);
        toSubscribe(apiService.addAssessOrder(getJson(json)).compose(RxUtils.handleResult()), subscriber);
    }

    public void getAssessOrderDetail(String autoId, Observer<AssessOrderInfo> subscriber) {
        mParams.clear();
        addParams("autoId", autoId);
        toSubscribe(apiService.getAssessOrderDetail(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    /**
     * Sends the new status together with rejectReason in one body, so both travel in the same
     * request.
     */
    public void updateAssessOrder(String id, int status, String rejectReason, Observer<EmptyResult> subscriber) {
        mParams.clear();
        addParams("id", id);
        addParams("status", status);
        addParams("rejectReason", rejectReason);
        toSubscribe(apiService.updateAssessOrder(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    public void cancelAssessOrder(String id, Observer<EmptyResult> subscriber) {
        mParams.clear();
        addParams("id", id);
        toSubscribe(apiService.cancelAssessOrder(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    public void getAssessByVin(String vin, Observer<ListResult<AssessInfo>> subscriber) {
        mParams.clear();
        addParams("vin", vin);
        // Requests page 1 with a limit of 1, so the returned ListResult holds at most the first
        // assessment matching the VIN.
        addParams("page", 1);
        addParams("limit", 1);
        toSubscribe(apiService.getAssessByVin(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    public void getAssessOrderList(int type, int page, Observer<ListResult<SpCarInfo>> subscriber) {
        mParams.clear();
        addParams("type", type);
        addParams("page", page);
        // Unlike the other list calls, this one sends its page size of 20 under the key "count"
        // rather than "limit".
        addParams("count", 20);
        toSubscribe(apiService.getAssessOrderList(getJson()).compose(RxUtils.handleResult()), subscriber);
    }

    /**
     * Request body for the status-3 branch of getAssessList. Gson maps its fields to the JSON keys
     * name, params, page and limit.
     */
    public static class QueryAssess {

        private String name;  // 用户输入的查询内容
        private QueryParams params;
        private int page;
        private int limit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public QueryParams getParams() {
            return params;
        }

        public void setParams(QueryParams params) {
            this.params = params;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        /**
         * Nested object serialized under "params". Its status is a comma-separated string, such as
         * "3,4", and not a single number.
         */
        public static class QueryParams {
            private String status;

            public QueryParams(String status) {
                this.status = status;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
