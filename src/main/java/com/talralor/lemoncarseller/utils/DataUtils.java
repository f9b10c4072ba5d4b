/*
 * Supplies the fixed data that the app's screens draw on: marker points for body diagrams, photo
 * slots, pick-list labels, and license plate prefix parsing. Every method is static and holds no
 * state. Most methods build a new list on each call, so a caller can change the result without
 * affecting later calls. getForAutoBaseInfo routes a string key to one ForAutoBaseInfo getter.
 * getCurrentLicensePlateNumberCity and getCurrentLicensePlateNumber split one plate string into
 * its province prefix and the rest.
 */
package com.talralor.lemoncarseller.utils;

import android.text.TextUtils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.mark.bean.PointSimple;
import com.talralor.lemoncarseller.model.bean.CarInteriorInfo;
import com.talralor.lemoncarseller.model.bean.CarLevelInfo;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.znlock.library.utils.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.bean.CarPhotoInfo;

public class DataUtils {
    /**
     * Returns length copies of the same placeholder string; a length of zero or less gives an
     * empty list, because the loop never runs.
     */
    public static ArrayList<String> getTestData(int length){
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            list.add("测试");
        }
        return list;
    }

    /**
     * Each entry pairs two values between 0 and 1 with an id and a Chinese part label. Ids here
     * run from 1 to 12 and continue in getAfterPointData from 13 to 27, so the two lists together
     * number 27 parts with no id used twice.
     */
    public static ArrayList<PointSimple> getBeforePointData(){
        ArrayList<PointSimple> list = new ArrayList<>();
        list.add(new PointSimple(0.125, 0.53,1, "左后减震器座"));
        list.add(new PointSimple(0.01, 0.63,2, "左后纵梁"));
        list.add(new PointSimple(0.09, 0.73,3, "行李箱底板"));
        list.add(new PointSimple(0.04, 0.8,4, "后围板"));
        list.add(new PointSimple(0.12, 0.9,5, "右后纵梁"));
        list.add(new PointSimple(0.229, 0.94,6, "右后翼子板"));
        list.add(new PointSimple(0.43, 0.73,7, "右C柱"));
        list.add(new PointSimple(0.55, 0.72,8, "右侧大边"));
        list.add(new PointSimple(0.6, 0.6,9, "右B柱"));
        list.add(new PointSimple(0.81, 0.4,10, "右A柱"));
        list.add(new PointSimple(0.7, 0.04,11, "左前减震器座"));
        list.add(new PointSimple(0.78, 0.04,12, "左前翼子板内衬"));
        return list;
    }

    /**
     * Continues the numbering of getBeforePointData with ids 13 to 27, so the two lists can be
     * merged without id clashes.
     */
    public static ArrayList<PointSimple> getAfterPointData(){
        ArrayList<PointSimple> list = new ArrayList<>();
        list.add(new PointSimple(0.62, 0.26,13, "右后减震器座"));
        list.add(new PointSimple(0.39, 0.23,14, "车顶"));
        list.add(new PointSimple(0.19, 0.42,15, "防火墙"));
        list.add(new PointSimple(0.17, 0.49,16, "右前减震器座"));
        list.add(new PointSimple(0.12, 0.54,17, "右前翼子板内衬"));
        list.add(new PointSimple(0.09, 0.64,18, "右前纵梁"));
        list.add(new PointSimple(0.01, 0.7,19, "右前梁头"));
        list.add(new PointSimple(0.13, 0.9,20, "左前梁头"));
        list.add(new PointSimple(0.21, 0.85,21, "左前纵梁"));
        list.add(new PointSimple(0.22, 0.76,22, "水箱框架"));
        list.add(new PointSimple(0.46, 0.79,23, "左A柱"));
        list.add(new PointSimple(0.57, 0.74,24, "左侧大边"));
        list.add(new PointSimple(0.64, 0.62,25, "左B柱"));
        list.add(new PointSimple(0.83, 0.48,26, "左后翼子板"));
        list.add(new PointSimple(0.84, 0.36,27, "左C柱"));
        return list;
    }


    /**
     * Outer-panel markers reuse the ids and labels of matching parts from the two lists above (6
     * to 10, 14, 23 to 27), so a part picked here has the same id there. Ids after 27 skip numbers
     * such as 29, 31, 32 and 40, so an id cannot be used as a list index.
     */
    public static ArrayList<PointSimple> getOutsidePointData(){
        ArrayList<PointSimple> list = new ArrayList<>();
        list.add(new PointSimple(0.28, 0.84,6, "右后翼子板"));
        list.add(new PointSimple(0.30, 0.77,7, "右C柱"));
        list.add(new PointSimple(0.48, 0.94,8, "右侧大边"));
        list.add(new PointSimple(0.442, 0.79,9, "右B柱"));
        list.add(new PointSimple(0.543, 0.77,10, "右A柱"));
        list.add(new PointSimple(0.33, 0.505,14, "车顶"));
        list.add(new PointSimple(0.55, 0.215,23, "左A柱"));
        list.add(new PointSimple(0.380, 0.040,24, "左侧大边"));
        list.add(new PointSimple(0.435, 0.198,25, "左B柱"));
        list.add(new PointSimple(0.285, 0.178,26, "左后翼子板"));
        list.add(new PointSimple(0.305, 0.215,27, "左C柱"));
        list.add(new PointSimple(0.400, 0.110,28, "左后门"));
        list.add(new PointSimple(0.320, 0.050,30, "左后轮毂"));
        list.add(new PointSimple(0.277, 0.050,33, "左后轮胎"));
        list.add(new PointSimple(0.473f, 0.450f,34, "前挡风玻璃"));
        list.add(new PointSimple(0.127, 0.350,35, "左后打灯总成"));
        list.add(new PointSimple(0.110, 0.470,36, "行李箱盖"));
        list.add(new PointSimple(0.075, 0.530,37, "后保险杠"));
        list.add(new PointSimple(0.127, 0.600,38, "右后大灯总成"));
        list.add(new PointSimple(0.260, 0.490,39, "后风挡玻璃"));
        list.add(new PointSimple(0.275, 0.920,41, "右后轮胎"));
        list.add(new PointSimple(0.330, 0.920,44, "右后轮毂"));
        list.add(new PointSimple(0.400, 0.860,45, "右后门"));
        list.add(new PointSimple(0.520, 0.870,48, "右前门"));
        list.add(new PointSimple(0.590, 0.840,50, "右前翼子板"));
        list.add(new PointSimple(0.615, 0.920,51, "右前轮毂"));
        list.add(new PointSimple(0.675, 0.930,52, "右前轮胎"));
        list.add(new PointSimple(0.505, 0.633,53, "右后视镜"));
        list.add(new PointSimple(0.890, 0.620,54, "右前大灯总成"));
        list.add(new PointSimple(0.905, 0.540,55, "进气格栅"));
        list.add(new PointSimple(0.935, 0.460,56, "前保险杠"));
        list.add(new PointSimple(0.642, 0.440,57, "引擎盖"));
        list.add(new PointSimple(0.510, 0.315,58, "左后视镜"));
        list.add(new PointSimple(0.888, 0.327,59, "左前大灯总成"));
        list.add(new PointSimple(0.670, 0.047,60, "左前轮胎"));
        list.add(new PointSimple(0.642, 0.060,61, "左前轮毂"));
        list.add(new PointSimple(0.605, 0.140,62, "左前翼子板"));
        list.add(new PointSimple(0.510, 0.100,64, "左前门"));
        return list;
    }

    /**
     * Photo slot ids 0 to 11 match list positions, but the drawable names do not follow the ids:
     * slot 2 uses car_photo9, slots 3 to 8 use car_photo3 to car_photo8, and slots 9 to 11 use
     * car_photo10 to car_photo12.
     */
    public static ArrayList<CarPhotoInfo> getCarPhotoData(){
        ArrayList<CarPhotoInfo> list = new ArrayList<>();
        list.add(new CarPhotoInfo(0,"左前方",R.mipmap.car_photo1));
        list.add(new CarPhotoInfo(1,"左侧",R.mipmap.car_photo2));
        list.add(new CarPhotoInfo(2,"右后方",R.mipmap.car_photo9));
        list.add(new CarPhotoInfo(3,"前排座椅",R.mipmap.car_photo3));
        list.add(new CarPhotoInfo(4,"仪表盘",R.mipmap.car_photo4));
        list.add(new CarPhotoInfo(5,"后排座椅",R.mipmap.car_photo5));
        list.add(new CarPhotoInfo(6,"中控板",R.mipmap.car_photo6));
        list.add(new CarPhotoInfo(7,"车尾",R.mipmap.car_photo7));
        list.add(new CarPhotoInfo(8,"后备箱底板",R.mipmap.car_photo8));
        list.add(new CarPhotoInfo(9,"发动机舱",R.mipmap.car_photo10));
        list.add(new CarPhotoInfo(10,"出厂铭牌",R.mipmap.car_photo11));
        list.add(new CarPhotoInfo(11,"行驶证",R.mipmap.car_photo12));
        return list;
    }

    /**
     * Like the four check methods below it and getCarInteriorData, returns a new empty list on
     * every call, so callers that iterate the result see no rows.
     */
    public static ArrayList<CheckInfo> getHeadCheckInfo(){
        ArrayList<CheckInfo> list = new ArrayList<>();
        return list;
    }

    public static ArrayList<CheckInfo> getLeftCheckInfo(){
        ArrayList<CheckInfo> list = new ArrayList<>();
        return list;
    }

    public static ArrayList<CheckInfo> getHeadTailInfo(){
        ArrayList<CheckInfo> list = new ArrayList<>();
        return list;
    }

    public static ArrayList<CheckInfo> getRightCheckInfo(){
        ArrayList<CheckInfo> list = new ArrayList<>();
        return list;
    }

    public static List<CheckInfo> getDqCheckInfo(){
        List<CheckInfo> list = new ArrayList<>();
        return list;
    }

    public static ArrayList<CarInteriorInfo> getCarInteriorData(){
        ArrayList<CarInteriorInfo> list = new ArrayList<>();
        return list;
    }

    /**
     * Returns the list of the getter matching key, as that getter gives it; an unknown key gets a
     * new empty list instead. A switch on a String throws NullPointerException when key is null,
     * and any known key calls a method on forAutoBaseInfo, so it must be non-null for those keys.
     */
    public static List<ForAutoBaseInfo.ForAutoBaseBean> getForAutoBaseInfo(String key, ForAutoBaseInfo forAutoBaseInfo) {
       switch (key){
           case "AUTO_BSX_":
               return forAutoBaseInfo.getAUTO_BSX_();
           case "AUTO_PFBZ_":
               return forAutoBaseInfo.getAUTO_PFBZ_();
           case "AUTO_CHX_":
               return forAutoBaseInfo.getAUTO_CHX_();
           case "AUTO_JQFS_":
               return forAutoBaseInfo.getAUTO_JQFS_();
           case "AUTO_CLXZ_":
               return forAutoBaseInfo.getAUTO_CLXZ_();
           case "AUTO_SYXZ_":
               return forAutoBaseInfo.getAUTO_SYXZ_();
           case "AUTO_GYXT_":
               return forAutoBaseInfo.getAUTO_GYXT_();
           case "AUTO_QDXS_":
               return forAutoBaseInfo.getAUTO_QDXS_();
           case "AUTO_YS_":
               return forAutoBaseInfo.getAUTO_YS_();
           default:
               return new ArrayList<>();
       }
    }

    public static List<String> getKeys(){
        List<String> stringList = new ArrayList<>();
        stringList.add("1");
        stringList.add("2");
        stringList.add("3");
        return stringList;
    }

    public static List<String> getPurchaseTax(){
        List<String> stringList = new ArrayList<>();
        stringList.add("已征收");
        stringList.add("未征收");
        stringList.add("无");
        return stringList;
    }

    public static List<String> getMoveToWhere(){
        List<String> stringList = new ArrayList<>();
        stringList.add("本市外迁均可");
        stringList.add("只能外迁");
        stringList.add("只能本市");
        return stringList;
    }

    public static List<String> getSource(){
        List<String> stringList = new ArrayList<>();
        stringList.add("个人车源");
        stringList.add("公务车");
        stringList.add("4S店置换");
        stringList.add("店铺车");
        stringList.add("试乘试驾车");
        return stringList;
    }

    public static List<String> getPayType(){
        List<String> stringList = new ArrayList<>();
        stringList.add("现金");
        stringList.add("银行卡");
        stringList.add("支付宝");
        stringList.add("微信");
        stringList.add("其他");
        return stringList;
    }

    /**
     * Type "2" inserts two extra steps between 出牌 and 上传手续, giving six titles. Any other value
     * gives four titles, null included, because equals is called on the literal.
     */
    public static List<String> getTransferTitle(String type){
        List<String> stringList = new ArrayList<>();
        stringList.add("手续");
        stringList.add("确定过户事宜");
        stringList.add("出牌");
        if ("2".equals(type)){
            stringList.add("交档");
            stringList.add("提档");
        }
        stringList.add("上传手续");
        return stringList;
    }

    /**
     * Returns the 32 one-character province prefixes checked by getCurrentLicensePlateNumberCity.
     * Arrays.asList makes the list fixed-size, so add or remove on it throws
     * UnsupportedOperationException, though a new list is built on each call.
     */
    public static List<String> getLicensePlateNumberCity(){
        return Arrays.asList("京","津","冀","沪","辽","吉","黑",
                "渝","晋","苏","浙","皖","闽","赣","鲁","豫","鄂",
                "湘","粤","琼","川","贵","云","陕","甘","青","蒙",
                "桂","宁","新","藏","台");
    }

    /**
     * Returns the plate's first character when it is one of the listed prefixes, otherwise the
     * default 京, which is also returned for null or empty input. For example, "沪A12345" gives 沪,
     * while "A12345" gives 京.
     */
    public static String getCurrentLicensePlateNumberCity(String licensePlateNumber){
        if (TextUtils.isEmpty(licensePlateNumber)){
            return "京";
        }
        // substring(0, 1) takes one UTF-16 unit, which is enough because every listed prefix is a
        // single such character.
        String s = licensePlateNumber.substring(0, 1);
        L.i("zgy","city:"+s);
        if (getLicensePlateNumberCity().contains(s)){
            return s;
        }
        return "京";
    }
    /**
     * Drops the first character whether or not it is a listed prefix; null or empty input gives
     * null. For example, "沪A12345" gives "A12345", and a one-character plate gives an empty
     * string.
     */
    public static String getCurrentLicensePlateNumber(String licensePlateNumber){
        if (TextUtils.isEmpty(licensePlateNumber)){
            return null;
        }
        String city = licensePlateNumber.substring(1,licensePlateNumber.length());
        L.i("zgy","number:"+city);
        return city;
    }

    public static List<String> getFollowList(){
        List<String> stringList = new ArrayList<>();
        stringList.add("评估中");
        stringList.add("采购潜客");
        stringList.add("战败");
        stringList.add("确认采购");
        return stringList;
    }

    public static List<String> getSalesTypeList(){
        List<String> stringList = new ArrayList<>();
        stringList.add("零售");
        stringList.add("批发");
        return stringList;
    }

    /**
     * Returns null rather than a list, so a caller must check for null before using the result.
     */
    public static ArrayList<CarLevelInfo> getCarLevelTestData() {
        return null;
    }
}
