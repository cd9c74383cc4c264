/*
 * Serves the driver app's order endpoints by binding each path to a handler in routes, with every
 * handler working on the order and driver JSON records it gets from the shared Store and changing
 * them in place. The live order moves through status codes one step at a time, and the version
 * counter turns away stale or skipped steps with code 102. Reach-time requests are only reviewed
 * when they are read again or when a new one is filed. detailLines stores the month last listed
 * for each type on the driver, and confirmLines reads that month back to match unlabelled lines by
 * position, so confirming depends on a listing having come first. Settled and cancelled orders
 * feed the monthly totals, the charts, the rankings and the project distance list, and
 * hand-recorded orders go straight into the orders collection already settled.
 */
package hsmw.server;

// Backend stand-in endpoints for orders: the live order and its status changes, order history,
// statistics, the monthly settlement lines, rankings, hand-recorded orders and site leads.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static hsmw.server.Store.a;
import static hsmw.server.Store.d;
import static hsmw.server.Store.i;
import static hsmw.server.Store.num;
import static hsmw.server.Store.s;

final class OrderApi extends Api {
    /** Fields kept for the server's own use and not sent with an order. */
    private static final String[] INTERNAL = {"driverIds", "workProgress", "situationReports", "reachTimeRequests", "coDrivers", "emptyRun"};

    OrderApi(Store st) {
        super(st);
    }

    @Override
    void routes(Backend b) {
        b.on("POST", AD + "getGoingOrders", this::goingOrders);
        b.onText("POST", AD + "updateOrderInfo", this::updateOrder);
        b.onText("POST", AD + "updateOrderWorkStatusById", this::rollBack);
        b.on("POST", AD + "queryDriverNewOrders", this::reservedOrder);
        b.on("POST", AD + "updateDriverViewOrder", r -> {
            for (JsonObject o : st.activeOrders(driver(r))) o.addProperty("driverViewTime", Store.now());
            return ok(null, "已查看");
        });
        b.onText("POST", AD + "querySituationReportInfoById", r -> {
            JsonObject o = order(r, need(r, "orderId"));
            for (JsonElement e : a(o, "situationReports")) {
                if (s(driver(r), "driverId").equals(s(e.getAsJsonObject(), "driverId"))) return ok("true");
            }
            return ok("false");
        });
        b.onText("POST", AD + "updateSituationReport", this::reportPosition);
        b.onText("GET", AD + "queryVechicleGPSInfo", r -> {
            String pos = st.vehiclePosition(s(driver(r), "vehicleId"));
            if (pos == null) throw err("未获取到车辆位置");
            return ok(pos);
        });
        b.on("GET", AD + "queryWorkProgressInfoById", r -> {
            JsonObject o = order(r, need(r, "relationId"));
            return ok(Store.pick(o.has("workProgress") ? o.getAsJsonObject("workProgress") : null, "hour", "percentage"));
        });
        b.onText("POST", AD + "updateWorkProgressInfo", this::workProgress);
        b.onText("POST", AD + "saveResponsibilityPicture", this::responsibilityPicture);
        b.on("POST", AD + "findDriverReachTimeInfoByOrderId", this::reachTimeRequest);
        b.onText("POST", AD + "updateDriverReachTime", this::requestReachTime);
        b.onText("POST", AD + "driverBeforeArrivalCancelOrder", r -> cancel(r, r.p("cancelReason") != null ? r.p("cancelReason") : "司机到场前取消"));
        b.on("POST", HS + "job/findForManByOrderId", this::foremen);
        b.onText("POST", HS + "job/jobConllectionSaveOrUpdate", this::saveLead);

        b.on("POST", AD + "getOrderInfoStatistics", this::monthOrders);
        b.on("GET", AD + "queryOrderInfoById", this::orderDetails);
        b.onText("POST", AD + "updateDriverVolumeByOrderId", this::correctVolume);
        b.on("POST", AD + "driverSeeLineChart", this::chart);
        b.on("GET", AD + "findDriverVolumesInfo", this::volumesOfMonth);
        b.on("GET", AD + "quertDriverMoveAndRunList", this::detailLines);
        b.onText("POST", AD + "saveDriverConfirmDetailed", this::confirmLines);
        b.onText("POST", AD + "deleteDriverDetailed", this::clearConfirmations);
        b.on("GET", AD + "findDriverScoreRanking", this::ranking);
        b.on("GET", AD + "queryDriverCompanyForItemByDriverId", this::projects);
        b.onText("POST", AD + "addDriverOrderRecordInfoByDriver", this::addRecord);
    }

    private JsonObject order(Backend.Req r, String id) {
        JsonObject o = st.order(driver(r), id);
        if (o == null) throw err("订单不存在");
        return o;
    }

    private static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        for (String k : INTERNAL) v.remove(k);
        return v;
    }

    private void notifyDispatchers(JsonObject driver, String text) {
        JsonObject c = st.company(s(driver, "companyId"));
        if (c == null) return;
        for (JsonElement id : a(c, "staff")) {
            if ("1".equals(s(st.user(id.getAsString()), "roleType"))) st.notify(id.getAsString(), text);
        }
    }

    // ---- live order ----

    private JsonObject goingOrders(Backend.Req r) {
        JsonObject d = driver(r);
        st.refreshStatus(d);
        JsonArray list = new JsonArray();
        for (JsonObject o : st.activeOrders(d)) list.add(view(o));
        String month = Store.fmt(System.currentTimeMillis(), "yyyy-MM");
        double volume = 0;
        int count = 0;
        for (JsonObject o : st.history(d)) {
            if (settled(o) && month.equals(Store.month(s(o, "completeTime")))) {
                count++;
                volume += d(o, "settlementVolume");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("workStatus", s(d, "workStatus"));
        data.addProperty("time", (System.currentTimeMillis() - Store.time(s(d, "statusSince"))) / 60_000L);
        data.addProperty("orderCount", count);
        data.add("sumVolume", num(volume));
        data.addProperty("mobileLocate", st.vehiclePosition(s(d, "vehicleId")));
        data.add("orderList", list);
        JsonObject res = ok(data);
        res.addProperty("status", s(d, "workStatus"));
        return res;
    }

    /** Status steps 2→3 (departed), 3→4 (arrived), 4→5 (finished), 5/7→6 (figures submitted); a stale step answers 102. */
    private JsonObject updateOrder(Backend.Req r) {
        JsonObject d = driver(r);
        String id = r.p("orderVehicleRelationId");
        JsonObject o = order(r, id != null && !id.isEmpty() ? id : need(r, "orderId"));
        String want = need(r, "status");
        String cur = s(o, "orderStatus");
        boolean step = "3".equals(want) && "2".equals(cur) || "4".equals(want) && "3".equals(cur)
                || "5".equals(want) && "4".equals(cur) || "6".equals(want) && ("5".equals(cur) || "7".equals(cur));
        int version = i(r.obj(), "version");
        if (!step || version > 0 && version != i(o, "version")) return reply(102, "订单状态已变更，请刷新后重试", null);
        long now = System.currentTimeMillis();
        String message;
        switch (want) {
            case "3":
                o.addProperty("setoutTime", Store.fmt(now, Store.CN_TIME));
                o.addProperty("setoutLocation", r.p("currentLocation"));
                o.addProperty("setoutLocationName", r.p("currentLocationName"));
                message = "已确认出发";
                break;
            case "4":
                o.addProperty("actualReachTime", Store.fmt(now, Store.CN_TIME));
                o.addProperty("startWorkTime", Store.now());
                o.addProperty("automatic", "1".equals(r.p("automatic")) ? "1" : "0");
                message = "签到成功";
                break;
            case "5":
                o.addProperty("completeTime", Store.now());
                message = "已确认完成";
                break;
            default:
                settle(o, r);
                message = "订单已完成";
        }
        o.addProperty("orderStatus", want);
        o.addProperty("version", i(o, "version") + 1);
        if (!Store.contains(a(o, "driverIds"), s(d, "driverId"))) a(o, "driverIds").add(s(d, "driverId"));
        for (JsonObject other : st.driversOfVehicle(s(o, "vehicleId"))) st.refreshStatus(other);
        if ("6".equals(want)) {
            st.notify(s(r.user, "id"), "订单" + s(o, "orderVehicleRelationId") + "（" + s(o, "itemName") + "）已完成，方量" + s(o, "settlementVolume") + "方");
        }
        return ok(message, message);
    }

    private void settle(JsonObject o, Backend.Req r) {
        String volume = r.p("driverVolume");
        try {
            Double.parseDouble(volume);
        } catch (RuntimeException e) {
            throw err("请输入实际方量");
        }
        o.addProperty("settlementVolume", volume);
        o.addProperty("completeVolume", volume);
        String km = r.p("chassisKilometers");
        if (km != null && !km.isEmpty()) {
            o.addProperty("chassisKilometers", km);
            JsonObject v = st.vehicle(s(o, "vehicleId"));
            if (v != null && d(o, "chassisKilometers") > d(v, "chassisKilometers")) v.addProperty("chassisKilometers", km);
        }
        o.addProperty("moveCount", r.p("movePumpCount") == null || r.p("movePumpCount").isEmpty() ? "0" : r.p("movePumpCount"));
        if (r.p("startTime") != null && !r.p("startTime").isEmpty()) o.addProperty("pumpTicketStartTime", r.p("startTime"));
        if (r.p("endTime") != null && !r.p("endTime").isEmpty()) o.addProperty("pumpTicketEndTime", r.p("endTime"));
        if (s(o, "completeTime") == null) o.addProperty("completeTime", Store.now());
        long from = Store.time(s(o, "pumpTicketStartTime") != null ? s(o, "pumpTicketStartTime") : s(o, "startWorkTime"));
        long to = Store.time(s(o, "pumpTicketEndTime") != null ? s(o, "pumpTicketEndTime") : s(o, "completeTime"));
        if (from > 0 && to > from) o.add("workTime", num(Math.round((to - from) / 360_000.0) / 10.0));
        JsonArray pics = a(o, "hsmwPictures");
        for (JsonElement p : a(r.obj(), "picList")) {
            JsonObject pic = new JsonObject();
            pic.addProperty("picRealPath", s(p.getAsJsonObject(), "realPath"));
            pics.add(pic);
        }
        o.addProperty("emptyRun", false);
    }

    private JsonObject rollBack(Backend.Req r) {
        JsonObject o = order(r, need(r, "id"));
        if (!"5".equals(s(o, "orderStatus"))) throw err("只有已完成待提交的订单可以回退");
        o.addProperty("orderStatus", "4");
        o.add("completeTime", null);
        o.addProperty("version", i(o, "version") + 1);
        return ok("已回退为作业中", "已回退为作业中");
    }

    private JsonObject reservedOrder(Backend.Req r) {
        JsonObject d = driver(r);
        List<JsonObject> list = new ArrayList<>();
        if (s(d, "vehicleId") != null) {
            for (JsonObject o : st.where("orders", "vehicleId", s(d, "vehicleId"))) if ("1".equals(s(o, "orderStatus"))) list.add(o);
        }
        if (list.isEmpty()) return ok(null);
        Collections.sort(list, (x, y) -> String.valueOf(s(x, "reachTime")).compareTo(String.valueOf(s(y, "reachTime"))));
        JsonObject o = list.get(0);
        int vehicles = 0;
        for (JsonElement e : a(o, "vehicleStatisticsVOS")) vehicles += i(e.getAsJsonObject(), "vehicleNum");
        JsonObject data = Store.pick(o, "orderId", "itemName", "itemPosition", "reachTime", "expectVolume", "constructionPosition");
        data.addProperty("id", s(o, "orderVehicleRelationId"));
        data.addProperty("count", Math.max(vehicles, 1));
        return ok(data);
    }

    private JsonObject reportPosition(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject o = order(r, r.p("relationId") != null ? r.p("relationId") : need(r, "orderId"));
        JsonObject rep = new JsonObject();
        rep.addProperty("driverId", s(d, "driverId"));
        rep.addProperty("lat", need(r, "lat"));
        rep.addProperty("lng", need(r, "lng"));
        rep.addProperty("createTime", Store.now());
        a(o, "situationReports").add(rep);
        notifyDispatchers(d, s(r.user, "name") + "上报项目“" + s(o, "itemName") + "”位置有误，当前位置：" + s(rep, "lng") + "," + s(rep, "lat"));
        return ok("上报成功", "上报成功");
    }

    /** type 1: the "50%" mark, type 2: hours left; a remark cancels the mark. */
    private JsonObject workProgress(Backend.Req r) {
        JsonObject o = order(r, need(r, "relationId"));
        if (!"4".equals(s(o, "orderStatus"))) throw err("到场后才能提交作业进度");
        if (!o.has("workProgress") || !o.get("workProgress").isJsonObject()) o.add("workProgress", new JsonObject());
        JsonObject p = o.getAsJsonObject("workProgress");
        String key = "1".equals(need(r, "type")) ? "percentage" : "hour";
        String remark = r.p("remark");
        if (remark != null && !remark.isEmpty()) {
            p.remove(key);
        } else {
            p.addProperty(key, need(r, "duration"));
        }
        JsonObject log = new JsonObject();
        log.addProperty("type", key);
        log.addProperty("duration", r.p("duration"));
        log.addProperty("remark", remark);
        log.addProperty("createTime", Store.now());
        a(p, "log").add(log);
        return ok("提交成功", "提交成功");
    }

    private JsonObject responsibilityPicture(Backend.Req r) {
        String id = r.p("vehicleRelationId");
        JsonObject o = order(r, id != null ? id : need(r, "orderId"));
        JsonArray list = a(r.obj(), "picList");
        if (list.size() == 0) throw err("请选择照片");
        for (JsonElement e : list) {
            JsonObject pic = new JsonObject();
            pic.addProperty("picRealPath", s(e.getAsJsonObject(), "realPath"));
            pic.addProperty("createTime", Store.now());
            a(o, "pictures").add(pic);
        }
        return ok("上传成功", "上传成功");
    }

    /** Reviews a pending request once the review time has passed: a delay within the company's limit is approved. */
    private void review(JsonObject o, JsonObject req) {
        JsonObject rule = st.setting("reachTime");
        if (!"0".equals(s(req, "status"))) return;
        if (System.currentTimeMillis() - Store.time(s(req, "createTime")) < i(rule, "reviewAfterSeconds") * 1000L) return;
        long wanted = Store.time(s(req, "driverReachTime"));
        boolean approve = wanted - Store.time(s(req, "oldReachTime")) <= i(rule, "maxDelayMinutes") * 60_000L;
        req.addProperty("status", approve ? "1" : "2");
        req.addProperty("reviewTime", Store.now());
        if (approve) {
            o.addProperty("reachTime", s(req, "driverReachTime"));
            o.addProperty("estimateTime", s(req, "driverReachTime"));
        }
        st.notify(st.driver(s(req, "driverId")).get("userId").getAsString(),
                "您申请的到场时间" + s(req, "driverReachTime") + (approve ? "已通过" : "未通过"));
    }

    /** The app sends the order-vehicle relation id under "orderId"; order() takes either id. */
    private JsonObject reachTimeRequest(Backend.Req r) {
        JsonObject o = order(r, need(r, "orderId"));
        JsonArray list = a(o, "reachTimeRequests");
        if (list.size() == 0) return ok(null);
        JsonObject req = list.get(list.size() - 1).getAsJsonObject();
        review(o, req);
        return ok(req.deepCopy());
    }

    private JsonObject requestReachTime(Backend.Req r) {
        JsonObject d = driver(r);
        String id = r.p("relationId");
        JsonObject o = order(r, id != null ? id : need(r, "orderId"));
        if (!"2".equals(s(o, "orderStatus")) && !"3".equals(s(o, "orderStatus"))) throw err("到场后不能再修改到场时间");
        JsonArray list = a(o, "reachTimeRequests");
        if (list.size() > 0) {
            JsonObject last = list.get(list.size() - 1).getAsJsonObject();
            review(o, last);
            if ("0".equals(s(last, "status"))) throw err("已有待审核的申请");
        }
        String when = need(r, "driverReachTime");
        if (Store.time(when) <= System.currentTimeMillis()) throw err("到场时间需晚于当前时间");
        JsonObject req = new JsonObject();
        req.addProperty("id", st.newId());
        req.addProperty("driverId", s(d, "driverId"));
        req.addProperty("orderId", s(o, "orderId"));
        req.addProperty("relationId", s(o, "orderVehicleRelationId"));
        req.addProperty("oldReachTime", s(o, "reachTime"));
        req.addProperty("driverReachTime", when);
        req.addProperty("message", r.p("message"));
        req.addProperty("status", "0");
        req.addProperty("createTime", Store.now());
        list.add(req);
        notifyDispatchers(d, s(r.user, "name") + "申请将" + s(o, "itemName") + "的到场时间改为" + when + "：" + r.p("message"));
        return ok("申请已提交，请等待审核", "申请已提交，请等待审核");
    }

    private JsonObject cancel(Backend.Req r, String reason) {
        JsonObject d = driver(r);
        JsonObject o = r.p("orderId") != null ? order(r, r.p("orderId")) : null;
        if (o == null) {
            List<JsonObject> active = st.activeOrders(d);
            if (active.isEmpty()) throw err("没有可取消的订单");
            o = active.get(0);
        }
        String cur = s(o, "orderStatus");
        if (!"2".equals(cur) && !"3".equals(cur)) throw err("已到场的订单不能取消");
        o.addProperty("orderStatus", "8");
        o.addProperty("cancelOrderFlag", "1");
        o.addProperty("cancelReason", reason == null || reason.isEmpty() ? "司机取消" : reason);
        o.addProperty("cancelOrderTime", Store.now());
        o.addProperty("emptyRun", "3".equals(cur));
        if (!Store.contains(a(o, "driverIds"), s(d, "driverId"))) a(o, "driverIds").add(s(d, "driverId"));
        for (JsonObject other : st.driversOfVehicle(s(o, "vehicleId"))) st.refreshStatus(other);
        notifyDispatchers(d, s(r.user, "name") + "取消了订单" + s(o, "orderVehicleRelationId") + "（" + s(o, "itemName") + "）");
        return ok("取消成功", "取消成功");
    }

    private JsonObject foremen(Backend.Req r) {
        JsonObject o = order(r, need(r, "orderId"));
        JsonObject p = st.find("projects", "id", s(o, "itemId"));
        JsonArray list = new JsonArray();
        if (p != null) {
            for (JsonElement id : a(p, "foremen")) {
                JsonObject u = st.user(id.getAsString());
                JsonObject f = new JsonObject();
                f.addProperty("userId", s(u, "id"));
                f.addProperty("name", s(u, "name"));
                f.addProperty("phone", s(u, "username"));
                list.add(f);
            }
        }
        return ok(list);
    }

    private JsonObject saveLead(Backend.Req r) {
        JsonObject body = r.obj();
        JsonObject old = st.find("jobCollections", "id", s(body, "id"));
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) old.add(e.getKey(), e.getValue());
            old.addProperty("updateTime", Store.now());
            old.addProperty("updateUser", s(r.user, "id"));
            return ok("修改成功", "修改成功");
        }
        if (s(body, "itemName") == null || s(body, "foremanName") == null) throw err("请填写项目和工长");
        JsonObject lead = body.deepCopy();
        lead.addProperty("id", st.newId());
        lead.addProperty("driId", s(driver(r), "driverId"));
        lead.addProperty("createTime", Store.now());
        lead.addProperty("createUser", s(r.user, "id"));
        st.coll("jobCollections").add(lead);
        notifyDispatchers(driver(r), s(r.user, "name") + "采集了项目“" + s(lead, "itemName") + "”的出图信息");
        return ok("提交成功", "提交成功");
    }

    // ---- history ----

    static boolean settled(JsonObject o) {
        return "6".equals(s(o, "orderStatus")) && !"1".equals(s(o, "cancelOrderFlag"));
    }

    static boolean cancelled(JsonObject o) {
        return "1".equals(s(o, "cancelOrderFlag"));
    }

    /** The time an order counts at: its completion, or its cancellation. */
    static String doneTime(JsonObject o) {
        return cancelled(o) && s(o, "cancelOrderTime") != null ? s(o, "cancelOrderTime") : s(o, "completeTime");
    }

    private List<JsonObject> monthHistory(JsonObject d, String month) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.history(d)) if (month.equals(Store.month(doneTime(o)))) list.add(o);
        Store.sortDesc(list, "completeTime");
        return list;
    }

    private JsonObject monthOrders(Backend.Req r) {
        JsonObject d = driver(r);
        String date = r.p("queryDate");
        String month = Store.month(date) != null ? Store.month(date) : Store.fmt(System.currentTimeMillis(), "yyyy-MM");
        boolean finish = !"cancel".equals(r.p("flag"));
        JsonArray list = new JsonArray();
        double volume = 0;
        for (JsonObject o : monthHistory(d, month)) {
            if (finish ? !settled(o) : !cancelled(o)) continue;
            JsonObject row = Store.pick(o, "itemName", "itemPosition", "constructionUnitName", "constructionPosition", "vehicleNum",
                    "expectVolume", "settlementVolume", "completeVolume", "completeTime", "cancelReason", "cancelOrderTime", "reachTime", "orderStatus");
            row.addProperty("orderId", s(o, "orderVehicleRelationId"));
            row.addProperty("mainOrderId", s(o, "orderId"));
            row.addProperty("recordId", s(o, "recordId"));
            row.addProperty("remark", "线下".equals(s(o, "flag")) ? "线下" : "线上");
            list.add(row);
            volume += d(o, "settlementVolume");
        }
        JsonObject data = new JsonObject();
        data.add("orderList", list);
        data.addProperty("orderCount", list.size());
        data.addProperty("volumeCount", num(volume).getAsString());
        return ok(data);
    }

    private JsonObject orderDetails(Backend.Req r) {
        JsonObject o = order(r, need(r, "id"));
        JsonObject data = view(o);
        data.addProperty("mainOrderId", s(o, "orderId"));
        data.addProperty("orderId", s(o, "orderVehicleRelationId"));
        data.addProperty("relationId", s(o, "orderVehicleRelationId"));
        if (s(o, "grabbTime") == null) data.addProperty("grabbTime", s(o, "receivingTime"));
        // the details screen turns "yyyy-MM-dd HH:mm" into Chinese itself; the live order keeps these two in Chinese
        for (String k : new String[]{"setoutTime", "actualReachTime"}) {
            if (s(data, k) != null && Store.time(s(data, k)) != 0) data.addProperty(k, Store.fmt(Store.time(s(data, k)), "yyyy-MM-dd HH:mm"));
        }
        return ok(data);
    }

    private JsonObject correctVolume(Backend.Req r) {
        JsonObject d = driver(r);
        String id = r.p("relationId");
        JsonObject o = order(r, id != null && !id.isEmpty() ? id : need(r, "orderId"));
        if (!"6".equals(s(o, "orderStatus"))) throw err("只有已完成的订单可以修改方量");
        List<String> changes = new ArrayList<>();
        String volume = r.p("driverVolume");
        if (volume != null && !volume.isEmpty() && !volume.equals(s(o, "settlementVolume"))) {
            changes.add("方量由" + s(o, "settlementVolume") + "方修改为" + volume + "方");
            o.addProperty("settlementVolume", volume);
            o.addProperty("completeVolume", volume);
        }
        String km = r.p("chassisKilometers");
        if (km != null && !km.isEmpty() && !km.equals(s(o, "chassisKilometers"))) {
            changes.add("底盘公里数改为" + km);
            o.addProperty("chassisKilometers", km);
        }
        String moves = r.p("fuelConsumption");
        if (moves != null && !moves.isEmpty() && !moves.equals(s(o, "moveCount"))) {
            changes.add("挪泵次数改为" + moves + "次");
            o.addProperty("moveCount", moves);
        }
        if (r.p("startTime") != null && !r.p("startTime").isEmpty()) o.addProperty("pumpTicketStartTime", r.p("startTime"));
        if (r.p("endTime") != null && !r.p("endTime").isEmpty()) o.addProperty("pumpTicketEndTime", r.p("endTime"));
        if (r.obj().has("picList")) {
            JsonArray pics = new JsonArray();
            for (JsonElement e : a(r.obj(), "picList")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("picRealPath", s(e.getAsJsonObject(), "realPath"));
                pics.add(pic);
            }
            if (i(r.obj(), "addPhotoNum") > 0 || i(r.obj(), "reducePhotoNum") > 0) {
                changes.add("新增照片" + i(r.obj(), "addPhotoNum") + "张，删除照片" + i(r.obj(), "reducePhotoNum") + "张");
            }
            o.add("hsmwPictures", pics);
        }
        if (!changes.isEmpty()) {
            JsonObject rec = new JsonObject();
            rec.addProperty("createTime", Store.now());
            rec.addProperty("remark", String.join("，", changes));
            rec.addProperty("userName", s(st.userOf(d), "name"));
            a(o, "recordDTOS").add(rec);
        }
        o.addProperty("version", i(o, "version") + 1);
        return ok("修改成功", "修改成功");
    }

    /** Statistics: flag 1 a month (daily volumes), 2 a year (monthly volumes), 3 a chosen range (daily volumes). */
    private JsonObject chart(Backend.Req r) {
        JsonObject d = driver(r);
        String flag = r.p("flag") == null ? "1" : r.p("flag");
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        String unit = "yyyy-MM-dd";
        int year = r.p("year") != null ? Integer.parseInt(r.p("year")) : from.get(Calendar.YEAR);
        if ("3".equals(flag)) {
            from.setTimeInMillis(Store.time(need(r, "startTime")));
            to.setTimeInMillis(Store.time(need(r, "endTime")));
        } else if ("2".equals(flag)) {
            from.set(year, Calendar.JANUARY, 1);
            to.set(year, Calendar.DECEMBER, 1);
            unit = "yyyy-MM";
        } else {
            int month = r.p("month") != null ? Integer.parseInt(r.p("month")) - 1 : from.get(Calendar.MONTH);
            from.set(year, month, 1);
            to.set(year, month, from.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        Map<String, Double> perUnit = new LinkedHashMap<>();
        String end = Store.fmt(to.getTimeInMillis(), unit);
        for (Calendar c = (Calendar) from.clone(); Store.fmt(c.getTimeInMillis(), unit).compareTo(end) <= 0;
             c.add("yyyy-MM".equals(unit) ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1)) {
            perUnit.put(Store.fmt(c.getTimeInMillis(), unit), 0.0);
        }
        Map<String, JsonObject> items = new LinkedHashMap<>();
        Map<String, JsonObject> vehicles = new LinkedHashMap<>();
        int complete = 0;
        int cancel = 0;
        double volume = 0;
        double hours = 0;
        for (JsonObject o : st.history(d)) {
            String when = doneTime(o);
            if (when == null || !perUnit.containsKey(Store.fmt(Store.time(when), unit))) continue;
            if (cancelled(o)) cancel++;
            if (!settled(o)) continue;
            complete++;
            double v = d(o, "settlementVolume");
            volume += v;
            hours += d(o, "workTime");
            String key = Store.fmt(Store.time(when), unit);
            perUnit.put(key, perUnit.get(key) + v);
            JsonObject item = items.get(s(o, "itemName"));
            if (item == null) {
                item = Store.pick(o, "itemName", "itemPosition", "constructionUnitName");
                item.addProperty("count", 0);
                item.addProperty("volume", 0);
                items.put(s(o, "itemName"), item);
            }
            item.addProperty("count", i(item, "count") + 1);
            item.add("volume", num(d(item, "volume") + v));
            JsonObject car = vehicles.get(s(o, "vehicleId"));
            if (car == null) {
                car = Store.pick(st.vehicle(s(o, "vehicleId")), "vehiclePlate", "vehicleType", "vehicleModel", "carNum");
                car.addProperty("volume", 0);
                vehicles.put(s(o, "vehicleId"), car);
            }
            car.add("volume", num(d(car, "volume") + v));
        }
        JsonArray reach = new JsonArray();
        for (Map.Entry<String, Double> e : perUnit.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("day", e.getKey().substring(e.getKey().lastIndexOf('-') + 1));
            p.addProperty("date", e.getKey());
            p.addProperty("count", num(e.getValue()).getAsString());
            reach.add(p);
        }
        for (JsonObject car : vehicles.values()) car.addProperty("volume", num(d(car, "volume")).getAsString());
        for (JsonObject item : items.values()) item.addProperty("volume", num(d(item, "volume")).getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("workTime", num(hours).getAsString());
        data.addProperty("completeCount", complete);
        data.addProperty("cancelCount", cancel);
        data.addProperty("sumVolume", num(volume).getAsString());
        data.add("reachVolume", reach);
        data.add("itemInfo", Store.array(new ArrayList<>(items.values())));
        data.add("vehicleInfo", Store.array(new ArrayList<>(vehicles.values())));
        return ok(data);
    }

    // ---- monthly settlement ----

    private String monthParam(Backend.Req r) {
        String[] ym = need(r, "month").split("-");
        String m = ym.length == 2 ? Store.month(ym[0] + "-" + (ym[1].length() == 1 ? "0" : "") + ym[1]) : null;
        if (m == null) throw err("月份格式错误");
        return m;
    }

    private JsonObject volumesOfMonth(Backend.Req r) {
        JsonObject d = driver(r);
        int runs = 0;
        int moves = 0;
        double volume = 0;
        for (JsonObject o : monthHistory(d, monthParam(r))) {
            if (o.has("emptyRun") && o.get("emptyRun").getAsBoolean()) runs++;
            if (!settled(o)) continue;
            moves += i(o, "moveCount");
            volume += d(o, "settlementVolume");
        }
        JsonObject data = new JsonObject();
        data.addProperty("leasingCompanyName", s(st.company(s(d, "companyId")), "name"));
        data.addProperty("runCount", runs);
        data.addProperty("moveCount", moves);
        data.addProperty("volumes", num(volume).getAsString());
        return ok(data);
    }

    /** type 1: pump moves, 2: empty runs, 3: settled volumes; a line stays checked until the driver unticks it. */
    private JsonObject detailLines(Backend.Req r) {
        JsonObject d = driver(r);
        String type = need(r, "type");
        String month = monthParam(r);
        if (!d.has("detailMonth")) d.add("detailMonth", new JsonObject());
        d.getAsJsonObject("detailMonth").addProperty(type, month);
        return ok(lines(d, type, month));
    }

    private JsonArray lines(JsonObject d, String type, String month) {
        JsonObject confirmed = confirmations(d, type);
        JsonArray list = new JsonArray();
        for (JsonObject o : monthHistory(d, month)) {
            boolean empty = o.has("emptyRun") && o.get("emptyRun").getAsBoolean();
            if ("1".equals(type) && !(settled(o) && i(o, "moveCount") > 0) || "2".equals(type) && !empty || "3".equals(type) && !settled(o)) {
                continue;
            }
            JsonObject line = Store.pick(o, "itemName", "constructionPosition", "vehicleNum", "completeTime", "cancelOrderTime", "cancelReason");
            line.addProperty("id", s(o, "orderVehicleRelationId"));
            line.addProperty("createTime", doneTime(o));
            line.addProperty("orderId", s(o, "orderVehicleRelationId"));
            line.addProperty("movePumpCount", s(o, "moveCount") == null ? "0" : s(o, "moveCount"));
            line.addProperty("settlementVolume", s(o, "settlementVolume") == null ? "0" : s(o, "settlementVolume"));
            line.addProperty("checked", !confirmed.has(s(o, "orderVehicleRelationId")) || confirmed.get(s(o, "orderVehicleRelationId")).getAsBoolean());
            list.add(line);
        }
        return list;
    }

    private static JsonObject confirmations(JsonObject d, String type) {
        if (!d.has("confirmed")) d.add("confirmed", new JsonObject());
        JsonObject all = d.getAsJsonObject("confirmed");
        if (!all.has(type)) all.add(type, new JsonObject());
        return all.getAsJsonObject(type);
    }

    /** Body: the lines as listed (matched by id, else by position in the month last listed). */
    private JsonObject confirmLines(Backend.Req r) {
        JsonObject d = driver(r);
        String type = need(r, "type");
        if (r.body == null || !r.body.isJsonArray()) throw err("缺少明细");
        JsonObject months = d.has("detailMonth") ? d.getAsJsonObject("detailMonth") : new JsonObject();
        String month = s(months, type) != null ? s(months, type) : Store.fmt(System.currentTimeMillis(), "yyyy-MM");
        JsonArray current = lines(d, type, month);
        JsonObject confirmed = confirmations(d, type);
        JsonArray sent = r.body.getAsJsonArray();
        for (int k = 0; k < sent.size(); k++) {
            JsonObject line = sent.get(k).getAsJsonObject();
            String id = s(line, "id") != null ? s(line, "id") : k < current.size() ? s(current.get(k).getAsJsonObject(), "id") : null;
            if (id != null) confirmed.addProperty(id, line.has("checked") && line.get("checked").getAsBoolean());
        }
        return ok("确认成功", "确认成功");
    }

    private JsonObject clearConfirmations(Backend.Req r) {
        JsonObject d = driver(r);
        if (d.has("confirmed")) {
            for (String type : need(r, "types").split(",")) d.getAsJsonObject("confirmed").remove(type.trim());
        }
        return ok("已清除", "已清除");
    }

    private JsonObject ranking(Backend.Req r) {
        List<JsonObject> drivers = st.all("drivers");
        String month = Store.fmt(System.currentTimeMillis(), "yyyy-MM");
        List<JsonObject> byScore = new ArrayList<>();
        List<JsonObject> byOrders = new ArrayList<>();
        for (JsonObject d : drivers) {
            if (s(d, "companyId") == null) continue;
            JsonObject u = st.userOf(d);
            int orders = 0;
            for (JsonObject o : st.history(d)) if (settled(o) && month.equals(Store.month(s(o, "completeTime")))) orders++;
            for (int k = 0; k < 2; k++) {
                JsonObject row = new JsonObject();
                row.addProperty("driverId", s(d, "driverId"));
                row.addProperty("driverName", s(u, "name"));
                row.addProperty("headProfile", s(u, "avatar"));
                row.addProperty("scores", k == 0 ? i(d, "score") : orders);
                (k == 0 ? byScore : byOrders).add(row);
            }
        }
        Collections.sort(byScore, (x, y) -> i(y, "scores") - i(x, "scores"));
        Collections.sort(byOrders, (x, y) -> i(y, "scores") - i(x, "scores"));
        JsonObject data = new JsonObject();
        data.add("score", Store.array(byScore));
        data.add("orderCount", Store.array(byOrders));
        return ok(data);
    }

    // ---- hand-recorded orders ----

    private JsonObject projects(Backend.Req r) {
        JsonObject d = driver(r);
        String[] at = r.p("locate") == null ? new String[0] : r.p("locate").split(",");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : st.where("projects", "companyId", s(d, "companyId"))) {
            JsonObject o = Store.pick(p, "id", "name", "constructionUnitName", "positionDetail", "lng", "lat", "vehicleUnitName",
                    "itemStatus", "auditStatus", "settlementPrice");
            double volume = 0;
            int orders = 0;
            for (JsonObject ord : st.where("orders", "itemId", s(p, "id"))) {
                orders++;
                if (settled(ord)) volume += d(ord, "settlementVolume");
            }
            o.addProperty("volumeSum", num(volume).getAsString());
            o.addProperty("orderNum", orders);
            o.addProperty("distance", at.length == 2 ? (int) Math.round(meters(at[1], at[0], s(p, "lat"), s(p, "lng")) / 1000) : 0);
            list.add(o);
        }
        Collections.sort(list, (x, y) -> i(x, "distance") - i(y, "distance"));
        int size = r.p("pageSize") == null ? 10 : Math.max(1, Integer.parseInt(r.p("pageSize")));
        int page = r.p("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(r.p("pageNo")));
        return ok(Store.array(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))));
    }

    static double meters(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** AddOrderModel: an order done outside the platform ("线下"), recorded by the driver. */
    private JsonObject addRecord(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject b = r.obj();
        JsonObject v = st.vehicle(s(b, "vehicleId"));
        if (v == null || !s(v, "companyId").equals(s(d, "companyId"))) throw err("请选择车辆");
        if (s(b, "itemName") == null) throw err("请选择项目");
        long start = Store.time(s(b, "startTime"));
        long end = Store.time(s(b, "endTime"));
        if (start == 0 || end <= start) throw err("请检查开始和结束时间");
        try {
            Double.parseDouble(s(b, "driverVolume"));
        } catch (RuntimeException e) {
            throw err("请输入方量");
        }
        String id = st.newId();
        JsonObject o = Store.pick(b, "itemId", "itemName", "itemPosition", "constructionUnitName", "constructionPosition", "chassisKilometers");
        o.addProperty("recordId", id);
        o.addProperty("orderVehicleRelationId", id);
        o.addProperty("orderId", id);
        o.addProperty("flag", "线下");
        o.addProperty("remark", "线下");
        o.addProperty("vehicleId", s(v, "id"));
        o.addProperty("vehicleNum", s(v, "vehiclePlate"));
        JsonArray ids = new JsonArray();
        ids.add(s(d, "driverId"));
        for (JsonElement e : a(b, "driverDetailInfoVOList")) {
            String other = s(e.getAsJsonObject(), "driverId");
            if (other != null && !Store.contains(ids, other)) ids.add(other);
        }
        o.add("driverIds", ids);
        o.add("coDrivers", a(b, "driverDetailInfoVOList").deepCopy());
        o.addProperty("orderStatus", "6");
        o.addProperty("startWorkTime", s(b, "startTime"));
        o.addProperty("grabbTime", s(b, "startTime"));
        o.addProperty("completeTime", s(b, "endTime"));
        o.addProperty("orderTime", Store.now());
        o.addProperty("settlementVolume", s(b, "driverVolume"));
        o.addProperty("completeVolume", s(b, "driverVolume"));
        o.addProperty("moveCount", s(b, "movePumpCount") == null ? "0" : s(b, "movePumpCount"));
        o.add("workTime", num(Math.round((end - start) / 360_000.0) / 10.0));
        o.addProperty("emptyRun", false);
        o.addProperty("version", 1);
        for (String k : new String[]{"pictures", "hsmwPictures", "recordDTOS"}) o.add(k, new JsonArray());
        st.coll("orders").add(o);
        return ok("添加成功", "添加成功");
    }
}
