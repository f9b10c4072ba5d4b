/*
 * Holds balance, payment and paymentComposite as strings; nothing here parses them, so any
 * arithmetic needs an explicit conversion first.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 查博士账户
 */
public class CbsStoreInfo {
    private String balance;
    private String payment;
    private String paymentComposite;

    public String getBalance() {
        return balance;
    }

    public String getPayment() {
        return payment;
    }

    public String getPaymentComposite() {
        return paymentComposite;
    }
}
