/*
 * Static helpers with no shared state for the car-selling app: a login gate, a version comparison,
 * form validators that show a toast, formatters for price, mileage and phone text, and mappers
 * that turn server status codes into Chinese labels, colors and drawable ids. Validators differ in
 * the sense of their result: checkPhone, checkPassword, checkCode, checkInputPrice and
 * checkIllegalPrice return true when the input is rejected, while checkVin, checkCarNo,
 * checkDisplacement and checkMileage return true when it is accepted. The text, color and
 * background mappers for one status field use the same code set, so a new code has to be added to
 * each of them.
 */
package com.talralor.lemoncarseller.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.ui.activity.LoginActivity;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.UIUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Util {
    /**
     * Returns true when no user info is stored, after it has already started LoginActivity.
     * Callers treat true as "stop here". FLAG_ACTIVITY_NEW_TASK is required when startActivity is
     * called on a context that is not an Activity.
     */
    public static boolean checkLogin() {
        if (Constant.getUserInfo() == null) {
            Intent intent = new Intent(UIUtils.getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            UIUtils.getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Compares versions by removing the dots and reading the digits as one integer. A result
     * shorter than three digits gets a single trailing zero. For example, "1.2" becomes 120 and
     * "1.2.3" becomes 123, so server "1.2.3" against local "1.2" gives 120 < 123 and returns true.
     * Any parse failure, or a null argument, lands in the catch block and returns false, which
     * means no update.
     */
    public static boolean checkUpdate(String serverversion, String localversion) {

        int server = 0;
        int local = 0;

        try {
            serverversion = serverversion.replace(".", "");
            if (serverversion.length() < 3) {
                StringBuilder sb = new StringBuilder();
                sb.append(serverversion);
                sb.append("0");
                serverversion = sb.toString();
            }
            server = Integer.valueOf(serverversion);

            localversion = localversion.replace(".", "");
            if (localversion.length() < 3) {
                StringBuilder sb = new StringBuilder();
                sb.append(localversion);
                sb.append("0");
                localversion = sb.toString();
            }
            local = Integer.valueOf(localversion);
            return local < server;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads versionName from the PackageInfo of the app's own package. Returns null only if the
     * package manager cannot find that package.
     */
    public static String getVersionName(Context context) {
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resolves the label resource id stored in applicationInfo through the context's resources, so
     * the name comes back in the current locale.
     */
    public static String getAppName(Context context) {
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = pi.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks only emptiness and a length of exactly 11 characters. The digits themselves are not
     * checked.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            UIUtils.showToastShort("手机号不正确！");
            return true;
        }
        return false;
    }

    /**
     * Rejects an empty password or one longer than 8 characters. There is no lower bound other
     * than being non-empty.
     */
    public static boolean checkPassword(String pw) {
        if (TextUtils.isEmpty(pw) || pw.length() > 8) {
            UIUtils.showToastShort("密码格式不正确！");
            return true;
        }
        return false;
    }

    /**
     * Rejects an empty code or one longer than 6 characters.
     */
    public static boolean checkCode(String code) {
        if (TextUtils.isEmpty(code) || code.length() > 6) {
            UIUtils.showToastShort("验证码错误！");
            return true;
        }
        return false;
    }


    /**
     * Null gives "". In every other case the input comes back unchanged: an "http" URL is returned
     * directly, and otherwise the input is appended to the empty itcImgs.
     */
    public static String getCarImage(String images) {
        String itcImgs = "";
        if (images == null) {
            return "";
        }

        if (images.contains("http")) {
            return images;
        } else {
            itcImgs = itcImgs + images;
            return itcImgs;
        }

    }

    /**
     * Values under 10000 keep double formatting, so 5000 gives "5000.0公里". Larger values are
     * divided by 10000, so 25000 gives "2.5万公里".
     */
    public static String getKm(double km) {
        if (km == 0) {
            return "0公里";
        } else if (km < 10000) {
            return km + "公里";
        } else {
            return km / 10000 + "万公里";
        }

    }

    /**
     * Values under 10000 are truncated to whole yuan, so 9999.9 gives "9999元". Larger values
     * become 万 with two decimals, so 123456 gives "12.35万".
     */
    public static String getPrice(double newCarPrice) {

        if (newCarPrice < 10000) {
            return (int) newCarPrice + "元";
        } else {
            return String.format("%.2f", newCarPrice / 10000) + "万";
        }

    }

    /**
     * Null gives "". An empty or non-numeric string makes parseDouble throw NumberFormatException.
     */
    public static String getPrice(String newCarPrice) {
        if (newCarPrice == null) {
            return "";
        }
        else {
            return getPrice(Double.parseDouble(newCarPrice));
        }

    }
    /**
     * Appends 元 to the raw text with no unit conversion, unlike getPrice.
     */
    public static String getShowPrice(String modelGuidePrice) {

        if (TextUtils.isEmpty(modelGuidePrice)){
            return "无";
        }else {
            return modelGuidePrice +"元";
        }
    }

    /**
     * Result is in milliseconds and is negative once endTime has passed.
     */
    public static long getCountdownTime(long endTime) {

        long countdownTime = endTime - System.currentTimeMillis();

        return countdownTime;
    }

    /**
     * Codes 1 to 3 map to a label. Any other code, including null, returns null.
     */
    public static String getPurchaseTax(String now) {
      if ("1".equals(now)){
          return "已征收";
      }else if ("2".equals(now)){
          return "未征收";
      }else if ("3".equals(now)){
          return "无";
      }
        return null;
    }

    /**
     * Same pattern as getPurchaseTax: codes 1 to 3, otherwise null.
     */
    public static String getMoveToWhere(String mmoveToWhere) {
        if ("1".equals(mmoveToWhere)){
            return "本市外迁均可";
        }else if ("2".equals(mmoveToWhere)){
            return "只能外迁";
        }else if ("3".equals(mmoveToWhere)){
            return "只能本市";
        }
        return null;
    }

    /**
     * The empty check comes first because switching on a null String would throw. Unknown codes
     * also give "无".
     */
    public static String getSource(String source) {
        if (TextUtils.isEmpty(source)){
            return "无";
        }
        switch (source){
            case "1":
                return "个人车源";
            case "2":
                return "公务车";
            case "3":
                return "4S店置换";
            case "4":
                return "店铺车";
            case "5":
                return "试乘试驾车";
        }
        return "无";
    }

    /**
     * Empty counts as valid because the field is optional. A non-empty value must be exactly 17
     * characters; its content is not checked.
     */
    public static boolean checkVin(String itcVin) {
        if (TextUtils.isEmpty(itcVin)){
            return true;
        }
        if (!TextUtils.isEmpty(itcVin)) {
            if (itcVin.length()!=17){
                return false;
            }
        }

        return true;
    }

    /**
     * Empty is accepted. A non-empty plate must match one of two regexes chosen by length: 7
     * characters means one character from the listed set, one letter and then 5 alphanumerics; 8
     * characters means 6 alphanumerics at the end. Any other length is rejected.
     */
    public static boolean checkCarNo(String licenseno) {
       if(TextUtils.isEmpty(licenseno)){
           return true;
       }
       else {
           if (licenseno.length()==7){

               L.i("zgy","车牌号："+licenseno);
               String chepai ="^[京,津,渝,沪,冀,晋,辽,吉,黑,苏,浙,皖,闽,赣,鲁,豫,鄂,湘,粤,琼,川,贵,云,陕,秦,甘,陇,青,台,内蒙古,桂,宁,新,藏,澳,军,海,航,警][A-Z,a-z][0-9,A-Z,a-z]{5}$";
               return Pattern.compile(chepai).matcher(licenseno).matches();
           }else if (licenseno.length()==8){
               L.i("zgy","车牌号："+licenseno);
               String chepai ="^[京,津,渝,沪,冀,晋,辽,吉,黑,苏,浙,皖,闽,赣,鲁,豫,鄂,湘,粤,琼,川,贵,云,陕,秦,甘,陇,青,台,内蒙古,桂,宁,新,藏,澳,军,海,航,警][A-Z,a-z][0-9,A-Z,a-z]{6}$";
               return Pattern.compile(chepai).matcher(licenseno).matches();
           }
           else {
               return false;
           }

       }

    }

    /**
     * Each count is the length lost when one character is removed. For example, "2.0TT" loses 2
     * when "T" is removed, so it fails the T-once rule. The checks run in order: T at most once, L
     * at most once, not both (so "1.5TL" fails with sum5 = 2), a single unit letter only at the
     * end (so "T2.0" fails), and at most one decimal point. The toast names the first rule broken,
     * and empty input passes.
     */
    public static boolean checkDisplacement(String displacement) {
        if(TextUtils.isEmpty(displacement)) {
            return true;
        }
        int sum1=0;
        sum1=displacement.length()- (displacement.replace("t","")).length();
        int sum2=0;
        sum2=displacement.length()- (displacement.replace("T","")).length();
        if ((sum2+sum1)>1){
            UIUtils.showToastLong("T只能出现一次");
            return false;
        }
        int sum3=0;
        sum3=displacement.length()- (displacement.replace("l","")).length();
        int sum4=0;
        sum4=displacement.length()- (displacement.replace("L","")).length();
        if ((sum3+sum4)>1){
            UIUtils.showToastLong("L只能出现一次");
            return false;
        }
        int sum5 = sum1+sum2+sum3+sum4;
        if (sum5>1){
            UIUtils.showToastLong("T和L只能出现一个");
            return false;
        }
        if(sum5 == 1) {
            if (!displacement.endsWith("l") && !displacement.endsWith("t") && !displacement.endsWith("L") && !displacement.endsWith("T")) {
                UIUtils.showToastLong("T和L只能出现在结尾");
                return false;
            }
        }
        int sum6= displacement.length()- (displacement.replace(".","")).length();
        if (sum6 > 1) {
            UIUtils.showToastLong("小数点最多一位");
            return false;
        }

        return true;
    }

    /**
     * Returns true when rejected. Empty input, zero, or a value that is not a multiple of 100 gets
     * a toast: "150" gives 150 % 100 = 50 and is rejected, while "200" passes. Non-numeric text
     * makes parseDouble throw.
     */
    public static boolean checkInputPrice(String carPrice) {
        if (TextUtils.isEmpty(carPrice)){
            UIUtils.showToastShort("请输入价格");
            return true;
        } else {
            Double price = Double.parseDouble(carPrice);
            if (price == 0) {
                UIUtils.showToastShort("价格不能为0元");
                return true;
            }else if (price%100 != 0){
                UIUtils.showToastShort("请输入整百价格");
                return true;
            }
        }
        return false;
    }

    /**
     * Only code "1" means present; null and every other code give "无".
     */
    public static String getProcedureInfo(String procedureinfo) {
        if ("1".equals(procedureinfo)){
            return "有";
        }
        return "无";
    }

    /**
     * Returns true for a multi-character value with a leading zero. For example, "05" gives true,
     * while "0" and "50" give false.
     */
    public static boolean checkPriceFirst(String price) {
        if (TextUtils.isEmpty(price)){
            return false;
        }
        if(price.length() > 1) {
            if ("0".equals(price.substring(0, 1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when rejected, meaning a fine that is not a multiple of 50: "120" leaves 20 and
     * shows the toast. Text that is not an integer, such as "12.5", makes parseInt throw.
     */
    public static boolean checkIllegalPrice(String fine) {
        if (TextUtils.isEmpty(fine)){
            return false;
        }else {
            Integer f = Integer.parseInt(fine);
            if (f % 50 != 0) {
                UIUtils.showToastShort("罚款金额输入有误");
                return true;
            }
        }

        return false;
    }



    /**
     * Turns 万 kilometres into kilometres. BigDecimal keeps the decimal exact, and intValue then
     * drops any fraction, so "1.23456" gives 12345.6 and then "12345". Empty input gives null.
     */
    public static String convertU(String mileage) {
        if(TextUtils.isEmpty(mileage)){
            return null;
        }else{
            BigDecimal bigMileage = new BigDecimal(mileage);
            return ""+(bigMileage.multiply(BigDecimal.valueOf(10000)).intValue());
        }
    }

    /**
     * Inverse of convertU: kilometres to 万. The "0.####" pattern keeps up to four decimals and
     * drops trailing zeros, so "15000" gives "1.5" and "123" gives "0.0123". Empty gives "", and
     * an exact zero gives "0".
     */
    public static String convertU2(String mileage) {

        if (TextUtils.isEmpty(mileage)){
            return "";
        }
        double mi = Double.parseDouble(mileage);
        if (mi==0){
            return "0";
        }
        DecimalFormat df = new DecimalFormat("0.####");
        String format = df.format(mi / 10000);
        return format;
    }

    /**
     * The regex is not anchored, so every run of 11 digits has its middle four masked, for example
     * "13812345678" becomes "138****5678". Empty input gives "".
     */
    public static String formatPhone(String phone) {
      if (!TextUtils.isEmpty(phone)){
          phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
      }else {
          return "";
      }
      return phone;
    }

    /**
     * Builds the model name followed by "（编号N）". The suffix is drawn in the theme color at 80%
     * size. Both spans cover the whole suffix string and move with it when it is appended to the
     * builder.
     */
    public static SpannableStringBuilder getCarName(String model,String carNum){
        SpannableStringBuilder spSbr=new SpannableStringBuilder();


        String no ="（编号"+carNum+"）";
        SpannableString spStr = new SpannableString(no);
        //设置为前景色
        spStr.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.theme)),
                0,no.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置字体大小
        spStr.setSpan(new RelativeSizeSpan(0.8f),
                0,no.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spSbr.append(model);
        spSbr.append(spStr);
        return spSbr;
    }

    /**
     * Returns the text before the first comma, which is the first photo URL. Null is returned as
     * null, and a string with no comma is returned whole.
     */
    public static String subPhoto(String url) {
      if (url==null){
          return url;
      }
      int index = url.indexOf(",");
      if (index==-1){
          return url;
      }
      String s = url.substring(0, index);
      L.i("zgy","截取url："+s);
      return s;
    }

    /**
     * String.split drops trailing empty entries, so "a,b," gives [a, b], while "" gives a list
     * holding one empty string. Null input returns null rather than an empty list.
     */
    public static List<String> getPhotoList(String photos) {
        if (photos==null){
            return null;
        }
        String[] split = photos.split(",");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            list.add(s);
        }
        return list;
    }

    /**
     * Codes 1 to 6 map to a procurement type. Anything else gives "".
     */
    public static String getProcurementType(String item) {
        if ("1".equals(item)){
            return "置换";
        }else if ("2".equals(item)){
            return "合作";
        }else if ("3".equals(item)){
            return "实车寄售";
        }else if ("4".equals(item)){
            return "网络寄售";
        }else if ("5".equals(item)){
            return "收购";
        }else if ("6".equals(item)){
            return "主机厂竞价";
        }else {
            return "";
        }

    }

    /**
     * Labels exist only for codes 2 to 4.
     */
    public static String getAssessStatus(String s) {
        if ("2".equals(s)){
            return "评估中";
        }else if ("3".equals(s)){
            return "采购审批中";
        }else if ("4".equals(s)){
            return "审批不通过";
        }else {
            return "";
        }

    }

    /**
     * Uses the code set 1, 2, -1 and 3. The text color and background methods below must use the
     * same set.
     */
    public static String getAssessOrderStatus(String tMsgStatus) {
        if ("1".equals(tMsgStatus)){
            return "审批中";
        }else if ("2".equals(tMsgStatus)){
            return "审批通过";
        }else if ("-1".equals(tMsgStatus)){
            return "审批未通过";
        }else if ("3".equals(tMsgStatus)){
            return "审批撤销";
        }
        return "";
    }

    /**
     * Unknown codes fall back to the white_bg color.
     */
    public static int getAssessOrderStatusTextColor(String tMsgStatus) {
        if ("1".equals(tMsgStatus)){
            return UIUtils.getColor(R.color.spz);
        }else if ("2".equals(tMsgStatus)){
            return UIUtils.getColor(R.color.sptg);
        }else if ("-1".equals(tMsgStatus)){
            return UIUtils.getColor(R.color.spwtg);
        }else if ("3".equals(tMsgStatus)){
            return UIUtils.getColor(R.color.spcx);
        }
        return UIUtils.getColor(R.color.white_bg);
    }

    /**
     * Unknown codes reuse the revoked-state background, shape_spcx.
     */
    public static int getAssessOrderStatusBackground(String tMsgStatus) {
        if ("1".equals(tMsgStatus)){
            return R.drawable.shape_dsp;
        }else if ("2".equals(tMsgStatus)){
            return R.drawable.shape_sptg;
        }else if ("-1".equals(tMsgStatus)){
            return R.drawable.shape_spwtg;
        }else if ("3".equals(tMsgStatus)){
            return R.drawable.shape_spcx;
        }
        return R.drawable.shape_spcx;
    }

    /**
     * Only codes 3 and 4 get a color. Every other code, including "2", which has a label in
     * getAssessStatus, returns 0.
     */
    public static int getAssessStatusColor(String s) {
        if ("3".equals(s)){
            return UIUtils.getColor(R.color.spz);
        }else if ("4".equals(s)){
            return UIUtils.getColor(R.color.spwtg);
        }
        return 0;
    }
    /**
     * Same codes as getAssessStatusColor. Any other code gives resource id 0.
     */
    public static int getAssessStatusBj(String s) {
        if ("3".equals(s)){
            return R.drawable.shape_dsp;
        }else if ("4".equals(s)){
            return R.drawable.shape_spwtg;
        }
        return 0;
    }

    /**
     * Parses the code as an integer, so non-numeric text throws. Codes 2 to 4 have their own
     * labels, every value of 5 or more counts as approved, and 1 or lower gives "".
     */
    public static String getSpCarStatus(String tAuctionStatus) {
        if(tAuctionStatus==null){
            return "";
        }
        int auctionStatus = Integer.parseInt(tAuctionStatus);
        if(2 == auctionStatus){
            return "审核中";
        }else if(3 == auctionStatus){
            return "审核不通过";
        }else if(4 == auctionStatus){
            return "审核撤回中";
        }else if(auctionStatus>=5){
            return "审核通过";
        }else {
            return "";
        }

    }

    /**
     * Mirrors the branches of getSpCarStatus. Null and values of 1 or lower fall back to white_bg.
     */
    public static int getSpCarStatusTextColor(String tAuctionStatus) {
        if(tAuctionStatus==null){
            return UIUtils.getColor(R.color.white_bg);
        }
        int auctionStatus = Integer.parseInt(tAuctionStatus);
        if(2 == auctionStatus){
            return UIUtils.getColor(R.color.spz);
        }else if(3 == auctionStatus){
            return UIUtils.getColor(R.color.spwtg);
        }else if(4 == auctionStatus){
            return UIUtils.getColor(R.color.spcx);
        }else if(auctionStatus>=5){
            return UIUtils.getColor(R.color.sptg);
        }
        return UIUtils.getColor(R.color.white_bg);
    }

    /**
     * Mirrors getSpCarStatus as well. Null, 4 and values of 1 or lower all use shape_spcx.
     */
    public static int getSpCarStatusBackground(String tAuctionStatus) {
        if(tAuctionStatus==null){
            return R.drawable.shape_spcx;
        }
        int auctionStatus = Integer.parseInt(tAuctionStatus);
        if(2 == auctionStatus){
            return R.drawable.shape_dsp;
        }else if(3 == auctionStatus){
            return R.drawable.shape_spwtg;
        }else if(4 == auctionStatus){
            return R.drawable.shape_spcx;
        }else if(auctionStatus>=5){
            return R.drawable.shape_sptg;
        }
        return R.drawable.shape_spcx;
    }


    public static String getAutoName(String modelName) {
        if (TextUtils.isEmpty(modelName)){
            return "车辆名称：空";
        }
        return modelName;
    }

    public static String getAutoCity(String modelCity) {
        if (TextUtils.isEmpty(modelCity)){
            return "";
        }
        return modelCity;
    }

    /**
     * Zero is mapped to null so that the String overload returns "". For example, 25000 gives "  |
     * 2.5万公里".
     */
    public static String getAutoMileage(long mileage) {

        return getAutoMileage(mileage==0 ?null: ""+mileage);

    }

    /**
     * Adds the "  |  " separator so the result can be appended straight after other card text.
     * Both empty and "0" give "".
     */
    public static String getAutoMileage(String mileage) {
        if (TextUtils.isEmpty(mileage) || "0".equals(mileage)){
            return "";
        }
        String mileage1 = "  |  " + convertU2(mileage) + "万公里";
        return mileage1;
    }

    /**
     * The separator is added only before the date, and modelGrade is appended directly after it.
     * With no date, the result starts with modelGrade and has no separator.
     */
    public static String getAutoGrade(String firstRegDate, String modelGrade) {
        String grade = "";
        if (!TextUtils.isEmpty(firstRegDate) ){
            grade ="  |  "+firstRegDate;
        }
        if (!TextUtils.isEmpty(modelGrade)){
            grade = grade+modelGrade;
        }
        return grade;
    }

    /**
     * Accepts only three characters with the dot at index 1, for example "1.5". "15." and "12" are
     * rejected. The argument must not be null, because length() is called on it directly.
     */
    public static boolean checkMileage( String itcMileage) {
        if (itcMileage.length()!=3){
            return false;
        }
        return itcMileage.indexOf(".") ==1;
    }

    /**
     * Codes 1 to 4 map to a follow-up stage. Any other code gives "".
     */
    public static String getAssessFollowStatus(int assessStatus) {
        if (assessStatus==1){
            return "评估中";
        }else if(assessStatus==2){
            return "采购潜客";
        }else if(assessStatus==3){
            return "战败";
        }else if(assessStatus==4){
            return "确认采购";
        }

        return "";
    }

    /**
     * Codes 1 and 19 share one icon, 3 and 18 share another, and 7 has its own. Every other listed
     * code and the default return button_zajp.
     */
    public static int getCarStatusIcon(int carStatus) {
        switch (carStatus) {
            case 1:
                return R.mipmap.button_yjs;
            case 2:
                return R.mipmap.button_zajp;
            case 3:
                return R.mipmap.button_shsb;
            case 5:
                return R.mipmap.button_zajp;
            case 7:
                return R.mipmap.button_zzjp;
            case 8:
                return R.mipmap.button_zajp;
            case 9:
                return R.mipmap.button_zajp;
            case 11:
                return R.mipmap.button_zajp;
            case 12:
                return R.mipmap.button_zajp;
            case 16:
                return R.mipmap.button_zajp;
            case 18:
                return R.mipmap.button_shsb;
            case 19:
                return R.mipmap.button_yjs;
        }
        return R.mipmap.button_zajp;
    }


    /**
     * Returns null for 13, for 0 and for any code outside 1 to 19, so callers must handle null
     * before showing the text.
     */
    public static String getCarStatusText(int carStatus) {
        String stausText = null;
        switch (carStatus) {
            case 1:
                stausText = "草稿";
                break;
            case 2:
                stausText = "审核中";
                break;
            case 3:
                stausText = "审核不通过";
                break;
            case 4:
                stausText = "撤回审核中";
                break;
            case 5:
                stausText = "等待上拍";
                break;
            case 6:
                stausText = "等待开拍";
                break;
            case 7:
                stausText = "正在竞拍";
                break;
            case 8:
                stausText = "待付款";
                break;
            case 9:
                stausText = "议价处理中";
                break;
            case 10:
                stausText = "付款待审核";
                break;
            case 11:
                stausText = "已付款";
                break;
            case 12:
                stausText = "过户中";
                break;
            case 14:
                stausText = "争议处理中";
                break;
            case 15:
                stausText = "手续回传待确认";
                break;
            case 16:
                stausText = "交易完成";
                break;
            case 17:
                stausText = "待评价";
                break;
            case 18:
                stausText = "交易关闭";
                break;
            case 19:
                stausText = "流拍";
                break;
        }
        return stausText;
    }

    /**
     * Codes 1 to 7 have labels. Any other value returns null.
     */
    public static String getOrderStatus(int orderStatus) {

        String orderStatusText = null;
        switch (orderStatus) {
            case 1:
                orderStatusText = "待付款";
                break;
            case 2:
                orderStatusText = "待审核";
                break;
            case 3:
                orderStatusText = "过户中";
                break;
            case 4:
                orderStatusText = "争议中";
                break;
            case 5:
                orderStatusText = "待确认";
                break;
            case 6:
                orderStatusText = "交易成功";
                break;
            case 7:
                orderStatusText = "交易关闭";
                break;
        }
        return orderStatusText;

    }
}
