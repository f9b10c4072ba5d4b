/*
 * Carries one auction listing: the vehicle record and auction mode, the owner and agent prices,
 * the reserve and starting prices, the current highest bid and the caller's own bid, timing,
 * visibility limits, and the store and contact person. Codes such as sourceType, auctionType,
 * ifAgent, outReserve and openLimit are kept as Strings, so any check against a code has to
 * compare text. createTime alone is a long. The accessors are direct field reads and writes, so
 * nothing validates a code, a price or a time.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * Every field is a String or a long, so Java serialization of an instance needs no other class to
 * be Serializable.
 */
public class AuctionInfo implements Serializable {
    private String id; //1、id：编号
    private String sourceType; //2、source_type：车源类型:1卖车 2买车
    /**
     * Holds one of the mode codes as text; a value outside them is stored unchanged.
     */
    private String auctionType; //3、auction_type：竞拍模式,1持续竞价,2极速竞价,3快速竞价
    private String autoId; //4、auto_id：车辆档案编号
    /**
     * The only time field stored as a long. updateTime, auctionStartTime, auctionEndTime and
     * expectedFeedbackTime are Strings, so comparing or sorting them needs parsing first.
     */
    private long createTime; //5、create_time：
    /**
     * Both "0" and null mean no linked order, so a check for the unlinked case must cover both,
     * for example by testing for "1" or "2" instead.
     */
    private String moveToWhere; // 关联出拍单类型 0或null不关联 1二手车评估单 2新车评估单

    public String getMoveToWhere() {
        return moveToWhere;
    }

    public void setMoveToWhere(String moveToWhere) {
        this.moveToWhere = moveToWhere;
    }

    /**
     * These accessors sit above the storeName declaration. Java resolves field names across the
     * whole class body, so the order has no effect.
     */
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private String createUser; //6、create_user：
    private String updateTime; //7、update_time：修改时间
    private String updateUser; //8、update_user：
    private String ownerName; //9、owner_name：车主名
    private String ownerPrice; //10、owner_price：车主价
    private String ownerMobile; //11、owner_mobile：车主联系方式
    private String agentPrice; //12、agent_price：代理价
    /**
     * Prices here are Strings, while BidMaxInfo keeps reservePrice, myPrice and maxPrice as int.
     * Moving a value between the two means parsing, and Integer.parseInt throws on null, blank or
     * non-integer text such as "12.5".
     */
    private String reservePrice; //13、reserve_price：保留价
    private String startingPrice; //14、starting_price：起拍价
    private String maxPrice; //15、max_price：最高出价
    private String simpleName; //16、simple_name：车品牌简称
    private String auctionStartTime; //17、auction_start_time：开拍时间
    private String auctionEndTime; //18、auction_end_time：结束时间
    private String ifAgent; //19、if_agent：是否有代理权:0无1有
    private String remark; //21、remark
    private String storeId; //22、store_id：店铺编号
    private String servicePrice; //23、service_price：服务费
    private String carStatus; //24、car_status：
    private String outReserve; //25、outReserve：操盘王逻辑字段 0保留1免保
    private String openLimit; //26、openLimit：0公开1指定店铺(竞拍者的店铺编号是指定店铺内的,则该车可对他显示和竞拍)2车独父(a)3客独父(a)4指定关联账号
    /**
     * Holds display text for the openLimit code. The two are set separately, so nothing keeps them
     * in agreement if only one is changed.
     */
    private String openLimitCn; //27、openLimit_cn：
    private String linkManName; //28、link_man_name：联系人名
    private String linkManMobile; //29、link_man_mobile：联系人号码
    private String myPrice; //30、myPrice：我的出价
    private String carLocation; //31、carLocation：车辆当前地
    private String expectedFeedbackTime; //32、expectedFeedbackTime：预计反馈时间
    /**
     * Display text kept next to storeId; setting one does not update the other.
     */
    private String storeName; //33、storeName：店铺名字

    public String getAuctionStartTime() {
        return auctionStartTime;
    }

    public void setAuctionStartTime(String auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getExpectedFeedbackTime() {
        return expectedFeedbackTime;
    }

    public void setExpectedFeedbackTime(String expectedFeedbackTime) {
        this.expectedFeedbackTime = expectedFeedbackTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getOpenLimit() {
        return openLimit;
    }

    public void setOpenLimit(String openLimit) {
        this.openLimit = openLimit;
    }

    public String getOutReserve() {
        return outReserve;
    }

    public void setOutReserve(String outReserve) {
        this.outReserve = outReserve;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOpenLimitCn() {
        return openLimitCn;
    }

    public void setOpenLimitCn(String openLimitCn) {
        this.openLimitCn = openLimitCn;
    }

    public String getMyPrice() {
        return myPrice;
    }

    public void setMyPrice(String myPrice) {
        this.myPrice = myPrice;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getIfAgent() {
        return ifAgent;
    }

    public void setIfAgent(String ifAgent) {
        this.ifAgent = ifAgent;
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

    public String getAgentPrice() {
        return agentPrice;
    }

    public void setAgentPrice(String agentPrice) {
        this.agentPrice = agentPrice;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getLinkManName() {
        return linkManName;
    }

    public void setLinkManName(String linkManName) {
        this.linkManName = linkManName;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    /**
     * Returns 0 when the field was never set, since a long defaults to zero, whereas the String
     * fields default to null.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOwnerPrice() {
        return ownerPrice;
    }

    public void setOwnerPrice(String ownerPrice) {
        this.ownerPrice = ownerPrice;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(String auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }
}
