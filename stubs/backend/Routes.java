/*
 * Stand-in for the app's server: the route table of the replacement backend. Each entry answers one
 * path of UserService / ApiService over the in-memory store of BackendServer. Dates go out as epoch
 * milliseconds; car status codes are those of constant/Constant.java (Car_*).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.*;

final class Routes {

    static final Map<String, Route> TABLE = new HashMap<>();
    /** 无需 token 的路径（登录页的用户协议在登录前打开） */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("user/userLogin", "", "common/getAccordByCode"));
    /** 不带 code/msg/data 外壳直接返回的路径 */
    static final Set<String> RAW = new HashSet<>(Collections.singletonList("common/OCRVin"));

    // Constant.Car_*
    static final int CG = 1, DSH = 2, SHBTG = 3, SHCH = 4, SHTG = 5, DDKP = 6, ING = 7, DFK = 8, DYJ = 9,
            YFK = 11, GHZ = 12, SXHC = 15, JYWC = 16, JYGB = 18, LP = 19;

    /** 车辆照片槽位：字段名 -> 标题 */
    static final String[][] PHOTO_SLOTS = {{"frontLeft", "左前角"}, {"left", "正左侧"}, {"rightRear", "右后角"},
            {"frontSeat", "前排正座"}, {"instrumentPanel", "仪表盘"}, {"backSeat", "后排正坐"}, {"controlBoard", "中控台"},
            {"carTail", "车屁股"}, {"trunkFloor", "后备箱地板"}, {"engineNacelle", "发动机舱"},
            {"theFactoryBrand", "出厂铭牌"}, {"drivingLicense", "行驶证"}};

    static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    private Routes() {
    }

    private static void on(String path, Route r) {
        TABLE.put(path, r);
    }

    static {
        // ---------------- 用户 ----------------
        on("user/userLogin", r -> {
            String name = need(r, "username");
            String pwd = need(r, "password");
            JsonObject u = find("users", "userName", name);
            if (u == null || !md5(s(u, "password")).equalsIgnoreCase(pwd)) {
                throw new ApiError(1001, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            u.addProperty("token", token);
            tokens.put(token, u);
            return userView(u);
        });
        // sendCode / updatePassword 都是 @POST("")：带 code 的是改密码，否则是发验证码
        on("", r -> {
            String mobile = s(r.in, "mobile");
            if (s(r.in, "code") == null) {
                if (mobile == null || find("users", "userPhone", mobile) == null) {
                    throw new ApiError(1002, "该手机号未注册");
                }
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                obj("smsCodes").addProperty(mobile, code);
                return str("验证码已发送");
            }
            JsonObject u = get("users", "userName", need(r, "username"), "用户");
            String sent = s(obj("smsCodes"), s(u, "userPhone"));
            if (sent == null || !sent.equals(s(r.in, "code"))) {
                throw new ApiError(1003, "验证码错误");
            }
            // 客户端发来的是明文新密码
            u.addProperty("password", need(r, "password"));
            return userView(u);
        });
        on("user/logout", r -> {
            tokens.values().remove(r.user);
            return userView(r.user);
        });
        on("user/queryUserInfo", r -> userView(r.user));
        on("user/update_heaimg", r -> {
            r.user.addProperty("userPhoto", need(r, "headImg"));
            return userView(r.user);
        });

        // ---------------- 公共 ----------------
        on("common/test", r -> outAll(all("statusList", null, null)));
        on("common/getAccordByCode", r -> out(get("accords", "code", need(r, "code"), "协议")));
        on("common/getQuestionById", r -> out(get("questions", "id", need(r, "questionId"), "问题")));
        on("common/getQuestionByCode", r -> outAll(all("questions", "code", need(r, "code"))));
        on("common/getQuestion", r -> {
            String cid = s(r.in, "classifyId");
            return page(r, cid == null ? all("questions", null, null) : all("questions", "classifyId", cid));
        });
        on("common/getVersionInfo", r -> out(obj("version")));
        on("common/checkUpdate", r -> out(obj("update")));
        on("common/uploadFile", r -> {
            if (r.fileBytes == null) {
                throw new ApiError(400, "未收到文件");
            }
            String name = newId() + "_" + (r.fileName == null ? "file" : r.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
            files.put(name, r.fileBytes);
            JsonObject o = new JsonObject();
            o.addProperty("url", baseUrl() + "files/" + name);
            return o;
        });
        on("common/getProvinceList", r -> outAll(all("provinces", null, null)));
        on("common/getCityListByPid", r -> outAll(all("cities", "provinceId", need(r, "provinceId"))));
        // 替身：阿里 VIN 识别。能从输入中读出 VIN 就用它，否则给固定样例
        on("common/OCRVin", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("vin", readVin(s(r.in, "vin")));
            return o;
        });
        on("common/getHomeRedDot", r -> redDot(r));

        // ---------------- 首页 / 消息 ----------------
        on("home/getCityList", r -> outAll(all("cities", null, null)));
        on("home/getHomeInfo", r -> {
            JsonObject store = find("stores", "id", s(r.user, "departmentId"));
            JsonObject o = new JsonObject();
            o.addProperty("simpleName", store == null ? s(r.user, "departmentName") : s(store, "name"));
            o.addProperty("messageNum", unread());
            o.addProperty("storePhoto", store == null ? null : s(store, "photo"));
            return o;
        });
        on("home/getMessageCount", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", unread());
            o.add("list", new JsonArray());
            return o;
        });
        on("home/getMessage", r -> page(r, all("messages", null, null)));
        on("home/getMessageDetail", r -> {
            JsonObject m = get("messages", "id", need(r, "id"), "消息");
            m.addProperty("isRead", "2");
            return out(m);
        });

        // ---------------- 评价 ----------------
        on("evaluate/getEvaluateLevelInfo", r -> outAll(all("levels", null, null)));
        on("evaluate/getEvaluateTagInfo", r -> {
            // type 是评价类别（4 平台评价），不是星级；标签按星级 1..5 给出 0.1..0.5（RatingItemView 按此分组）
            String type = need(r, "type");
            JsonArray tags = new JsonArray();
            for (JsonObject t : all("levelTags", null, null)) {
                JsonObject x = out(t);
                x.addProperty("star", Double.parseDouble(s(t, "star")) / 10);
                tags.add(x);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("title", "4".equals(type) ? "平台评价" : "评价");
            bean.add("list", tags);
            bean.add("selectedTag", new JsonArray());
            bean.add("levelList", outAll(all("levels", null, null)));
            JsonArray list = new JsonArray();
            list.add(bean);
            JsonObject o = new JsonObject();
            o.add("dataList", list);
            return o;
        });
        on("evaluate/addEvaluate", r -> {
            JsonObject e = r.in.deepCopy();
            e.addProperty("id", newId());
            e.addProperty("createTime", now());
            coll("evaluates").add(e);
            JsonObject car = find("cars", "orderId", s(r.in, "objId"));
            if (car != null) {
                car.addProperty("managerEvaluate", 1); // 车商评价后详情与列表不再给“评价”
                log(car, r, "完成评价");
            }
            return null;
        });

        // ---------------- 订单 ----------------
        on("order/getOrderList", r -> {
            String t = s(r.in, "auctionType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : all("cars", null, null)) {
                if (s(c, "orderId") != null && (t == null || eq(c, "auctionType", t))) {
                    rows.add(orderView(c));
                }
            }
            return page(r, rows);
        });
        // 订单管理的“零售”页（type 0）列零售订单，点开按订单 id 取详情
        on("order/getSaleOrderList", Routes::lsOrderList);
        on("order/addLingShou", r -> {
            JsonObject car = get("cars", "id", need(r, "carId"), "车辆");
            JsonObject o = r.in.deepCopy();
            String id = newId();
            o.addProperty("id", id);
            o.addProperty("createTime", now());
            coll("lsOrders").add(o);
            car.addProperty("orderId", id);
            car.addProperty("auctionType", "3");
            car.addProperty("transactionFee", s(r.in, "transactionFee"));
            car.addProperty("dealTime", now());
            car.addProperty("status", JYWC);
            log(car, r, "零售成交");
            return null;
        });
        on("order/getLingShouOrderList", Routes::lsOrderList);
        on("order/getLingShouInfoById", r -> out(get("lsOrders", "id", need(r, "orderId"), "订单")));

        // ---------------- 查博士（维修保养记录） ----------------
        on("cbs/getAliPayInfo", r -> {
            // 替身：支付宝下单串，支付 SDK 替身不会真正付款
            JsonObject o = new JsonObject();
            o.addProperty("orderString", "stand-in-order&count=" + s(r.in, "count"));
            return o;
        });
        on("cbs/getChaBoShiList", r -> page(r, cbsLogs(r)));
        on("cbs/getChaByVin", r -> page(r, cbsLogs(r)));
        on("cbs/getCbsStoreDetail", r -> out(cbsStore(s(r.in, "storeId"), r)));
        on("cbs/cbsSearchVin", r -> {
            String vin = need(r, "vin");
            JsonObject store = cbsStore(s(r.in, "storeId"), r);
            double balance = Double.parseDouble(s(store, "balance"));
            // edition 1 基础查询（payment），2 综合查询（paymentComposite）
            String fee = s(store, "2".equals(s(r.in, "edition")) ? "paymentComposite" : "payment");
            double price = Double.parseDouble(fee);
            if (balance < price) {
                throw new ApiError(1101, "余额不足，请先充值");
            }
            store.addProperty("balance", String.format(Locale.US, "%.2f", balance - price));
            newCbsLog(vin, s(r.in, "vehicleType"), s(r.in, "photo"), fee, r.user);
            return out(store);
        });
        on("cbs/cbsCheckVin", r -> {
            // 替身：VIN 合法（17 位）即支持查询；code "0" 为支持（OrderCheckPresenter.checkVin）
            JsonObject o = new JsonObject();
            o.addProperty("code", VIN.matcher(need(r, "vin").toUpperCase()).matches() ? "0" : "1");
            return o;
        });
        on("cbs/openCbs", r -> {
            get("cbsLogs", "id", need(r, "id"), "记录").addProperty("is_open", i(r.in, "is_open", 0));
            return null;
        });
        on("cbs/checkCbsRole", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isRole", i(r.user, "roleTypeId", 0) == 3 ? 1 : 0);
            return o;
        });
        on("cbs/cbsApplyList", r -> page(r, all("cbsApplies", "userId", s(r.user, "id"))));
        on("cbs/cbsApplySpList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            // 审批列表只列待审批（status 1）的申请
            for (JsonObject a : all("cbsApplies", "status", "1")) {
                JsonObject v = out(a);
                v.addProperty("creatTime", s(a, "applyTime"));
                v.addProperty("creatUser", s(a, "userName"));
                rows.add(v);
            }
            return page(r, rows);
        });
        on("cbs/applyCbs", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", newId());
            a.addProperty("vin", need(r, "vin"));
            a.addProperty("edition", s(r.in, "edition"));
            a.addProperty("vehicleType", s(r.in, "vehicleType"));
            a.addProperty("photo", s(r.in, "photo"));
            a.addProperty("status", "1");
            a.addProperty("userId", s(r.user, "id"));
            a.addProperty("userName", s(r.user, "userName"));
            a.addProperty("applyName", s(r.user, "userName"));
            a.addProperty("applyTime", now());
            a.addProperty("createTime", now());
            coll("cbsApplies").add(a);
            return null;
        });
        on("cbs/approvalCbs", r -> {
            JsonObject a = get("cbsApplies", "id", need(r, "id"), "申请");
            if (!eq(a, "status", "1")) {
                throw new ApiError(1102, "该申请已审核");
            }
            String st = need(r, "status");
            a.addProperty("status", st);
            if ("2".equals(st)) {
                JsonObject owner = find("users", "id", s(a, "userId"));
                newCbsLog(s(a, "vin"), s(a, "vehicleType"), s(a, "photo"), "0", owner == null ? r.user : owner);
            }
            return null;
        });
        on("cbs/getChaboshiLog", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("appUrl", s(get("cbsLogs", "id", need(r, "logId"), "记录"), "app_url"));
            return o;
        });

        // ---------------- 评估 ----------------
        on("assess/addCarAssess", r -> {
            JsonObject a = r.in.deepCopy();
            a.addProperty("id", newId());
            if (s(a, "status") == null) {
                a.addProperty("status", "2");
            }
            a.addProperty("createTime", now());
            a.addProperty("createUser", s(r.user, "id"));
            a.addProperty("createUserName", s(r.user, "userName"));
            String name = carName(a);
            if (name != null) {
                a.addProperty("name", name);
            }
            coll("assessments").add(a);
            assessLog(a, r, "新建评估");
            return null;
        });
        on("assess/deleteAssessByIds", r -> {
            for (String id : need(r, "ids").split(",")) {
                JsonObject a = find("assessments", "id", id.trim());
                if (a != null) {
                    remove("assessments", a);
                }
            }
            return null;
        });
        on("assess/updateAssess", r -> {
            JsonObject a = get("assessments", "id", need(r, "id"), "评估单");
            merge(a, r.in);
            if (carName(r.in) != null) {
                a.addProperty("name", carName(a));
            }
            assessLog(a, r, "修改评估");
            return null;
        });
        on("assess/getAssessList", r -> {
            String st = s(r.in, "status");
            JsonElement p = r.in.get("params");
            if (p != null && p.isJsonObject()) {
                st = s(p.getAsJsonObject(), "status");
            }
            Set<String> sts = st == null ? null : new HashSet<>(Arrays.asList(st.split(",")));
            String name = s(r.in, "name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : all("assessments", null, null)) {
                if (sts != null && !sts.contains(s(a, "status"))) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !contains(a, name, "name", "vin", "plateNum")) {
                    continue;
                }
                rows.add(a);
            }
            return page(r, rows);
        });
        on("assess/getAssessDetailById", r -> {
            JsonObject a = find("assessments", "id", s(r.in, "id"));
            if (a == null && s(r.in, "autoId") != null) {
                // 按车查：车辆没有评估单时回一个没有 id 的空对象（ClspDetailPresenter.getCarAssess 据此显示“无”）
                a = find("assessments", "autoId", s(r.in, "autoId"));
                if (a == null) {
                    return new JsonObject();
                }
            }
            if (a == null) {
                throw new ApiError(404, "评估单不存在");
            }
            return out(a);
        });
        on("assess/addFollow", r -> {
            JsonObject a = get("assessments", "id", need(r, "assessId"), "评估单");
            if (s(r.in, "content") == null || s(r.in, "content").isEmpty()) {
                throw new ApiError(400, "请输入跟进内容！");
            }
            JsonObject f = new JsonObject();
            for (String k : new String[]{"assessId", "content", "followResult", "followUser"}) {
                f.add(k, r.in.get(k));
            }
            f.addProperty("createTime", now());
            f.addProperty("createUser", s(r.user, "userName"));
            coll("follows").add(f);
            assessLog(a, r, "跟进：" + s(r.in, "content"));
            return null;
        });
        on("assess/getAssessFollowList", r -> page(r, all("follows", "assessId", need(r, "assessId"))));
        on("assess/getAssessLogList", r -> page(r, all("logs", "assessId", need(r, "assessId"))));
        on("assess/getCarLogList", r -> outAll(all("logs", "carId", need(r, "carId"))));
        on("assess/addAssessOrder", r -> {
            JsonObject a = get("assessments", "id", need(r, "assessId"), "评估单");
            JsonObject o = r.in.deepCopy();
            o.addProperty("id", newId());
            o.addProperty("status", "1");
            // 店铺名由所选店铺 id 得出
            JsonObject st = find("stores", "id", s(o, "storeId"));
            if (st != null) {
                o.addProperty("storeName", s(st, "name"));
            }
            a.add("order", o);
            a.addProperty("status", "3");
            assessLog(a, r, "提交采购申请");
            return null;
        });
        on("assess/getAssessOrderDetail", r -> {
            JsonObject a = assessByIdOrOrder(need(r, "autoId"));
            if (a.get("order") == null || a.get("order").isJsonNull()) {
                throw new ApiError(404, "采购单不存在");
            }
            return a.get("order").deepCopy();
        });
        on("assess/updateAssessOrder", r -> {
            JsonObject a = assessByIdOrOrder(need(r, "id"));
            JsonObject o = order(a);
            if (!eq(o, "status", "1")) {
                throw new ApiError(1201, "采购单不是审批中状态");
            }
            if ("2".equals(need(r, "status"))) {
                o.addProperty("status", "2");
                a.addProperty("status", "5");
                assessLog(a, r, "采购审批通过");
            } else {
                o.addProperty("status", "-1");
                a.addProperty("status", "4");
                a.addProperty("rejectReason", s(r.in, "rejectReason"));
                assessLog(a, r, "采购审批不通过：" + s(r.in, "rejectReason"));
            }
            a.addProperty("_approvedBy", s(r.user, "id"));
            return null;
        });
        on("assess/cancelAssessOrder", r -> {
            JsonObject a = assessByIdOrOrder(need(r, "id"));
            JsonObject o = order(a);
            if (!eq(o, "status", "1")) {
                throw new ApiError(1202, "只有审批中的采购单可以撤销");
            }
            o.addProperty("status", "3");
            a.addProperty("status", "2");
            assessLog(a, r, "撤销采购申请");
            return null;
        });
        on("assess/getAssessByVin", r -> page(r, all("assessments", "vin", need(r, "vin"))));
        on("assess/getAssessOrderList", r -> {
            int type = i(r.in, "type", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : all("assessments", null, null)) {
                JsonElement oe = a.get("order");
                if (oe == null || !oe.isJsonObject()) {
                    continue;
                }
                JsonObject o = oe.getAsJsonObject();
                boolean ok = type == 1 ? eq(o, "status", "1")
                        : type == 2 ? eq(a, "_approvedBy", s(r.user, "id"))
                        : eq(a, "createUser", s(r.user, "id"));
                if (ok) {
                    rows.add(assessOrderView(a, o));
                }
            }
            return page(r, rows);
        });

        CarRoutes.register();
    }

    static void put(String path, Route route) {
        on(path, route);
    }

    // ---------------- 工具 ----------------

    static JsonObject userView(JsonObject u) {
        JsonObject o = out(u);
        o.remove("password");
        return o;
    }

    static int unread() {
        int n = 0;
        for (JsonObject m : all("messages", null, null)) {
            if (!eq(m, "isRead", "2")) {
                n++;
            }
        }
        return n;
    }

    static boolean contains(JsonObject o, String q, String... keys) {
        for (String k : keys) {
            String v = s(o, k);
            if (v != null && v.contains(q)) {
                return true;
            }
        }
        return false;
    }

    static String firstPhoto(String photos) {
        if (photos == null || photos.isEmpty()) {
            return null;
        }
        return photos.split(",")[0];
    }

    static JsonObject assessByIdOrOrder(String id) {
        JsonObject a = find("assessments", "id", id);
        if (a != null) {
            return a;
        }
        for (JsonObject x : all("assessments", null, null)) {
            JsonElement o = x.get("order");
            if (o != null && o.isJsonObject() && eq(o.getAsJsonObject(), "id", id)) {
                return x;
            }
        }
        throw new ApiError(404, "评估单不存在");
    }

    /** 采购审批行（SpCarInfo）：带 assessId 与 orderId */
    static JsonObject assessOrderView(JsonObject a, JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("id", s(o, "id"));
        v.addProperty("assessId", s(a, "id"));
        v.addProperty("orderId", s(o, "id"));
        v.addProperty("autoInfoName", s(a, "name"));
        v.addProperty("mainPhoto", firstPhoto(s(a, "carPhoto")));
        v.addProperty("status", s(o, "status"));
        v.addProperty("vin", s(a, "vin"));
        v.add("creatTime", a.get("createTime"));
        v.addProperty("creatUser", s(a, "createUserName"));
        v.addProperty("userName", s(a, "createUserName"));
        return v;
    }

    static JsonObject order(JsonObject a) {
        JsonElement o = a.get("order");
        if (o == null || !o.isJsonObject()) {
            throw new ApiError(404, "采购单不存在");
        }
        return o.getAsJsonObject();
    }

    static void assessLog(JsonObject a, Req r, String msg) {
        JsonObject l = new JsonObject();
        l.addProperty("assessId", s(a, "id"));
        l.addProperty("userName", s(r.user, "userName"));
        l.addProperty("logMsg", msg);
        l.addProperty("createTime", now());
        l.addProperty("time", now());
        coll("logs").add(l);
    }

    static void log(JsonObject car, Req r, String msg) {
        JsonObject l = new JsonObject();
        l.addProperty("carId", s(car, "id"));
        l.addProperty("userName", s(r.user, "userName"));
        l.addProperty("logMsg", msg);
        l.addProperty("createTime", now());
        l.addProperty("time", now());
        coll("logs").add(l);
        car.addProperty("log", msg);
    }

    /**
     * 车名照种子数据的写法：品牌紧接车型全称（车型全称以车系开头，已以品牌开头时不再加品牌），
     * 没有车型时用车系；品牌车系车型都没有时为 null。例：大众 + 帕萨特 2019款 330TSI 豪华版 →
     * 大众帕萨特 2019款 330TSI 豪华版。
     */
    static String carName(JsonObject b) {
        String brand = s(b, "autoBrandCn") == null ? "" : s(b, "autoBrandCn");
        String style = s(b, "autoStyleCn");
        String rest = style == null || style.isEmpty() ? s(b, "autoSeriesCn") : style;
        if (rest == null || rest.isEmpty()) {
            return brand.isEmpty() ? null : brand;
        }
        return rest.startsWith(brand) ? rest : brand + rest;
    }

    static JsonObject lsOrderList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : all("lsOrders", null, null)) {
            JsonObject car = find("cars", "id", s(o, "carId"));
            JsonObject v = car == null ? new JsonObject() : orderView(car);
            v.addProperty("id", s(o, "id"));
            v.addProperty("name", s(o, "name"));
            v.addProperty("salesType", s(o, "salesType"));
            v.addProperty("salesConsultant", s(o, "salesConsultant"));
            v.addProperty("saleDate", s(o, "salesDate"));
            v.addProperty("transactionFee", s(o, "transactionFee"));
            v.add("createTime", o.get("createTime"));
            rows.add(v);
        }
        return page(r, rows);
    }

    static JsonObject orderView(JsonObject c) {
        JsonObject v = new JsonObject();
        v.addProperty("id", s(c, "id"));
        v.addProperty("mainPhoto", s(c, "mainPhoto"));
        v.addProperty("autoInfoName", s(c, "autoInfoName"));
        v.add("createTime", c.get("dealTime") != null ? c.get("dealTime") : c.get("createTime"));
        v.addProperty("vehicleAttributionCity", s(c, "vehicleAttributionCity"));
        v.addProperty("reportServicingRanks", s(c, "reportServicingRanks"));
        v.addProperty("reportColligationRanks", s(c, "reportColligationRanks"));
        v.addProperty("mileage", s(c, "mileage"));
        v.addProperty("storeName", s(c, "storeName"));
        v.addProperty("name", s(c, "buyerName"));
        v.addProperty("status", i(c, "status", 0));
        v.addProperty("transactionFee", s(c, "transactionFee"));
        return v;
    }

    /** 替身：能从文本中读出 17 位 VIN 就返回它，否则返回固定样例 */
    static String readVin(String input) {
        if (input != null) {
            String t = input;
            int k = t.indexOf("/files/");
            if (k >= 0 && files.containsKey(t.substring(k + 7))) {
                // A real VIN OCR service reads the code from the image itself. This stub never
                // decodes an image: it only reads the stored upload's raw bytes as Latin-1 text
                // and searches them for a 17-character VIN. So an ordinary photo finds nothing,
                // and the sample held under ocrSample is returned instead.
                t = new String(files.get(t.substring(k + 7)), StandardCharsets.ISO_8859_1);
            }
            Matcher m = VIN.matcher(t.toUpperCase());
            if (m.find()) {
                return m.group();
            }
        }
        return s(obj("ocrSample"), "vin");
    }

    static JsonObject cbsStore(String storeId, Req r) {
        String id = storeId == null || storeId.isEmpty() ? s(r.user, "departmentId") : storeId;
        JsonObject st = find("cbsStores", "storeId", id);
        if (st == null) {
            st = new JsonObject();
            st.addProperty("storeId", id);
            st.addProperty("balance", "0.00");
            st.addProperty("payment", "38.00");
            st.addProperty("paymentComposite", "58.00");
            coll("cbsStores").add(st);
        }
        return st;
    }

    static List<JsonObject> cbsLogs(Req r) {
        String vin = s(r.in, "vin");
        String storeId = s(r.in, "storeId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : all("cbsLogs", null, null)) {
            // 记录属于查询（或申请获批）用户所在的店
            if ((vin == null || vin.isEmpty() || eq(l, "vin", vin)) && (storeId == null || storeId.isEmpty() || eq(l, "storeId", storeId))) {
                rows.add(l);
            }
        }
        return rows;
    }

    /** 替身：维修保养记录报告。真实报告取不到，生成一页固定格式的 HTML 由本服务提供 */
    static void newCbsLog(String vin, String vehicleType, String photo, String money, JsonObject user) {
        String id = newId();
        String name = "report_" + id + ".html";
        String html = "<html><head><meta charset=\"utf-8\"><title>维修保养记录</title></head><body>"
                + "<h3>维修保养记录（替身报告）</h3><p>VIN：" + vin + "</p>"
                + "<p>2019-03-12 常规保养 更换机油、机滤</p><p>2020-04-02 常规保养 更换空滤</p></body></html>";
        files.put(name, html.getBytes(StandardCharsets.UTF_8));
        JsonObject l = new JsonObject();
        l.addProperty("id", id);
        l.addProperty("vin", vin);
        l.addProperty("vehicleType", vehicleType);
        l.addProperty("photo", photo);
        l.addProperty("money", money);
        l.addProperty("status", "2");
        l.addProperty("responseResult", "1"); // 1 成功、2/4 失败、3 查询中（WeiXiuListAdapter）
        l.addProperty("orderMsg", "查询成功");
        l.addProperty("is_open", 0);
        l.addProperty("userName", s(user, "userName"));
        l.addProperty("storeId", s(user, "departmentId"));
        l.addProperty("applyName", s(user, "userName"));
        l.addProperty("applyTime", now());
        l.addProperty("createTime", now());
        l.addProperty("app_url", baseUrl() + "files/" + name);
        addFirst("cbsLogs", l);
    }

    static JsonObject redDot(Req r) {
        int pending = 0, stock1 = 0, stock2 = 0, stock3 = 0, orders = 0;
        for (JsonObject c : all("cars", null, null)) {
            int st = i(c, "status", 0);
            if (st == DSH || s(c, "_revoke") != null) {
                pending++;
            }
            if (s(c, "orderId") != null) {
                orders++;
            }
            if (eq(c, "auctionType", "1")) {
                stock1++;
            } else if (eq(c, "auctionType", "2")) {
                stock2++;
            } else if (eq(c, "auctionType", "3")) {
                stock3++;
            }
        }
        int assess = 0;
        for (JsonObject a : all("assessments", null, null)) {
            if (eq(a, "status", "2") || eq(a, "status", "3")) {
                assess++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("approvalCount", pending);
        o.addProperty("assessCount", assess);
        o.addProperty("orderCount", orders);
        o.addProperty("stockCount", stock1 + stock2 + stock3);
        o.addProperty("recordCount", all("cbsApplies", "status", "1").size());
        JsonObject stock = new JsonObject();
        stock.addProperty("onLineCount", stock1);
        stock.addProperty("underLineCount", stock2);
        stock.addProperty("retailCount", stock3);
        // 库存概览各行的小红点：该渠道该行有车即为正数
        String[] rows = {"waitCount", "approvalCount", "bidCount", "bidresultCount"};
        String[] lines = {"onLine", "underLine"};
        for (int t = 0; t < lines.length; t++) {
            JsonObject line = new JsonObject();
            for (int k = 0; k < rows.length; k++) {
                line.addProperty(rows[k], CarRoutes.kcCount(String.valueOf(t + 1), k));
            }
            stock.add(lines[t], line);
        }
        JsonObject retail = new JsonObject();
        retail.addProperty("retailCarCount", stock3);
        stock.add("retail", retail);
        o.add("stock", stock);
        return o;
    }

    static long ms(String v) {
        if (v == null || v.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException ignored) {
            // 日期文本
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM", "yyyy/MM/dd"}) {
            try {
                return new SimpleDateFormat(f, Locale.CHINA).parse(v).getTime();
            } catch (Exception ignored) {
                // 试下一种格式
            }
        }
        return 0;
    }

    /** 下一天 10:00 */
    static long nextAuctionTime() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static JsonPrimitive num(long v) {
        return new JsonPrimitive(v);
    }
}
