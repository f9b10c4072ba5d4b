/*
 * Gathers the attributes of one published vehicle listing into mutable fields: identity, auction
 * timing and prices, fees, report ranks, and contact and store details. Each field is reached only
 * through its own getter and setter. No method derives, checks or links values, so the object
 * carries whatever a caller or mapper last set. Most values, including prices, dates and counts,
 * are Strings. createTime and auctionStartTime are longs and illegalScore is an int, so those
 * three read as 0 rather than null when never set. Several fields are declared between the
 * accessors, which changes nothing about how they behave.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every String null and
 * every numeric field 0 until a setter runs.
 */
public class PublishCarInfo {
    //车辆id
    private String  id;
    //车架号
    private String  vin;
    /**
     * Like most fields here, this is an opaque String passed through untouched, and this class
     * defines and enforces no allowed values for it.
     */
    private String  carNature;
    //发布人id
    private String  publishUserId;
    //拍卖结束时间
    private String  auctionEndTime;
    //拍卖次数
    private String  auctionNum;
    //拍卖类型
    private String  auctionType;
    /**
     * This is separate from carStoreNme, which is declared below. Each has its own accessor pair,
     * so a value set through one name is never visible through the other.
     */
    private String  carStoreName;
    //启动价
    private String  startingPrice;
    /**
     * sellerBear and buyerBear are two independent Strings, and nothing here relates them or
     * checks them against each other.
     */
    private String  sellerBear;
    /**
     * The photos are held as a single String, and this class does no splitting of it into separate
     * entries.
     */
    private String  carAutoPhotos;
    /**
     * startTime is a String while auctionStartTime further down is a long. The two are not kept in
     * step, so callers must read the one their source filled.
     */
    private String  startTime;
    //来源
    private String  sourceType;
    //处罚人
    private String  illegalWho;
    //处理分
    private int  illegalScore;
    //服务费
    private String  servicePrice;
    /**
     * This has the same name and type as the field in OrderInfo, but the two classes share no
     * code, so each must be filled on its own.
     */
    private String  autoInfoName;
    /**
     * This is the second store-name field next to carStoreName, and getCarStoreNme and
     * setCarStoreNme read and write only this one.
     */
    private String  carStoreNme;
    //报告综合评级
    private String  reportColligationRanks;
    //更新人
    private String  updateUser;
    /**
     * Price fields such as costPrice, startingPrice and reservePrice stay Strings. Comparing or
     * adding them needs parsing by the caller, which must cope with null and non-numeric text.
     */
    private String  costPrice;
    //使用性质
    private String  useNature;
    /**
     * Flags such as ifAgent, isEntrust, isFollow and ifNew are Strings, not booleans, so their
     * meaning depends on whatever text convention the caller applies. A null here only means the
     * setter was never called.
     */
    private String ifAgent;
    private String  auctionAddress;
    //发动机排量
    private String  engine_capacity;
    //竞价金额
    private String  myBidPrice;
    /**
     * createUser and updateUser are separate Strings, and neither is stamped automatically when
     * any setter runs.
     */
    private String  createUser;
    //里程
    private String mileage;
    //排放标准
    private String environment;
    //保留价
    private String  reservePrice;
    //创建时间
    private long createTime;
    private String  isEntrust;
    /**
     * This field also exists on OrderInfo under the same name, and both are Strings. No code in
     * this class copies a value from one to the other.
     */
    private String  transactionFee;
    //总评分
    private String  reportScore;
    /**
     * mainPhoto sits alongside carAutoPhotos, and the two are set independently, so a listing can
     * have one without the other.
     */
    private String  mainPhoto;
    private String  tipsMessage;
    private String  publishTime;
    //运营状态
    private String  status;
    //是否关注
    private String  isFollow;
    //排放量单位
    private String  engineCapacityUnit;
    //初始登记日期
    private String  beginRegisterDate;
    /**
     * Unlike the same-named field in OrderInfo, this field has no SerializedName alternate, so no
     * second key name maps onto it.
     */
    private String vehicleAttributionCity;
    //处罚金额
    private String  illegalPrice;
    private String  vehicleDriver;
    /**
     * auctionStartTime is a long while auctionEndTime is a String, so the end time must be
     * converted before the two can be compared. An unset start reads as 0.
     */
    private long  auctionStartTime;
    //车牌号
    private String  licenseNumber;
    private String  buyerBear;
    //店铺id
    private String  storeId;
    /**
     * title and remark are free-text Strings, and nothing here trims them or limits their length.
     */
    private String  title;
    private String  address;
    //生产日期
    private String  manufactureDate;
    //发动机排量单位
    private String  engine_capacity_unit;
    private String  regionId;
    /**
     * reportTime is a String, unlike the long createTime, so time fields in this class cannot be
     * compared without conversion.
     */
    private String  reportTime;
    //发布人
    private String  publishUserName;
    //联系人电话
    private String  linkManMobile;
    //联系人名称
    private String  linkManName;
    //描述
    private String  remark;
    //更新时间
    private String  updateTime;
    private String  moveToWhere;
    /**
     * Like reportColligationRanks above, this rank is a raw String, and this class defines no
     * ordering for either.
     */
    private String  reportServicingRanks;

    public long getAuctionStartTime() {
        return auctionStartTime;
    }

    public void setAuctionStartTime(long auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public String getCarAutoPhotos() {
        return carAutoPhotos;
    }

    public void setCarAutoPhotos(String carAutoPhotos) {
        this.carAutoPhotos = carAutoPhotos;
    }

    /**
     * illegalScore is the only int among the fields. It reads 0 when unset, so an absent score and
     * a real zero look the same.
     */
    public int getIllegalScore() {
        return illegalScore;
    }

    public void setIllegalScore(int illegalScore) {
        this.illegalScore = illegalScore;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getSellerBear() {
        return sellerBear;
    }

    public void setSellerBear(String sellerBear) {
        this.sellerBear = sellerBear;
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

    public String getMoveToWhere() {
        return moveToWhere;
    }

    public void setMoveToWhere(String moveToWhere) {
        this.moveToWhere = moveToWhere;
    }

    public String getAutoInfoName() {
        return autoInfoName;
    }

    public void setAutoInfoName(String autoInfoName) {
        this.autoInfoName = autoInfoName;
    }

    /**
     * This returns the field declared just after this accessor pair, which Java allows because
     * accessors may refer to fields declared later in the class.
     */
    public String getPublishUserMobile() {
        return publishUserMobile;
    }

    public void setPublishUserMobile(String publishUserMobile) {
        this.publishUserMobile = publishUserMobile;
    }

    /**
     * This field is declared among the methods rather than with the other fields. Its placement
     * has no effect on initialisation, which leaves it null like the rest.
     */
    private String  publishUserMobile;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This reads engine_capacity only. engineCapacity, declared further down with its own
     * getEngineCapacity, is a different field and may hold a different value or null.
     */
    public String getEngine_capacity() {
        return engine_capacity;
    }

    public void setEngine_capacity(String engine_capacity) {
        this.engine_capacity = engine_capacity;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getReportScore() {
        return reportScore;
    }

    public void setReportScore(String reportScore) {
        this.reportScore = reportScore;
    }

    public String getBeginRegisterDate() {
        return beginRegisterDate;
    }

    public void setBeginRegisterDate(String beginRegisterDate) {
        this.beginRegisterDate = beginRegisterDate;
    }

    public String getVehicleDriver() {
        return vehicleDriver;
    }

    public void setVehicleDriver(String vehicleDriver) {
        this.vehicleDriver = vehicleDriver;
    }

    public String getCarAutoNo() {
        return carAutoNo;
    }

    public void setCarAutoNo(String carAutoNo) {
        this.carAutoNo = carAutoNo;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    /**
     * Like publishUserMobile, views and engineCapacity, this field is declared after its
     * accessors. It starts null and changes only through setCarAutoNo.
     */
    private String  carAutoNo;

    public String getIfAgent() {
        return ifAgent;
    }

    public void setIfAgent(String ifAgent) {
        this.ifAgent = ifAgent;
    }

    public String getBuyerBear() {
        return buyerBear;
    }

    public void setBuyerBear(String buyerBear) {
        this.buyerBear = buyerBear;
    }

    public String getCarStoreNme() {
        return carStoreNme;
    }

    public void setCarStoreNme(String carStoreNme) {
        this.carStoreNme = carStoreNme;
    }

    public String getAuctionAddress() {
        return auctionAddress;
    }

    public void setAuctionAddress(String auctionAddress) {
        this.auctionAddress = auctionAddress;
    }

    public String getLinkManName() {
        return linkManName;
    }

    public void setLinkManName(String linkManName) {
        this.linkManName = linkManName;
    }

    public String getIfNew() {
        return ifNew;
    }

    public void setIfNew(String ifNew) {
        this.ifNew = ifNew;
    }

    //是否是新车
    private String ifNew;

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(String auctionNum) {
        this.auctionNum = auctionNum;
    }

    public String getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(String auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMyBidPrice() {
        return myBidPrice;
    }

    public void setMyBidPrice(String myBidPrice) {
        this.myBidPrice = myBidPrice;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    /**
     * This reads engine_capacity_unit, which is separate from engineCapacityUnit, so code
     * switching between the two getters sees independent values.
     */
    public String getEngine_capacity_unit() {
        return engine_capacity_unit;
    }

    public void setEngine_capacity_unit(String engine_capacity_unit) {
        this.engine_capacity_unit = engine_capacity_unit;
    }

    public String getReportColligationRanks() {
        return reportColligationRanks;
    }

    public void setReportColligationRanks(String reportColligationRanks) {
        this.reportColligationRanks = reportColligationRanks;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCarStoreName() {
        return carStoreName;
    }

    public void setCarStoreName(String carStoreName) {
        this.carStoreName = carStoreName;
    }

    public String getTipsMessage() {
        return tipsMessage;
    }

    public void setTipsMessage(String tipsMessage) {
        this.tipsMessage = tipsMessage;
    }

    public String getIsEntrust() {
        return isEntrust;
    }

    public void setIsEntrust(String isEntrust) {
        this.isEntrust = isEntrust;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public String getLinkManMobile() {
        return linkManMobile;
    }

    public void setLinkManMobile(String linkManMobile) {
        this.linkManMobile = linkManMobile;
    }

    /**
     * Views is held as a String, so it must be parsed before any arithmetic, and it is null until
     * set.
     */
    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getIllegalPrice() {
        return illegalPrice;
    }

    public void setIllegalPrice(String illegalPrice) {
        this.illegalPrice = illegalPrice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUseNature() {
        return useNature;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    /**
     * This returns the camel-case engineCapacity field, not engine_capacity, and no code here
     * keeps the two pairs in sync.
     */
    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    private String views;

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    public String getEngineCapacityUnit() {
        return engineCapacityUnit;
    }

    public void setEngineCapacityUnit(String engineCapacityUnit) {
        this.engineCapacityUnit = engineCapacityUnit;
    }

    /**
     * setEngineCapacity writes only to this field and leaves engine_capacity untouched.
     */
    private String  engineCapacity;

    /**
     * This returns the long createTime, which is 0 when no setter has run, so 0 can mean unset
     * rather than a real timestamp.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getIllegalWho() {
        return illegalWho;
    }

    public void setIllegalWho(String illegalWho) {
        this.illegalWho = illegalWho;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
