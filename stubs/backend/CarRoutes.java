/*
 * Stand-in for the app's server: the car routes (car/*) of the replacement backend. A car is one
 * JSON object in collection "cars" (list/detail fields) with its sections kept under internal keys
 * "_base", "_photos", "_configs", "_formalities", "_remark", "_auction", "_checks", "_transfer".
 * Status codes are Constant.Car_*.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;
import static backend.Routes.*;

final class CarRoutes {

    private CarRoutes() {
    }

    static void register() {
        put("car/getCarDetailInfo", r -> detail2View(car(r, "carId")));
        put("car/getCarDetail", r -> listView(car(r, "carId")));
        put("car/getCarBaseInfo", r -> baseInfoView(car(r, "carId")));
        put("car/getCarBaseData", r -> sendBaseView(car(r, "autoId")));
        put("car/saveCarBaseInfo", r -> {
            JsonObject c = car(r, "autoId");
            editable(c);
            JsonObject b = section(c, "_base");
            merge(b, r.in);
            applyBase(c, b);
            c.addProperty("_baseDone", "1");
            return sendBaseView(c);
        });
        put("car/getProcedureInfo", r -> {
            JsonObject c = car(r, "carId");
            JsonObject f = section(c, "_formalities");
            JsonObject o = out(f);
            for (String k : new String[]{"businessInsurance", "compulsoryInsurance", "yearInsurance"}) {
                o.add(k, num(ms(s(f, k))));
            }
            o.addProperty("purchaseTax", i(f, "purchaseTax", 0));
            o.addProperty("id", s(c, "id"));
            return o;
        });
        put("car/getQcReportInfo", r -> qcReport(car(r, "autoId")));
        put("car/getMyShotCarList", r -> carList(r, true, false));
        put("car/getCenterShotCarList", r -> carList(r, false, false));
        put("car/getHistoryCarList", r -> carList(r, true, true));
        put("car/getLastAutoDraft", r -> {
            JsonObject last = null;
            for (JsonObject c : all("cars", "createUserId", s(r.user, "id"))) {
                if (i(c, "status", 0) == CG && (last == null || ms(s(c, "createTime")) >= ms(s(last, "createTime")))) {
                    last = c;
                }
            }
            // 没有草稿时返回空对象（id 为空），页面据此不弹草稿框
            return last == null ? new JsonObject() : publishView(last);
        });
        put("car/createCar", r -> {
            JsonObject c = new JsonObject();
            String id = newId();
            c.addProperty("id", id);
            c.addProperty("carAutoNo", "CA" + id);
            c.addProperty("status", CG);
            c.addProperty("ifNew", need(r, "ifNew"));
            c.addProperty("auctionType", need(r, "auctionType"));
            c.addProperty("sourceType", "1");
            c.addProperty("createTime", now());
            c.addProperty("saveTime", now());
            c.addProperty("createUserId", s(r.user, "id"));
            c.addProperty("publishUserId", s(r.user, "id"));
            c.addProperty("pulishUserName", s(r.user, "userName"));
            c.addProperty("storeId", s(r.user, "departmentId"));
            c.addProperty("storeName", s(r.user, "departmentName"));
            addFirst("cars", c);
            log(c, r, "创建车辆");
            return publishView(c);
        });
        put("car/getPublishStatus", r -> {
            JsonObject c = car(r, "autoId");
            JsonObject o = new JsonObject();
            o.addProperty("photoStatus", flag(c, "_photosDone"));
            o.addProperty("baseInfoStatus", flag(c, "_baseDone"));
            o.addProperty("detectionStatus", flag(c, "_detectionDone"));
            o.addProperty("auctionStatus", flag(c, "_auctionDone"));
            o.addProperty("vin", s(c, "vin"));
            o.addProperty("status", i(c, "status", 0));
            return o;
        });
        put("car/getForAutoBaseInfo", r -> out(obj("forAutoBase")));
        put("car/saveCarPhoto", r -> {
            JsonObject c = car(r, "autoId");
            JsonObject p = section(c, "_photos");
            String url = need(r, "photoUrl");
            JsonArray other = p.has("otherPhoto") && p.get("otherPhoto").isJsonArray()
                    ? p.getAsJsonArray("otherPhoto") : new JsonArray();
            other.add(url);
            p.add("otherPhoto", other);
            JsonObject o = new JsonObject();
            o.addProperty("photoUrl", url);
            return o;
        });
        put("car/saveMuchCarPhoto", r -> {
            JsonObject c = car(r, "autoId");
            editable(c);
            JsonObject p = section(c, "_photos");
            merge(p, r.in);
            String main = s(p, "frontLeft");
            if (main == null) {
                for (String[] slot : PHOTO_SLOTS) {
                    if (s(p, slot[0]) != null) {
                        main = s(p, slot[0]);
                        break;
                    }
                }
            }
            c.addProperty("mainPhoto", main);
            c.addProperty("_photosDone", main == null ? "0" : "1");
            JsonObject o = new JsonObject();
            o.addProperty("photoUrl", main);
            return o;
        });
        put("car/getCarPhoto", r -> {
            JsonObject c = car(r, "autoId");
            JsonObject o = out(section(c, "_photos"));
            o.addProperty("autoId", s(c, "id"));
            return o;
        });
        put("car/deleteCarPhoto", r -> {
            String photo = need(r, "photoId");
            for (JsonObject c : all("cars", null, null)) {
                JsonObject p = c.has("_photos") ? c.getAsJsonObject("_photos") : null;
                if (p == null) {
                    continue;
                }
                for (String[] slot : PHOTO_SLOTS) {
                    if (eq(p, slot[0], photo)) {
                        p.remove(slot[0]);
                    }
                }
                for (String k : new String[]{"otherPhoto", "photoUrlArr"}) {
                    if (p.has(k) && p.get(k).isJsonArray()) {
                        p.getAsJsonArray(k).remove(new com.google.gson.JsonPrimitive(photo));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("photoUrl", photo);
            return o;
        });
        put("car/getCarConfigInfo", r -> configs(car(r, "autoId")));
        put("car/saveCarConfigInfo", r -> {
            JsonArray opts = r.in.has("optionArr") ? r.in.getAsJsonArray("optionArr") : r.in.getAsJsonArray("list");
            JsonObject c = car(r, "autoId", opts);
            JsonArray cur = configs(c);
            for (JsonElement e : opts) {
                JsonObject op = e.getAsJsonObject();
                String id = s(op, "confTitleId") != null ? s(op, "confTitleId") : s(op, "id");
                for (JsonElement x : cur) {
                    JsonObject cf = x.getAsJsonObject();
                    if (eq(cf, "id", id)) {
                        cf.addProperty("confOption", s(op, "confOption"));
                        cf.addProperty("confOptionCn", s(op, "confOptionCn"));
                    }
                }
            }
            c.add("_configs", cur);
            return cur.size() > 0 ? cur.get(0).deepCopy() : new JsonObject();
        });
        put("car/getAllStore", r -> outAll(all("stores", null, null)));
        put("car/getAuctionInfo", r -> {
            JsonObject c = car(r, "carId");
            JsonObject a = out(section(c, "_auction"));
            a.addProperty("autoId", s(c, "id"));
            if (s(a, "auctionType") == null) {
                a.addProperty("auctionType", s(c, "auctionType"));
            }
            return a;
        });
        put("car/saveAuctionInfo", r -> {
            JsonObject c = car(r, "autoId");
            editable(c);
            JsonObject a = section(c, "_auction");
            merge(a, r.in);
            if (s(a, "id") == null) {
                a.addProperty("id", newId());
            }
            a.addProperty("autoId", s(c, "id"));
            for (String k : new String[]{"startingPrice", "reservePrice", "ifAgent", "moveToWhere", "storeName",
                    "storeId", "linkManName", "linkManMobile", "servicePrice", "sourceType"}) {
                if (s(a, k) != null) {
                    c.addProperty(k, s(a, k));
                }
            }
            c.addProperty("_auctionDone", "1");
            return out(a);
        });
        put("car/getFormalitiesInfo", r -> {
            JsonObject c = car(r, "autoId");
            JsonObject f = out(section(c, "_formalities"));
            f.addProperty("autoId", s(c, "id"));
            return f;
        });
        put("car/saveFormalitiesInfo", r -> {
            JsonObject c = car(r, "autoId");
            editable(c);
            JsonObject f = section(c, "_formalities");
            merge(f, r.in);
            if (s(f, "id") == null) {
                f.addProperty("id", newId());
            }
            return out(f);
        });
        put("car/getRemarkInfo", r -> {
            JsonObject c = car(r, "autoId");
            JsonObject o = new JsonObject();
            o.addProperty("remark", s(c, "remark"));
            o.addProperty("remarkPhoto", s(c, "remarkPhoto"));
            return o;
        });
        put("car/saveRemarkInfo", r -> {
            JsonObject c = car(r, "autoId");
            c.addProperty("remark", s(r.in, "remark"));
            c.addProperty("remarkPhoto", s(r.in, "remarkPhoto"));
            JsonObject o = new JsonObject();
            o.addProperty("remark", s(c, "remark"));
            o.addProperty("remarkPhoto", s(c, "remarkPhoto"));
            return o;
        });
        put("car/getBrandList", r -> outAll(all("brands", null, null)));
        put("car/getByBrand", r -> outAll(all("series", "brandId", need(r, "brandId"))));
        put("car/getBySeries", r -> outAll(all("models", "seriesId", need(r, "seriesId"))));
        put("car/getPClassList", r -> outAll(all("checkClasses", "pId", "0")));
        put("car/getCheckInfoById", r -> {
            JsonObject c = car(r, "autoId");
            JsonArray a = new JsonArray();
            for (JsonObject cls : all("checkClasses", "pId", need(r, "pId"))) {
                a.add(checkView(c, cls));
            }
            return a;
        });
        put("car/getCheckOptionInfoById", r ->
                checkView(car(r, "autoId"), get("checkClasses", "id", need(r, "classId"), "质检分类")));
        put("car/saveCheckInfo", r -> {
            JsonObject c = car(r, "autoId");
            editable(c);
            JsonObject cls = get("checkClasses", "id", need(r, "classId"), "质检分类");
            JsonObject saved = new JsonObject();
            saved.add("dataList", r.in.has("dataList") ? r.in.get("dataList").deepCopy() : new JsonArray());
            saved.add("photoList", r.in.has("photoList") ? r.in.get("photoList").deepCopy() : new JsonArray());
            section(c, "_checks").add(s(cls, "id"), saved);
            return checkView(c, cls);
        });
        put("car/getLevelInfo", r -> {
            JsonObject c = car(r, "autoId");
            JsonObject o = new JsonObject();
            o.addProperty("reportColligationRanks", s(c, "reportColligationRanks"));
            o.addProperty("reportServicingRanks", s(c, "reportServicingRanks"));
            o.add("carGrade", coll("gradeRules").deepCopy());
            return o;
        });
        put("car/saveLevelInfo", r -> {
            JsonObject c = car(r, "autoId");
            editable(c);
            c.addProperty("reportColligationRanks", need(r, "reportColligationRanks"));
            c.addProperty("reportServicingRanks", s(r.in, "reportServicingRanks"));
            c.addProperty("_detectionDone", "1");
            JsonObject o = new JsonObject();
            o.addProperty("title", s(c, "reportColligationRanks"));
            return o;
        });
        put("car/submitCarInfo", r -> {
            JsonObject c = car(r, "autoId");
            int st = i(c, "status", 0);
            if (st != CG && st != SHBTG && st != SHCH) {
                throw new ApiError(1301, "当前状态不能提交审核");
            }
            boolean needDetection = "1".equals(s(c, "auctionType")) && !"2".equals(s(c, "ifNew"));
            if (!"1".equals(flag(c, "_photosDone")) || !"1".equals(flag(c, "_baseDone"))
                    || !"1".equals(flag(c, "_auctionDone")) || (needDetection && !"1".equals(flag(c, "_detectionDone")))) {
                throw new ApiError(1302, "请先完善车辆信息");
            }
            c.addProperty("status", DSH);
            c.addProperty("submitTime", now());
            log(c, r, "提交审核");
            return baseInfoView(c);
        });
        // 替身：行驶证 / VIN 图片识别。读不到图片内容时给固定样例
        put("car/driversLicense", r -> {
            JsonObject c = car(r, "autoId");
            JsonObject o = new JsonObject();
            JsonObject bean = drivingSample(s(r.in, "url"));
            o.add("vinData", bean);
            o.add("styleList", styles(s(bean, "vin")));
            section(c, "_base").addProperty("vin", s(bean, "vin"));
            section(c, "_base").addProperty("licenseNumber", s(bean, "plate_num"));
            return o;
        });
        put("car/ocrDrivingCard", r -> drivingSample(need(r, "url")));
        put("car/ocrVin", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("vin", readVin(need(r, "url")));
            return o;
        });
        put("car/revocationCar", r -> {
            JsonObject c = car(r, "carId");
            int st = i(c, "status", 0);
            String msg = s(r.in, "msg");
            if (st == DSH) {
                c.addProperty("status", SHCH);
                log(c, r, "撤回：" + msg);
            } else if (st == SHTG || st == DDKP) {
                // 已审核通过的车辆撤回需要审批（revokeApprove）
                c.addProperty("_revoke", msg == null ? "" : msg);
                log(c, r, "申请撤回：" + msg);
            } else {
                throw new ApiError(1303, "当前状态不能撤回");
            }
            return baseInfoView(c);
        });
        put("car/getDisputeList", r -> outAll(all("dicts", "code", need(r, "code"))));
        put("car/disputeCar", r -> {
            JsonObject c = get("cars", "orderId", need(r, "orderId"), "订单");
            JsonObject d = r.in.deepCopy();
            d.addProperty("id", newId());
            d.addProperty("carId", s(c, "id"));
            d.addProperty("createTime", now());
            coll("disputes").add(d);
            c.addProperty("status", 14); // Constant.Car_Zycl 争议处理中
            c.addProperty("authMsg", s(r.in, "msg"));
            log(c, r, "提交争议：" + s(r.in, "msg"));
            return baseInfoView(c);
        });
        put("car/twoCar", r -> {
            JsonObject c = car(r, "carId");
            needStatus(c, LP, "只有流拍车辆可以二拍");
            c.addProperty("startingPrice", s(r.in, "startAmount"));
            c.addProperty("reservePrice", s(r.in, "reserveAmount"));
            section(c, "_auction").addProperty("startingPrice", s(r.in, "startAmount"));
            section(c, "_auction").addProperty("reservePrice", s(r.in, "reserveAmount"));
            c.addProperty("status", DSH);
            c.addProperty("submitTime", now());
            log(c, r, "二次上架");
            return baseInfoView(c);
        });
        put("car/auditSure", r -> {
            JsonObject c = car(r, "carId");
            needStatus(c, DYJ, "车辆不在议价状态");
            if ("1".equals(need(r, "status"))) {
                c.addProperty("transactionFee", need(r, "bargainFee"));
                c.addProperty("dealTime", now());
                if (s(c, "orderId") == null) {
                    c.addProperty("orderId", newId());
                }
                c.addProperty("status", DFK);
                log(c, r, "议价成功：" + s(r.in, "bargainFee"));
            } else {
                c.addProperty("status", LP);
                log(c, r, "议价失败");
            }
            return baseInfoView(c);
        });
        put("car/confirmGather", r -> {
            JsonObject c = get("cars", "orderId", need(r, "orderId"), "订单");
            needStatus(c, DFK, "订单不是待付款状态");
            c.addProperty("payFee", need(r, "payFee"));
            c.addProperty("payWay", need(r, "payWay"));
            c.addProperty("payEvidence", s(r.in, "payEvidence"));
            c.addProperty("payTime", now());
            c.addProperty("status", YFK);
            log(c, r, "确认收款：" + s(r.in, "payFee"));
            return baseInfoView(c);
        });
        put("car/confirmDetermine", r -> {
            JsonObject c = get("cars", "orderId", need(r, "orderId"), "订单");
            int st = i(c, "status", 0);
            if (st != GHZ && st != SXHC) {
                throw new ApiError(1304, "车辆不在过户中");
            }
            c.addProperty("authMsg", s(r.in, "authMsg"));
            c.addProperty("authTime", now());
            section(c, "_transfer").addProperty("authMsg", s(r.in, "authMsg"));
            if ("1".equals(need(r, "authResult"))) {
                c.addProperty("status", JYWC);
                log(c, r, "过户成功");
            } else {
                log(c, r, "过户失败：" + s(r.in, "authMsg"));
            }
            return baseInfoView(c);
        });
        put("car/getAgentCompany", r -> outAll(all("agentCompanies", null, null)));
        put("car/procedureHand", r -> {
            JsonObject c = get("cars", "orderId", need(r, "orderId"), "订单");
            needStatus(c, YFK, "车辆不在待办手续状态");
            if (s(r.in, "agentCompanyId") != null) { // 不走代办（ifAgent 非 "1"）时不选代办公司
                get("agentCompanies", "id", s(r.in, "agentCompanyId"), "代办公司");
            }
            JsonObject t = section(c, "_transfer");
            JsonArray logs = t.has("logList") ? t.getAsJsonArray("logList") : new JsonArray();
            JsonObject l = new JsonObject();
            l.addProperty("handleTime", now());
            l.addProperty("photo", s(r.in, "commissionPhoto"));
            logs.add(l);
            t.add("logList", logs);
            c.addProperty("agentCompanyId", s(r.in, "agentCompanyId"));
            c.addProperty("status", GHZ);
            log(c, r, "代办手续");
            return baseInfoView(c);
        });
        put("car/getTransferInfo", r -> {
            JsonObject c = get("cars", "orderId", need(r, "orderId"), "订单");
            JsonObject t = section(c, "_transfer");
            JsonObject o = new JsonObject();
            o.addProperty("status", i(c, "status", 0));
            o.addProperty("moveToWhere", s(c, "moveToWhere"));
            o.addProperty("authMsg", s(t, "authMsg"));
            o.add("logList", t.has("logList") ? t.get("logList").deepCopy() : new JsonArray());
            return o;
        });
        put("car/deleteCar", r -> {
            JsonObject c = car(r, "autoId");
            if (i(c, "status", 0) != CG) {
                throw new ApiError(1305, "草稿车辆才支持删除！");
            }
            remove("cars", c);
            return baseInfoView(c);
        });
        put("car/getPayOrderInfo", r -> {
            JsonObject c = get("cars", "orderId", need(r, "orderId"), "订单");
            double fee = dbl(s(c, "transactionFee"));
            double service = dbl(s(c, "servicePrice"));
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "orderId"));
            o.addProperty("transactionFee", fmt(fee));
            o.addProperty("serviceFee", fmt(service));
            o.addProperty("agentFee", fmt(0));
            o.addProperty("amountFee", fmt(fee + service));
            return o;
        });
        put("car/getCarByVin", r -> {
            JsonObject o = new JsonObject();
            o.add("styleList", styles(need(r, "vin")));
            return o;
        });
        put("car/getVehicleDetailById", r -> {
            JsonObject c = car(r, "autoId");
            JsonObject m = get("models", "modelId", need(r, "styleId"), "车型");
            JsonObject se = find("series", "seriesId", s(m, "seriesId"));
            JsonObject br = se == null ? null : find("brands", "brandId", s(se, "brandId"));
            JsonObject b = section(c, "_base");
            b.addProperty("autoStyle", s(m, "modelId"));
            b.addProperty("autoStyleCn", s(m, "modelName"));
            if (se != null) {
                b.addProperty("autoSeries", s(se, "seriesId"));
                b.addProperty("autoSeriesCn", s(se, "seriesName"));
            }
            if (br != null) {
                b.addProperty("autoBrand", s(br, "brandId"));
                b.addProperty("autoBrandCn", s(br, "brandName"));
            }
            if (s(r.in, "vin") != null) {
                b.addProperty("vin", s(r.in, "vin"));
            }
            applyBase(c, b);
            return sendBaseView(c);
        });
        put("car/getMaxPrice", r -> {
            JsonObject c = car(r, "carId");
            int max = 0;
            int mine = 0;
            for (JsonObject b : all("bids", "carId", s(c, "id"))) {
                int fee = (int) dbl(s(b, "bidFee"));
                max = Math.max(max, fee);
                if (eq(b, "userId", s(r.user, "id"))) {
                    mine = Math.max(mine, fee);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("reservePrice", (int) dbl(s(c, "reservePrice")));
            o.addProperty("maxPrice", max);
            o.addProperty("myPrice", mine);
            o.addProperty("status", String.valueOf(i(c, "status", 0)));
            o.addProperty("outReserve", max >= (int) dbl(s(c, "reservePrice")) ? "1" : "0");
            o.addProperty("auctionEndTime", ms(s(c, "auctionEndTime")));
            return o;
        });
        put("car/getKcManageList", r -> {
            // 页面按渠道名发 type：online/onsite/retail，车上存的是 auctionType 1/2/3
            String type = String.valueOf(1 + Arrays.asList("online", "onsite", "retail").indexOf(need(r, "type")));
            String[] titles = {"车辆库存", "审批状态", "竞价状态", "竞价结果"};
            JsonArray list = new JsonArray();
            for (int k = 0; k < titles.length; k++) {
                JsonObject o = new JsonObject();
                o.addProperty("title", titles[k]);
                o.addProperty("num", String.valueOf(kcCount(type, k)));
                o.addProperty("showRed", false);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", list.size());
            o.add("list", list);
            return o;
        });
        put("car/getManageCarList", r -> {
            String type = s(r.in, "type");
            int group = i(r.in, "status", -1);
            String name = s(r.in, "autoInfoName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : all("cars", null, null)) {
                if (type != null && !type.isEmpty() && !eq(c, "auctionType", type)) {
                    continue;
                }
                if (group != -1 && !inGroup(i(c, "status", 0), group)) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !contains(c, name, "autoInfoName", "vin", "licenseNumber")) {
                    continue;
                }
                rows.add(listView(c));
            }
            return page(r, rows);
        });
        put("car/updateAuctionType", r -> {
            JsonObject c = car(r, "autoId");
            String t = need(r, "auctionType");
            c.addProperty("auctionType", t);
            log(c, r, "分配车辆：" + channel(t));
            return null;
        });
        put("car/updateTransferFlag", r -> {
            JsonObject c = car(r, "carId");
            // transferFlag 1..6 = 原类型->新类型：1:1->2 2:2->1 3:1->3 4:2->3 5:3->1 6:3->2
            String[] to = {null, "2", "1", "3", "3", "1", "2"};
            int f = i(r.in, "transferFlag", 0);
            if (f < 1 || f > 6) {
                throw new ApiError(1306, "转移类型不正确");
            }
            c.addProperty("transferFlag", String.valueOf(f));
            c.addProperty("auctionType", to[f]);
            log(c, r, "转为" + channel(to[f]));
            return null;
        });
        put("car/saveTransferFlag", r -> {
            JsonObject c = car(r, "carId");
            c.addProperty("auctionType", "2");
            log(c, r, "转为" + channel("2"));
            return null;
        });
        put("car/getSpCarList", r -> {
            int type = i(r.in, "type", 1);
            String at = s(r.in, "auctionType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : all("cars", null, null)) {
                if (at != null && !eq(c, "auctionType", at)) {
                    continue;
                }
                int st = i(c, "status", 0);
                boolean ok = type == 1 ? (st == DSH || s(c, "_revoke") != null)
                        : type == 2 ? eq(c, "_approvedBy", s(r.user, "id"))
                        : (eq(c, "createUserId", s(r.user, "id")) && st >= DSH);
                if (ok) {
                    rows.add(spView(c));
                }
            }
            // 待审批的采购单也在“待我审批”里（app 以 assessId 区分采购审批）；采购单没有拍卖方式，随线上一栏给出
            if (type == 1 && (at == null || "1".equals(at))) {
                for (JsonObject a : all("assessments", null, null)) {
                    JsonElement o = a.get("order");
                    if (o != null && o.isJsonObject() && eq(o.getAsJsonObject(), "status", "1")) {
                        rows.add(assessOrderView(a, o.getAsJsonObject()));
                    }
                }
            }
            return page(r, rows);
        });
        put("car/chePai", r -> {
            JsonObject c = car(r, "carId");
            int st = i(c, "status", 0);
            if (st != SHTG && st != DDKP) {
                throw new ApiError(1307, "车辆未审核通过");
            }
            c.addProperty("status", ING);
            c.addProperty("auctionStartTime", now());
            log(c, r, "开始竞拍");
            return null;
        });
        put("car/revokeApprove", r -> {
            JsonObject c = car(r, "carId");
            if (s(c, "_revoke") == null) {
                throw new ApiError(1308, "该车辆没有撤回申请");
            }
            c.remove("_revoke");
            c.addProperty("_approvedBy", s(r.user, "id"));
            if ("1".equals(need(r, "status"))) {
                c.addProperty("status", SHCH);
                log(c, r, "撤回审批通过");
            } else {
                c.addProperty("authMsg", s(r.in, "msg"));
                log(c, r, "撤回审批不通过：" + s(r.in, "msg"));
            }
            return null;
        });
        put("car/approveCar", r -> {
            JsonObject c = car(r, "carId");
            needStatus(c, DSH, "车辆不是待审核状态");
            c.addProperty("_approvedBy", s(r.user, "id"));
            c.addProperty("approveTime", now());
            if ("1".equals(need(r, "status"))) {
                long t = ms(s(r.in, "auctionStartTime"));
                c.addProperty("auctionStartTime", t > 0 ? t : nextAuctionTime());
                c.addProperty("status", SHTG);
                log(c, r, "审核通过");
            } else {
                c.addProperty("authMsg", s(r.in, "msg"));
                c.addProperty("status", SHBTG);
                log(c, r, "审核不通过：" + s(r.in, "msg"));
            }
            return null;
        });
        put("car/getBidRecordList", r -> {
            JsonObject c = car(r, "carId");
            return page(r, all("bids", "carId", s(c, "id"))).get("list");
        });
        put("car/getCarPhotoByType", r -> {
            JsonObject c = car(r, "carId");
            JsonArray a = new JsonArray();
            if ("auto_detection_data_photo".equals(s(r.in, "type"))) {
                JsonObject checks = section(c, "_checks");
                for (Map.Entry<String, JsonElement> en : checks.entrySet()) {
                    JsonObject cls = find("checkClasses", "id", en.getKey());
                    for (JsonElement p : en.getValue().getAsJsonObject().getAsJsonArray("photoList")) {
                        a.add(photo(cls == null ? "" : s(cls, "className"), photoUrl(p)));
                    }
                }
            } else {
                JsonObject p = section(c, "_photos");
                for (String[] slot : PHOTO_SLOTS) {
                    if (s(p, slot[0]) != null) {
                        a.add(photo(slot[1], s(p, slot[0])));
                    }
                }
                if (p.has("otherPhoto") && p.get("otherPhoto").isJsonArray()) {
                    for (JsonElement e : p.getAsJsonArray("otherPhoto")) {
                        a.add(photo("其他", e.getAsString()));
                    }
                }
            }
            return a;
        });
        put("car/getLastAuctionTime", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("date", nextAuctionTime());
            return o;
        });
    }

    // ---------------- 工具 ----------------

    /** 按请求中的 id 字段找车；autoId/carId 互为别名 */
    static JsonObject car(Req r, String key) {
        String id = s(r.in, key);
        if (id == null) {
            id = s(r.in, "autoId".equals(key) ? "carId" : "autoId");
        }
        if (id == null || id.isEmpty()) {
            throw new ApiError(400, "缺少参数：" + key);
        }
        return get("cars", "id", id, "车辆");
    }

    /** 配置保存可能是 {autoId, optionArr} 或一个列表 */
    static JsonObject car(Req r, String key, JsonArray opts) {
        if (s(r.in, key) != null || opts == null || opts.size() == 0) {
            return car(r, key);
        }
        return get("cars", "id", s(opts.get(0).getAsJsonObject(), "autoId"), "车辆");
    }

    static void needStatus(JsonObject c, int status, String msg) {
        if (i(c, "status", 0) != status) {
            throw new ApiError(1310, msg);
        }
    }

    /** 只有草稿、被退回、已撤回的车辆可以修改 */
    static void editable(JsonObject c) {
        int st = i(c, "status", 0);
        if (st != CG && st != SHBTG && st != SHCH) {
            throw new ApiError(1309, "车辆已提交，不能修改");
        }
    }

    static JsonObject section(JsonObject c, String key) {
        JsonElement e = c.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            c.add(key, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    static String flag(JsonObject c, String key) {
        return "1".equals(s(c, key)) ? "1" : "0";
    }

    /** 车辆管理 / 我的车辆 的状态分组：1 已完善 2 审批中 3 审批未通过 4 等待开拍 5 竞拍中 6 成交 7 未成交 */
    /** 库存概览第 k 行（车辆库存/审批状态/竞价状态/竞价结果）在渠道 type 下的车辆数 */
    static int kcCount(String type, int k) {
        int[][] groups = {{1}, {2, 3}, {4, 5}, {6, 7}};
        int n = 0;
        for (JsonObject c : all("cars", "auctionType", type)) {
            for (int g : groups[k]) {
                if (inGroup(i(c, "status", 0), g)) {
                    n++;
                }
            }
        }
        return n;
    }

    static boolean inGroup(int st, int group) {
        switch (group) {
            case 1:
                return st == CG || st == SHCH;
            case 2:
                return st == DSH;
            case 3:
                return st == SHBTG;
            case 4:
                return st == SHTG || st == DDKP;
            case 5:
                return st == ING;
            case 6:
                return st >= DFK && st <= 17;
            case 7:
                return st == JYGB || st == LP;
            default:
                return true;
        }
    }

    /**
     * 我的/中心发拍列表的分组，照 MySendAdapter 的标题：1 在售，2 已售，3 未上架，4 交易中，5 下架；
     * 6、7（历史列表用）同 inGroup。
     */
    static boolean inSendGroup(int st, int group) {
        switch (group) {
            case 1:
                return st >= SHTG && st <= ING;
            case 2:
                return st == JYWC || st == 17;
            case 3:
                return st >= CG && st <= SHCH;
            case 4:
                return st >= DFK && st <= SXHC;
            case 5:
                return st == JYGB || st == LP;
            default:
                return inGroup(st, group);
        }
    }

    static JsonObject carList(Req r, boolean mine, boolean history) {
        int group = i(r.in, "status", -1);
        String name = s(r.in, "autoInfoName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : all("cars", null, null)) {
            int st = i(c, "status", 0);
            if (mine && !eq(c, "createUserId", s(r.user, "id"))) {
                continue;
            }
            if (history ? !(inGroup(st, 6) || inGroup(st, 7)) : (group != -1 && !inSendGroup(st, group))) {
                continue;
            }
            if (name != null && !name.isEmpty() && !contains(c, name, "autoInfoName", "vin", "licenseNumber")) {
                continue;
            }
            rows.add(listView(c));
        }
        return page(r, rows);
    }

    static JsonObject listView(JsonObject c) {
        JsonObject o = out(c);
        o.addProperty("vehicleAttributionCityCn", s(c, "vehicleAttributionCity"));
        o.addProperty("maxBidFee", topBid(c));
        o.addProperty("topBidPrice", topBid(c));
        // 库存列表“审批中”“审批被退回”行的时间：审核中给提交时间，被退回给审批时间
        int st = i(c, "status", 0);
        if (st == DSH || st == SHBTG) {
            o.addProperty("passInTime", s(c, st == DSH ? "submitTime" : "approveTime"));
        }
        return o;
    }

    static JsonObject detail2View(JsonObject c) {
        JsonObject o = out(c);
        JsonArray photos = new JsonArray();
        JsonObject p = section(c, "_photos");
        for (String[] slot : PHOTO_SLOTS) {
            if (s(p, slot[0]) != null) {
                JsonObject ph = new JsonObject();
                ph.addProperty("photoUrl", s(p, slot[0]));
                photos.add(ph);
            }
        }
        o.add("carAutoPhotos", photos);
        o.addProperty("auctionCode", s(c, "carAutoNo"));
        o.addProperty("carStoreName", s(c, "storeName"));
        o.addProperty("auctionStartTime", ms(s(c, "auctionStartTime")));
        o.addProperty("ifAgent", i(c, "ifAgent", 0));
        o.addProperty("environment", s(c, "environmentCn"));
        return o;
    }

    static JsonObject publishView(JsonObject c) {
        JsonObject o = out(c);
        o.addProperty("status", String.valueOf(i(c, "status", 0)));
        o.addProperty("createTime", ms(s(c, "createTime")));
        o.addProperty("auctionStartTime", ms(s(c, "auctionStartTime")));
        JsonObject p = section(c, "_photos");
        List<String> urls = new ArrayList<>();
        for (String[] slot : PHOTO_SLOTS) {
            if (s(p, slot[0]) != null) {
                urls.add(s(p, slot[0]));
            }
        }
        o.addProperty("carAutoPhotos", String.join(",", urls));
        o.addProperty("carStoreName", s(c, "storeName"));
        return o;
    }

    static JsonObject spView(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(c, "id"));
        o.addProperty("autoInfoName", s(c, "autoInfoName"));
        o.addProperty("mainPhoto", s(c, "mainPhoto"));
        o.addProperty("auctionType", s(c, "auctionType"));
        o.addProperty("vin", s(c, "vin"));
        o.addProperty("orderId", s(c, "orderId"));
        o.addProperty("transferFlag", s(c, "transferFlag"));
        o.addProperty("status", s(c, "_revoke") != null ? "4" : String.valueOf(i(c, "status", 0)));
        o.addProperty("creatTime", s(c, "submitTime") != null ? s(c, "submitTime") : s(c, "createTime"));
        o.addProperty("time", s(c, "submitTime") != null ? s(c, "submitTime") : s(c, "createTime"));
        o.addProperty("applyTime", s(c, "submitTime"));
        o.addProperty("creatUser", s(c, "pulishUserName"));
        o.addProperty("userName", s(c, "pulishUserName"));
        o.addProperty("applyName", s(c, "pulishUserName"));
        return o;
    }

    /** CarBaseInfo：日期为毫秒数，里程为整数，附配置 */
    static JsonObject baseInfoView(JsonObject c) {
        JsonObject b = section(c, "_base");
        JsonObject o = out(b);
        o.addProperty("autoInfoName", s(c, "autoInfoName"));
        o.addProperty("vin", s(c, "vin"));
        o.addProperty("licenseNumber", s(c, "licenseNumber"));
        o.addProperty("beginRegisterDate", ms(s(b, "beginRegisterDate")));
        o.addProperty("manufactureDate", ms(s(b, "manufactureDate")));
        o.addProperty("mileage", (int) dbl(s(b, "mileage")));
        o.addProperty("color", s(b, "colorCn"));
        o.addProperty("carNature", s(b, "carNatureCn"));
        o.addProperty("transmission", s(b, "transmissionCn"));
        o.addProperty("environment", s(b, "environmentCn"));
        o.addProperty("useNature", s(b, "useNatureCn"));
        o.addProperty("intakeMethod", s(b, "intakeMethodCn"));
        o.addProperty("vehicleDriver", s(b, "vehicleDriverCn"));
        o.addProperty("vehicleAttributionProvince", s(b, "vehicleAttributionProvinceCn"));
        o.addProperty("vehicleAttributionCity", s(b, "vehicleAttributionCityCn"));
        JsonArray cf = new JsonArray();
        for (JsonElement e : configs(c)) {
            JsonObject x = e.getAsJsonObject();
            JsonObject y = new JsonObject();
            y.addProperty("id", s(x, "id"));
            y.addProperty("autoId", s(c, "id"));
            y.addProperty("confTitleId", s(x, "id"));
            y.addProperty("confTitleName", s(x, "title"));
            y.addProperty("confOption", s(x, "confOption"));
            y.addProperty("confOptionCn", s(x, "confOptionCn"));
            cf.add(y);
        }
        o.add("configs", cf);
        return o;
    }

    static JsonObject sendBaseView(JsonObject c) {
        JsonObject o = out(section(c, "_base"));
        o.addProperty("autoId", s(c, "id"));
        if (s(o, "id") == null) {
            o.addProperty("id", s(c, "id"));
        }
        return o;
    }

    /** 把基础信息中列表页要显示的字段写回车辆 */
    static void applyBase(JsonObject c, JsonObject b) {
        String name = carName(b);
        if (name != null) {
            c.addProperty("autoInfoName", name);
        }
        if (s(b, "vin") != null) {
            c.addProperty("vin", s(b, "vin"));
        }
        if (s(b, "licenseNumber") != null) {
            c.addProperty("licenseNumber", s(b, "licenseNumber"));
        }
        if (s(b, "mileage") != null) {
            c.addProperty("mileage", (long) dbl(s(b, "mileage")));
        }
        if (s(b, "beginRegisterDate") != null) {
            c.addProperty("beginRegisterDate", ms(s(b, "beginRegisterDate")));
        }
        if (s(b, "manufactureDate") != null) {
            c.addProperty("manufactureDate", ms(s(b, "manufactureDate")));
        }
        if (s(b, "environmentCn") != null) {
            c.addProperty("environmentCn", s(b, "environmentCn"));
        }
        if (s(b, "vehicleAttributionCityCn") != null) {
            c.addProperty("vehicleAttributionCity", s(b, "vehicleAttributionCityCn"));
        }
        if (s(b, "originalPrice") != null) {
            c.addProperty("originalPrice", s(b, "originalPrice"));
        }
    }

    static JsonArray configs(JsonObject c) {
        JsonElement e = c.get("_configs");
        if (e == null || !e.isJsonArray()) {
            JsonArray a = coll("configTemplate").deepCopy();
            c.add("_configs", a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** 质检分类 + 该车已保存的结果（勾选项、问题描述、照片） */
    static JsonObject checkView(JsonObject c, JsonObject cls) {
        JsonObject o = out(cls);
        JsonObject saved = section(c, "_checks").has(s(cls, "id"))
                ? section(c, "_checks").getAsJsonObject(s(cls, "id")) : null;
        JsonArray data = new JsonArray();
        JsonArray photos = new JsonArray();
        if (saved != null) {
            for (JsonElement e : saved.getAsJsonArray("dataList")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject x = new JsonObject();
                x.addProperty("classId", i(cls, "id", 0));
                x.addProperty("optionsId", i(d, "id", 0));
                x.addProperty("autoId", Long.parseLong(s(c, "id")));
                x.addProperty("problemDescription", s(d, "optionsName"));
                data.add(x);
                if (o.has("optionsList")) {
                    for (JsonElement op : o.getAsJsonArray("optionsList")) {
                        if (eq(op.getAsJsonObject(), "id", s(d, "id"))) {
                            op.getAsJsonObject().addProperty("ifChecked", "1");
                        }
                    }
                }
            }
            for (JsonElement p : saved.getAsJsonArray("photoList")) {
                JsonObject x = new JsonObject();
                x.addProperty("photoUrl", photoUrl(p));
                photos.add(x);
            }
        }
        o.add("dataList", data);
        o.add("photoList", photos);
        return o;
    }

    static String photoUrl(JsonElement p) {
        if (p.isJsonPrimitive()) {
            return p.getAsString();
        }
        JsonObject o = p.getAsJsonObject();
        for (String k : new String[]{"photoUrl", "url", "photo"}) {
            if (s(o, k) != null) {
                return s(o, k);
            }
        }
        return null;
    }

    static JsonObject photo(String title, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("url", url);
        return o;
    }

    /** 质检报告：按已保存的质检结果生成 */
    static JsonObject qcReport(JsonObject c) {
        JsonArray appearance = new JsonArray();
        JsonObject checks = section(c, "_checks");
        for (Map.Entry<String, JsonElement> en : checks.entrySet()) {
            JsonObject cls = find("checkClasses", "id", en.getKey());
            JsonObject saved = en.getValue().getAsJsonObject();
            StringBuilder desc = new StringBuilder();
            for (JsonElement d : saved.getAsJsonArray("dataList")) {
                desc.append(desc.length() > 0 ? "，" : "").append(s(d.getAsJsonObject(), "optionsName"));
            }
            JsonArray photos = new JsonArray();
            for (JsonElement p : saved.getAsJsonArray("photoList")) {
                JsonObject x = new JsonObject();
                x.addProperty("url", photoUrl(p));
                x.addProperty("id", newId());
                photos.add(x);
            }
            JsonObject b = new JsonObject();
            b.addProperty("name", cls == null ? "" : s(cls, "className"));
            b.addProperty("classId", Integer.parseInt(en.getKey()));
            b.addProperty("classNo", cls == null ? 0 : i(cls, "sort", 0));
            b.addProperty("resultDescribe", desc.toString());
            b.addProperty("damagedType", photos.size() > 0 ? 1 : 0);
            b.add("photoList", photos);
            appearance.add(b);
        }
        JsonObject fw = new JsonObject();
        fw.add("frontList", new JsonArray());
        fw.add("backList", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("frameworkData", fw);
        o.add("appearanceList", appearance);
        o.add("otherList", new JsonArray());
        o.add("metalPlateList", new JsonArray());
        return o;
    }

    static JsonObject drivingSample(String url) {
        JsonObject o = out(obj("ocrSample"));
        o.addProperty("vin", readVin(url));
        return o;
    }

    /** 按 VIN 前缀匹配车型 */
    static JsonArray styles(String vin) {
        JsonArray a = new JsonArray();
        for (JsonObject v : all("vinStyles", null, null)) {
            if (vin != null && vin.toUpperCase().startsWith(s(v, "vinPrefix"))) {
                JsonObject m = find("models", "modelId", s(v, "modelId"));
                if (m != null) {
                    JsonObject x = new JsonObject();
                    x.addProperty("autoStyle", s(m, "modelId"));
                    x.addProperty("autoStyleCn", s(m, "modelName"));
                    a.add(x);
                }
            }
        }
        return a;
    }

    static String topBid(JsonObject c) {
        int max = 0;
        for (JsonObject b : all("bids", "carId", s(c, "id"))) {
            max = Math.max(max, (int) dbl(s(b, "bidFee")));
        }
        return max == 0 ? null : String.valueOf(max);
    }

    static String channel(String t) {
        return "1".equals(t) ? "线上" : "2".equals(t) ? "现场" : "3".equals(t) ? "零售" : "待分配";
    }

    static double dbl(String v) {
        if (v == null || v.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }
}
