/*
 * Queries and creates orders: the auction, sales and retail order lists, adding a retail order,
 * and fetching one retail order by id. The list methods rebuild mParams on each call and share the
 * count field of 20 as page size. addLingShou instead builds its body from the Gson JSON of an
 * LSInfo. All results reach the caller's Observer through toSubscribe after
 * RxUtils.handleResult().
 */
package com.talralor.lemoncarseller.model;

import com.google.gson.Gson;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.LSInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.OrderInfo;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.Observer;

/**
 * @ClassName: OrderModel
 */
public class OrderModel extends BaseModel {

    private ApiService apiService;
    /**
     * Page size sent as count by getOrderList, getSaleOrderList and getLingShouOrderList.
     */
    private int count = 20;

    public OrderModel() {
        apiService = retrofit.create(ApiService.class);
    }

    public static OrderModel getInstance() {
        return getPresent(OrderModel.class);
    }

    /**
     * 获取订单列表
     *
     * @param type
     * @param observer
     */

    public void getOrderList(int page, int type, Observer<ListResult<OrderInfo>> observer) {
        mParams.clear();
        // The type argument goes out under the auctionType key.
        addParams("auctionType", type);
        addParams("page", page);
        addParams("count", count);
        toSubscribe(apiService.getOrderList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 获取销售订单列表
     *
     * @param observer
     */

    public void getSaleOrderList(int page, Observer<ListResult<OrderInfo>> observer) {
        mParams.clear();
        addParams("page", page);
        addParams("count", count);
        toSubscribe(apiService.getSaleOrderList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 添加零售订单
     *
     * @param observer
     */

    public void addLingShou(LSInfo info, Observer<EmptyResult> observer) {
        mParams.clear();
        // The body is built by getJson(String) from the Gson JSON of the whole LSInfo, not from
        // mParams.
        toSubscribe(apiService.addLingShou(getJson(new Gson().toJson(info))).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 获取零售订单列表
     *
     * @param observer
     */

    public void getLingShouOrderList(int page, String timeOrder, Observer<ListResult<OrderInfo>> observer) {
        mParams.clear();
        addParams("page", page);
        // timeOrder is sent under the key query.
        addParams("query", timeOrder);
        addParams("count", count);
        toSubscribe(apiService.getLingShouOrderList(getJson()).compose(RxUtils.handleResult()), observer);
    }

    /**
     * 根据ID获取零售订单
     *
     * @param orderId
     * @param observer
     */

    public void getLingShouInfoById(String orderId, Observer<LSInfo> observer) {
        mParams.clear();
        // Only the order id is sent, under orderId.
        addParams("orderId", orderId);
        toSubscribe(apiService.getLingShouInfoById(getJson()).compose(RxUtils.handleResult()), observer);
    }
}
