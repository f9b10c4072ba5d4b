/*
 * One entry, an id and a company name, in the list returned by getAgentCompany.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 代办公司
 */
public class AgentCompanyInfo {
    private String id;
    private String companyName;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }
}
