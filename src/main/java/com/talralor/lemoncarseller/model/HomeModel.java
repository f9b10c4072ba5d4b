/*
 * Fetches home screen data: the city list, home info, the unread message count, paged messages and
 * one message's detail. Each method hands the Retrofit observable, unwrapped by
 * RxUtils.handleResult(), to toSubscribe together with the caller's Observer. Methods that send a
 * JSON body first clear and refill the shared mParams map.
 */
package com.talralor.lemoncarseller.model;

import com.talralor.lemoncarseller.model.bean.CityInfo;
import com.talralor.lemoncarseller.model.bean.HomeInfo;
import com.talralor.lemoncarseller.model.bean.MessageInfo;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.Observer;

import java.util.ArrayList;

/**
 * @ClassName: HomeModel
 */
public class HomeModel extends BaseModel {

    private ApiService apiService;

    public HomeModel() {
        apiService = retrofit.create(ApiService.class);
    }

    public static HomeModel getInstance() {
        return getPresent(HomeModel.class);
    }

    /**
     * 获取城市列表
     *
     * @param observer
     */

    public void getCityList(Observer<ArrayList<CityInfo>> observer) {
        // No parameters are needed, so mParams is neither cleared nor read here.
        toSubscribe(apiService.getCityList().compose(RxUtils.handleResult()), observer);
    }
    /**
     * 获取首页信息
     *
     * @param observer
     */

    public void getHomeInfo(Observer<HomeInfo> observer) {
        mParams.clear();
        toSubscribe(apiService.getHomeInfo(getJson()).compose(RxUtils.handleResult()), observer);
    }
    /**
     * 获取未读消息数
     *
     * @param observer
     */

    public void getMessageCount(Observer<MessageInfo> observer) {
        mParams.clear();
        // The count request sends no body; clearing only resets the shared map.
        toSubscribe(apiService.getMessageCount().compose(RxUtils.handleResult()), observer);
    }
    /**
     * 获取消息列表
     *
     * @param observer
     */

    public void getMessage(int page, Observer<MessageInfo> observer) {
        mParams.clear();
        addParams("page", page);
        // The page size is fixed at 20, so callers choose only the page number.
        addParams("count", 20);
        toSubscribe(apiService.getMessage(getJson()).compose(RxUtils.handleResult()), observer);
    }
    /**
     * 获取消息详情
     *
     * @param observer
     */

    public void getMessageDetail(String id, Observer<MessageInfo.MessageBean> observer) {
        mParams.clear();
        // The detail is parsed as MessageInfo.MessageBean rather than the full MessageInfo that
        // getMessage returns.
        addParams("id", id);
        toSubscribe(apiService.getMessageDetail(getJson()).compose(RxUtils.handleResult()), observer);
    }
}
