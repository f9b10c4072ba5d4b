/*
 * Shared constants for organisation types, car kinds, assessment and car order statuses, list and
 * cache keys, and integer codes. It also has helpers that store, read and clear the logged-in user
 * in CacheUtils. The keys USER_INFO, User_Id and User_Token tie saveUser, getUserInfo and
 * clearUser together, and App reads the same keys. NotifyRedDot is one mutable static instance
 * shared by every caller.
 */
package com.talralor.lemoncarseller.constant;

import com.talralor.lemoncarseller.model.bean.NotifyRedDot;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.znlock.library.utils.CacheUtils;

public class Constant {
    public static final int PINGTAI = 1;
    public static final int ZHONGXIN = 2;
    public static final int JINGXIAODIAN = 3;
    public static final int DAIBANGONGSI = 4;

    public static final String CAR_NEW = "2";
    public static final String CAR_USED = "1";
    public static final String CAR_DFP = "-1";//定损评估
    public static final String CAR_XC = "2";//寻车
    public static final String CAR_XS = "1";//寻商
    public static final String CAR_LS = "3";//零售

    public static final String AssessOrderStatus_spz = "1";
    public static final String AssessOrderStatus_sptg = "2";
    public static final String AssessOrderStatus_spwtg = "-1";
    public static final String AssessOrderStatus_spcx = "3";

    /**
     * Cache keys: USER_INFO holds the serialized UserInfo read by getUserInfo, and User_Id and
     * User_Token hold the strings written by saveUser.
     */
    public static final String USER_INFO = "USER_INFO";
    public static final String User_Id = "User_Id";
    public static final String User_Token = "User_Token";


    /**
     * Car status codes do not run in declaration order, for example Car_Shtg is 5 and Car_Shch is
     * 4, and Car_Jywc is 16 while Car_Dpj is 17. Compare by constant, not by position.
     */
    public static final int Car_Cg = 1;// 草稿

    public static final int Car_Dsh = 2;//待审核
    public static final int Car_Shbtg = 3;// 审核被退回
    public static final int Car_Shtg = 5;// 审核通过
    public static final int Car_Shch = 4;// 审核撤回

    public static final int Car_Ddkp = 6;//代定开票
    public static final int Car_ing = 7;//进行中 合同号

    public static final int Car_Dfk = 8;// 待付款
    public static final int Car_Dyj = 9;// 代以旧
    public static final int Car_FkDsh = 10;// 付款带审核
    public static final int Car_Yfk = 11;// 付款后代审核
    public static final int Car_Ghz = 12;// 过户中
    public static final int Car_Zycl = 14;// 判断是否是置业车辆
    public static final int Car_Sxhc = 15;// 上线合创

    public static final int Car_Dpj = 17;//待评价
    public static final int Car_Jywc = 16;// 交易完成
    public static final int Car_Jygb = 18;// 交易关闭
    public static final int Car_Lp = 19;// 流派
    public static final String Car_List = "Car_List";
    public static final String Assess_List = "Assess_List";
    public static final String Clsp_List = "Clsp_List";
    public static final String Cgsp_List = "Cgsp_List";
    public static final String KcManage = "KcManage";
    public static final String Draft_List = "Draft_List";

    public static final String Car_Base_Photo = "auto_photo";
    public static final String Car_Detection_Photo = "auto_detection_data_photo";
    public static final String FORGET = "2";//忘记密码
    public static final String LOGIN_REGISTER = "1";//注册 登录
    public static final String First_App = "First_App";
    public static final String SELLER = "卖家";
    public static final String CENTER = "中心";

    public static final String CURRENT_USER_STATE = "CURRENT_USER_STATE";

    /**
     * Codes written in hex: 0x65 is 101, and the following codes step up by one to SCAN_CODE at
     * 0x6a, which is 106.
     */
    public static final int ACCOUNT_CODE = 0x65;
    public static final int DETAIL_REQUEST_CODE = 0x66;
    public static final int SELECT_BRAND_CODE = 0x67;
    public static final int CONFIRM_GATHER_CODE = 0x68;
    public static final int EDIT_CODE = 0x69;
    public static final int SCAN_CODE = 0x6a;
    public static final int SELECT_OPTION_CODE = 0x67;
    /**
     * There is a single static instance, so state written to it by one screen is seen by every
     * other reader.
     */
    public static NotifyRedDot NotifyRedDot = new NotifyRedDot();

    /**
     * Casts whatever is cached under USER_INFO to UserInfo. Callers such as App.isSeller guard
     * against a null result.
     */
    public static UserInfo getUserInfo() {
        UserInfo userInfo = (UserInfo) CacheUtils.getInstance().getSerializable(USER_INFO);
        return userInfo;
    }

    /**
     * Writes only the id and token keys, not USER_INFO, so getUserInfo returns the same result
     * after this call.
     */
    public static void saveUser(String account, String token) {
        CacheUtils.getInstance().put(User_Id, account);
        CacheUtils.getInstance().put(User_Token, token);
    }

    /**
     * Removes all three user keys, including USER_INFO, which saveUser does not write.
     */
    public static void clearUser() {
        CacheUtils.getInstance().remove(User_Id);
        CacheUtils.getInstance().remove(User_Token);
        CacheUtils.getInstance().remove(USER_INFO);
    }
}
