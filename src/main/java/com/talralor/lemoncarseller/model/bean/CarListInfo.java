/*
 * Carries a result of car summaries: an int count next to an ArrayList of CarListBean rows, each
 * row a flat set of String, int and long fields. Both classes are Serializable, so the whole
 * result can be written out as one object graph, and Gson annotations on CarListBean let one field
 * take either of two JSON keys. Accessors only store and return fields; nothing is parsed,
 * converted or validated, so most amounts and times stay as the strings they were given.
 */
package com.talralor.lemoncarseller.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CarListInfo implements Serializable {

    /**
     * count is stored independently of list and is not derived from list.size(), so the two can
     * differ, for example count 42 beside a list of 10 rows.
     */
    private int count;
    /**
     * Null until set, and the getter returns this same ArrayList, so callers must null-check it,
     * and any change made to the returned list changes this object.
     */
    private ArrayList<CarListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<CarListBean> getList() {
        return list;
    }

    public void setList(ArrayList<CarListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable: an ArrayList of these is a field of CarListInfo, and Java
     * serialization of the outer object fails with NotSerializableException if any element's class
     * is not serializable.
     */
    public static class CarListBean implements Serializable {

        private String carAutoNo;
        private String createTime;
        private String mainPhoto;
        /**
         * Gson reads this field from the key id or carId and writes it back only as id. If one
         * payload holds both keys, the one that comes later overwrites the earlier. For example
         * {"carId":"17"} makes getId() return "17".
         */
        @SerializedName(value = "id", alternate = "carId")
        private String id;
        private String beginRegisterDate;
        /**
         * mileage is a long, unlike most fields here; a missing key leaves it at 0, which cannot
         * be told apart from a real 0.
         */
        private long mileage;
        /**
         * Prices and fees in this bean are Strings, so they may be null, empty or non-numeric, and
         * callers must parse them before doing arithmetic.
         */
        private String startingPrice;
        /**
         * status is an int, so an unset value reads 0.
         */
        private int status;
        private String reservePrice;
        /**
         * Filled from either environmentCn or environment in the JSON and written back under
         * environmentCn only, so a payload that sends just environment still sets
         * getEnvironmentCn().
         */
        @SerializedName(value = "environmentCn", alternate = "environment")
        private String environmentCn;
        /**
         * vehicleAttributionCity and vehicleAttributionCityCn are two separate fields; setting one
         * leaves the other unchanged.
         */
        private String vehicleAttributionCity;
        private String autoInfoName;
        private String payTime;
        private String remark;
        private String title;
        private String licenseNumber;
        private String manufactureDate;
        private String approveTime;
        private String publishUserId;
        /**
         * The accessor names follow this field name exactly, and under default naming the JSON key
         * must also be pulishUserName for the field to be filled.
         */
        private String pulishUserName;
        private String submitTime;
        private String transactionFee;
        private String payFee;
        private String ifNew;
        private String sourceType;
        private String reportServicingRanks;
        private String reportColligationRanks;
        private String dealTime;
        /**
         * Times in this bean are Strings, unlike the long times of CarDetailInfo, so comparing or
         * ordering them needs parsing first.
         */
        private String auctionStartTime;
        private String auctionEndTime;
        private String saveTime;
        private String orderId;
        private String ifAgent;
        private String auctionType;
        private String topBidPrice;
        private String log;
        private String passInTime;
        private String vehicleAttributionCityCn;
        private String authTime;
        /**
         * userEvaluate and managerEvaluate are ints and read 0 when their keys are absent.
         */
        private int userEvaluate;
        private int managerEvaluate;
        private String authMsg;
        private String moveToWhere;
        private String createUserId;
        private String maxBidFee;

        /**
         * Returns the raw String; maxBidFee and topBidPrice are separate fields, and neither is
         * computed from the other.
         */
        public String getMaxBidFee() {
            return maxBidFee;
        }

        public void setMaxBidFee(String maxBidFee) {
            this.maxBidFee = maxBidFee;
        }

        public int getManagerEvaluate() {
            return managerEvaluate;
        }

        public void setManagerEvaluate(int managerEvaluate) {
            this.managerEvaluate = managerEvaluate;
        }

        public int getUserEvaluate() {
            return userEvaluate;
        }

        public void setUserEvaluate(int userEvaluate) {
            this.userEvaluate = userEvaluate;
        }

        public String getVehicleAttributionCityCn() {
            return vehicleAttributionCityCn;
        }

        public void setVehicleAttributionCityCn(String vehicleAttributionCityCn) {
            this.vehicleAttributionCityCn = vehicleAttributionCityCn;
        }

        public String getPassInTime() {
            return passInTime;
        }

        public void setPassInTime(String passInTime) {
            this.passInTime = passInTime;
        }

        /**
         * Returns log as one String; nothing here splits it or appends to it.
         */
        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public String getTopBidPrice() {
            return topBidPrice;
        }

        public void setTopBidPrice(String topBidPrice) {
            this.topBidPrice = topBidPrice;
        }

        public String getAuctionType() {
            return auctionType;
        }

        public void setAuctionType(String auctionType) {
            this.auctionType = auctionType;
        }

        public String getIfAgent() {
            return ifAgent;
        }

        public void setIfAgent(String ifAgent) {
            this.ifAgent = ifAgent;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * saveTime is a String here but a long in CarDetailInfo, so copying between the two needs
         * an explicit conversion.
         */
        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuctionStartTime() {
            return auctionStartTime;
        }

        public void setAuctionStartTime(String auctionStartTime) {
            this.auctionStartTime = auctionStartTime;
        }

        public String getAutoInfoName() {
            return autoInfoName;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setAutoInfoName(String autoInfoName) {
            this.autoInfoName = autoInfoName;
        }

        public String getTransactionFee() {
            return transactionFee;
        }

        public void setTransactionFee(String transactionFee) {
            this.transactionFee = transactionFee;
        }

        public String getPulishUserName() {
            return pulishUserName;
        }

        public void setPulishUserName(String pulishUserName) {
            this.pulishUserName = pulishUserName;
        }

        public String getCarAutoNo() {
            return carAutoNo;
        }

        public void setCarAutoNo(String carAutoNo) {
            this.carAutoNo = carAutoNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMainPhoto() {
            return mainPhoto;
        }

        public void setMainPhoto(String mainPhoto) {
            this.mainPhoto = mainPhoto;
        }

        /**
         * Returns whatever value the id or carId key last set, or null if neither key was present.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(String startingPrice) {
            this.startingPrice = startingPrice;
        }

        public String getAuctionEndTime() {
            return auctionEndTime;
        }

        public void setAuctionEndTime(String auctionEndTime) {
            this.auctionEndTime = auctionEndTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVehicleAttributionCity() {
            return vehicleAttributionCity;
        }

        public void setVehicleAttributionCity(String vehicleAttributionCity) {
            this.vehicleAttributionCity = vehicleAttributionCity;
        }

        public String getReportServicingRanks() {
            return reportServicingRanks;
        }

        public void setReportServicingRanks(String reportServicingRanks) {
            this.reportServicingRanks = reportServicingRanks;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getReportColligationRanks() {
            return reportColligationRanks;
        }

        public void setReportColligationRanks(String reportColligationRanks) {
            this.reportColligationRanks = reportColligationRanks;
        }

        /**
         * Returns a primitive, so it is never null; 0 covers both a missing and a zero mileage.
         */
        public long getMileage() {
            return mileage;
        }

        public void setMileage(long mileage) {
            this.mileage = mileage;
        }

        public String getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(String reservePrice) {
            this.reservePrice = reservePrice;
        }

        public String getEnvironmentCn() {
            return environmentCn;
        }

        public void setEnvironmentCn(String environmentCn) {
            this.environmentCn = environmentCn;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getManufactureDate() {
            return manufactureDate;
        }

        public void setManufactureDate(String manufactureDate) {
            this.manufactureDate = manufactureDate;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }

        public String getPublishUserId() {
            return publishUserId;
        }

        public void setPublishUserId(String publishUserId) {
            this.publishUserId = publishUserId;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        /**
         * Returns the flag as a String, so testing it needs a string comparison rather than a
         * boolean check.
         */
        public String getIfNew() {
            return ifNew;
        }

        public void setIfNew(String ifNew) {
            this.ifNew = ifNew;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getAuthTime() {
            return authTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public String getAuthMsg() {
            return authMsg;
        }

        public void setAuthMsg(String authMsg) {
            this.authMsg = authMsg;
        }

        public String getMoveToWhere() {
            return moveToWhere;
        }

        public void setMoveToWhere(String moveToWhere) {
            this.moveToWhere = moveToWhere;
        }

        /**
         * Returns the date exactly as stored, with no parsing or format check.
         */
        public String getBeginRegisterDate() {
            return beginRegisterDate;
        }

        public void setBeginRegisterDate(String beginRegisterDate) {
            this.beginRegisterDate = beginRegisterDate;
        }
    }
}
