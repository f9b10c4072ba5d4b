/*
 * Collects one retail sale record as plain strings, covering buyer details, payment, mortgage,
 * insurance, profit and sales fields. A caller creates it empty and fills it through setters;
 * nothing here validates formats, ranges or emptiness, and every field left unset stays null.
 * Unlike FormalitiesInfo and SendCarBaseInfo it is not Serializable, so it cannot be passed where
 * java.io.Serializable is required.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 零售单；整体以 JSON 提交
 */
public class LSInfo {
    /**
     * addProfits, boutiqueProfit and guaranteedProfit are separate text amounts; no total is
     * derived from them here, so any sum must parse each one and handle null or empty explicitly.
     */
    private String addProfits;
    private String address;
    private String bankAccount;
    private String boutiqueProfit;
    /**
     * Both expiry dates are free text, so their format is whatever the caller writes; nothing here
     * converts them to time values.
     */
    private String commercialInsuranceExpires;
    private String compulsoryInsuranceExpires;
    /**
     * downPayments, mortgageAmount, mortgageCharges and monthlyRepayment are not tied together
     * here; calling one setter never recalculates the others, so callers must keep them consistent
     * themselves.
     */
    private String downPayments;
    private String drawee;
    private String earnestMoney;
    private String guaranteedProfit;
    /**
     * idCard, phone, address and name are stored as given, with no length or pattern check in this
     * class.
     */
    private String idCard;
    private String insuranceCompany;
    private String insuranceRebate;
    private String monthlyRepayment;
    private String mortgageAmount;
    private String mortgageCharges;
    /**
     * mortgagePeriod and mortgagePlan are text, so neither a numeric period nor a known plan is
     * enforced here.
     */
    private String mortgagePeriod;
    private String mortgagePlan;
    private String name;
    private String openingBank;
    private String otherAccounts;
    private String otherExpenses;
    /**
     * paymentType, salesType and vehicleOwnerType are free strings with no allowed-value check
     * here, so an unknown code passes through unchanged.
     */
    private String paymentType;
    private String phone;
    private String remarks;
    /**
     * salesConsultant and salesDate are plain text like the rest; no date parsing happens in this
     * class.
     */
    private String salesConsultant;
    private String salesDate;
    private String salesType;
    private String source;
    /**
     * transactionFee and transfer are independent strings; setting either one leaves the other and
     * all the price fields untouched.
     */
    private String transactionFee;
    private String transfer;
    private String vehicleOwnerType;
    /**
     * carId has a setter but no getter, so once it is set, no Java caller can read it back through
     * this class.
     */
    private String carId;

    /**
     * Leaves all 33 fields null, so a record after a single setter call still carries 32 nulls.
     */
    public LSInfo() {
    }

    /**
     * No equals or hashCode is defined, so two records with identical fields still compare
     * unequal, and collections tell them apart by identity only.
     */
    public String getAddProfits() {
        return addProfits;
    }

    public void setAddProfits(String addProfits) {
        this.addProfits = addProfits;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBoutiqueProfit() {
        return boutiqueProfit;
    }

    public void setBoutiqueProfit(String boutiqueProfit) {
        this.boutiqueProfit = boutiqueProfit;
    }

    public String getCommercialInsuranceExpires() {
        return commercialInsuranceExpires;
    }

    public void setCommercialInsuranceExpires(String commercialInsuranceExpires) {
        this.commercialInsuranceExpires = commercialInsuranceExpires;
    }

    public String getCompulsoryInsuranceExpires() {
        return compulsoryInsuranceExpires;
    }

    public void setCompulsoryInsuranceExpires(String compulsoryInsuranceExpires) {
        this.compulsoryInsuranceExpires = compulsoryInsuranceExpires;
    }

    public String getDownPayments() {
        return downPayments;
    }

    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }

    public String getDrawee() {
        return drawee;
    }

    public void setDrawee(String drawee) {
        this.drawee = drawee;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getGuaranteedProfit() {
        return guaranteedProfit;
    }

    public void setGuaranteedProfit(String guaranteedProfit) {
        this.guaranteedProfit = guaranteedProfit;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuranceRebate() {
        return insuranceRebate;
    }

    public void setInsuranceRebate(String insuranceRebate) {
        this.insuranceRebate = insuranceRebate;
    }

    public String getMonthlyRepayment() {
        return monthlyRepayment;
    }

    public void setMonthlyRepayment(String monthlyRepayment) {
        this.monthlyRepayment = monthlyRepayment;
    }

    public String getMortgageAmount() {
        return mortgageAmount;
    }

    public void setMortgageAmount(String mortgageAmount) {
        this.mortgageAmount = mortgageAmount;
    }

    public String getMortgageCharges() {
        return mortgageCharges;
    }

    public void setMortgageCharges(String mortgageCharges) {
        this.mortgageCharges = mortgageCharges;
    }

    public String getMortgagePeriod() {
        return mortgagePeriod;
    }

    public void setMortgagePeriod(String mortgagePeriod) {
        this.mortgagePeriod = mortgagePeriod;
    }

    public String getMortgagePlan() {
        return mortgagePlan;
    }

    public void setMortgagePlan(String mortgagePlan) {
        this.mortgagePlan = mortgagePlan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getOtherAccounts() {
        return otherAccounts;
    }

    public void setOtherAccounts(String otherAccounts) {
        this.otherAccounts = otherAccounts;
    }

    public String getOtherExpenses() {
        return otherExpenses;
    }

    public void setOtherExpenses(String otherExpenses) {
        this.otherExpenses = otherExpenses;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSalesConsultant() {
        return salesConsultant;
    }

    public void setSalesConsultant(String salesConsultant) {
        this.salesConsultant = salesConsultant;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public String getSalesType() {
        return salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getVehicleOwnerType() {
        return vehicleOwnerType;
    }

    public void setVehicleOwnerType(String vehicleOwnerType) {
        this.vehicleOwnerType = vehicleOwnerType;
    }

    /**
     * Stores the car identifier for the sale; calling it again replaces the earlier value, and
     * null is accepted.
     */
    public void setCarId(String carId) {
        this.carId = carId;
    }
}
