/*
 * Carries the fee amounts and id of one order payment as nullable Strings with plain accessors.
 * Nothing here parses, sums or checks the amounts, so any arithmetic on them is left to the
 * caller.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * Unlike OrderInfo, this class is not Serializable, so it cannot travel through Java serialization
 * as it stands.
 */
public class OrderPayInfo {
    private String amountFee;
    private String serviceFee;
    private String agentFee;
    private String transactionFee;
    private String id;

    public String getAmountFee() {
        return amountFee;
    }

    public void setAmountFee(String amountFee) {
        this.amountFee = amountFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getAgentFee() {
        return agentFee;
    }

    public void setAgentFee(String agentFee) {
        this.agentFee = agentFee;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
