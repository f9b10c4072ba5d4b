/*
 * Sends evaluation requests: the level list, the tags for a star value, and posting a new
 * evaluation. Each call clears the shared mParams, fills it where needed, and subscribes the
 * caller's Observer through toSubscribe after RxUtils.handleResult() unwraps the response.
 */
package com.talralor.lemoncarseller.model;

import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.LevelInfo;
import com.talralor.lemoncarseller.model.bean.LevelTagResult;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.Observer;

import java.util.List;

/**
 * @ClassName: EvaluateModel
 */
public class EvaluateModel extends BaseModel {

    private ApiService apiService;

    public EvaluateModel() {
        apiService = retrofit.create(ApiService.class);
    }

    public static EvaluateModel getInstance() {
        return getPresent(EvaluateModel.class);
    }

    /**
     * 获取评价等级信息
     *
     * @param observer
     */

    public void getEvaluateLevelInfo(Observer<List<LevelInfo>> observer) {
        // The level list takes no parameters; clearing only resets the shared map.
        mParams.clear();
        toSubscribe(apiService.getEvaluateLevelInfo().compose(RxUtils.handleResult()), observer);
    }

    /**
     * 获取评价标签
     *
     * @param observer
     */

    public void getEvaluateTagInfo(int star, Observer<LevelTagResult> observer) {
        mParams.clear();
        // The star argument is sent under the key type.
        addParams("type", star);
        toSubscribe(apiService.getEvaluateTagInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 车辆评议
     *
     * @param objId
     * @param type
     * @param star
     * @param tagIds
     * @param tagContent
     * @param addTags
     * @param content
     * @param createPerson
     * @param observer
     */

    public void addEvaluate(String objId, int type, double star, String tagIds, String tagContent, String addTags, String content, String createPerson, Observer<EmptyResult> observer) {
        mParams.clear();
        addParams("objId", objId);
        addParams("type", type);
        // star is taken as a double, allowing fractional values such as 4.5, while type is an int.
        addParams("star", star);
        // tagIds, tagContent and addTags are each one string, so any several tags must already be
        // combined into it by the caller.
        addParams("tagIds", tagIds);
        addParams("tagContent", tagContent);
        addParams("addTags", addTags);
        addParams("content", content);
        addParams("createPerson", createPerson);
        toSubscribe(apiService.addEvaluate(getJson()).compose(RxUtils.handleResult()), observer);
    }
}
