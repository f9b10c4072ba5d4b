/*
 * Holds the single order string returned by getAliPayInfo.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 支付宝下单结果：orderString 交给 PayTask
 */
public class AliPayBean {
    private String orderString;

    public String getOrderString() {
        return orderString;
    }
}
