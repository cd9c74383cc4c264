/*
 * Handlers registered on Backend map each path to a lambda that reads and changes the shared
 * Store's collections (reports, gasStations, reportSetups, virtualCalls, helpCenter, feedbacks,
 * messages) and the calling driver's JSON object. Single reports are reached through myReport,
 * which limits them to the calling driver, and saveReport creates a report or updates one while
 * its examineType is still "1", then notifies the chosen handler. The report and help lists
 * filter, sort and page with pageNo and pageSize, which default to 1 and 10. A virtual-number
 * request reuses an unexpired binding for the same pair of phones, or else claims the first pool
 * number that no unexpired binding holds. The help centre counts views and one rating per driver,
 * and keeps the driver's last ten distinct search titles, newest first.
 */
package hsmw.server;

// Backend stand-in endpoints for vehicle reports (refuelling, repair, maintenance, accident),
// gas stations, the virtual-number call, the help centre, its search history and feedback.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static hsmw.server.Store.a;
import static hsmw.server.Store.d;
import static hsmw.server.Store.i;
import static hsmw.server.Store.num;
import static hsmw.server.Store.s;

final class ReportApi extends Api {
    /** Report list categories (queryParam) and the report types in each. */
    private static final String[][] CATEGORIES = {{}, {"9"}, {"2", "5", "6", "7", "8", "13"}, {"10", "12"}, {"3", "11"}};
    private static final String[] TYPE_NAMES = {"", "请假", "上装维修", "交通事故", "安全作业", "更换轮胎", "更换泵管", "底盘维修",
            "补胎", "加油", "上装保养", "施工事故", "底盘保养", "其他"};

    ReportApi(Store st) {
        super(st);
    }

    @Override
    void routes(Backend b) {
        b.on("GET", RP + "queryReportProcessSetUpListById", this::handlers);
        b.on("GET", AD + "findGasStationList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : st.where("gasStations", "companyId", s(company(r), "id"))) list.add(Store.pick(g, "id", "gasName"));
            return ok(list);
        });
        b.onText("POST", RP + "reportSaveOrUpdate", this::saveReport);
        b.on("POST", RP + "queryChassisAndVolumeByVehicleNum", this::sinceService);
        b.on("POST", RP + "queryReportListById", this::reportList);
        b.on("POST", RP + "queryReportById", r -> ok(details(myReport(r, need(r, "id")))));
        b.onText("POST", RP + "updateReportInfoByReportId", this::correctLitres);
        b.onText("POST", RP + "driverVirtualTelephone", this::virtualNumber);
        b.on("POST", HS + "refueling/findVehicleRefuelingInfoByDriId", this::refuellings);

        b.on("POST", AD + "findHelpCenterList", this::helpList);
        b.on("GET", AD + "findSearchHistoryListByRedis", r -> ok(a(driver(r), "searchHistory").deepCopy()));
        b.onText("GET", AD + "deleteSearchHistoryListByRedis", r -> {
            driver(r).add("searchHistory", new JsonArray());
            return ok("已清空", "已清空");
        });
        b.on("GET", AD + "queryHelpCenterInfoByHelpId", this::helpItem);
        b.onText("POST", AD + "updateHelpCenterNum", this::rateHelp);
        b.onText("POST", AD + "saveOrUpdateDriverComplian", this::feedback);
    }

    // ---- reports ----

    private JsonObject handlerCard(String userId) {
        JsonObject u = st.user(userId);
        JsonObject o = new JsonObject();
        o.addProperty("handlerId", userId);
        o.addProperty("handlerName", s(u, "name"));
        o.addProperty("handlerUserName", s(u, "username"));
        o.addProperty("handlerAvater", s(u, "avatar"));
        return o;
    }

    private JsonObject handlers(Backend.Req r) {
        String companyId = s(company(r), "id");
        JsonArray list = new JsonArray();
        for (JsonObject setup : st.where("reportSetups", "type", need(r, "type"))) {
            if (!companyId.equals(s(setup, "companyId"))) continue;
            JsonObject o = handlerCard(s(setup, "handlerId"));
            o.addProperty("reportType", s(setup, "reportType"));
            list.add(o);
        }
        return ok(list);
    }

    private JsonObject myReport(Backend.Req r, String id) {
        JsonObject rep = st.find("reports", "id", id);
        if (rep == null || !s(driver(r), "driverId").equals(s(rep, "driId"))) throw err("上报记录不存在");
        return rep;
    }

    /** ReportModel: a new report (examineType 1 未处理) goes to the handler the form picked. */
    private JsonObject saveReport(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject b = r.obj();
        String type = need(r, "reportType");
        int t = Integer.parseInt(type);
        if (t < 1 || t >= TYPE_NAMES.length) throw err("未知的上报类型");
        String plate = need(r, "vehicleNum");
        JsonObject handler = st.user(need(r, "handlerId"));
        if (handler == null) throw err("未设置处理人");
        if ("9".equals(type)) {
            try {
                if (Double.parseDouble(need(r, "refuelingLitres")) + Double.parseDouble(r.p("viceRefuelingLitres") == null ? "0" : r.p("viceRefuelingLitres")) <= 0) {
                    throw err("请输入加油量");
                }
            } catch (NumberFormatException e) {
                throw err("加油量格式错误");
            }
        }
        JsonObject rep = s(b, "id") == null ? null : myReport(r, s(b, "id"));
        if (rep != null && !"1".equals(s(rep, "examineType"))) throw err("上报已处理，不能修改");
        if (rep == null) {
            rep = new JsonObject();
            rep.addProperty("id", st.newId());
            rep.addProperty("driId", s(d, "driverId"));
            rep.addProperty("companyId", s(d, "companyId"));
            rep.addProperty("examineType", "1");
            rep.addProperty("createTime", Store.now());
            rep.add("dtos", new JsonArray());
            st.coll("reports").add(rep);
        }
        for (String k : Arrays.asList("reportType", "amountSpent", "audioRemark", "describes", "refuelingLitres", "viceRefuelingLitres",
                "refuelingLocation", "chassisKilometers", "sumVolume", "handlerId")) {
            if (r.p(k) != null) rep.addProperty(k, r.p(k));
        }
        rep.addProperty("audioTime", r.p("audioTime") != null ? r.p("audioTime") : r.p("auditTime"));
        rep.addProperty("vehicleNum", plate);
        JsonObject v = st.vehicleByPlate(plate);
        rep.addProperty("carNum", s(v, "carNum"));
        if ("12".equals(type) && !rep.has("serviceKilometers")) rep.addProperty("serviceKilometers", s(v, "chassisKilometers"));
        JsonArray pics = new JsonArray();
        for (JsonElement e : a(b, "picList")) {
            JsonObject pic = new JsonObject();
            pic.addProperty("picRealPath", s(e.getAsJsonObject(), "realPath"));
            pics.add(pic);
        }
        rep.add("hsmwPictures", pics);
        st.notify(s(handler, "id"), s(r.user, "name") + "提交了" + TYPE_NAMES[t] + "上报（" + plate + "）");
        return ok("上报成功", "上报成功");
    }

    /**
     * Pumped volume since the vehicle's last superstructure service (report type 10) and kilometres since
     * its last chassis service (type 12), each from its own kind's last report.
     */
    private JsonObject sinceService(Backend.Req r) {
        JsonObject v = st.vehicleByPlate(need(r, "vehicleNum"));
        if (v == null) throw err("未找到该车辆");
        JsonObject lastBody = lastService(v, "10"), lastChassis = lastService(v, "12");
        String since = lastBody == null ? "" : s(lastBody, "createTime");
        double volume = 0;
        for (JsonObject o : st.where("orders", "vehicleId", s(v, "id"))) {
            if (OrderApi.settled(o) && String.valueOf(s(o, "completeTime")).compareTo(since) > 0) volume += d(o, "settlementVolume");
        }
        // a chassis report keeps the odometer of its day; its chassisKilometers is the distance the form showed
        double km = d(v, "chassisKilometers") - (lastChassis == null ? 0 : d(lastChassis, "serviceKilometers"));
        JsonObject data = new JsonObject();
        data.addProperty("sumVolume", num(volume).getAsString());
        data.addProperty("workChassisKilometers", num(Math.max(km, 0)).getAsString());
        return ok(data);
    }

    private JsonObject lastService(JsonObject v, String type) {
        JsonObject last = null;
        for (JsonObject rep : st.where("reports", "vehicleNum", s(v, "vehiclePlate"))) {
            if (type.equals(s(rep, "reportType")) && (last == null || s(rep, "createTime").compareTo(s(last, "createTime")) > 0)) {
                last = rep;
            }
        }
        return last;
    }

    private static String litres(JsonObject rep) {
        return num(d(rep, "refuelingLitres") + d(rep, "viceRefuelingLitres")).getAsString();
    }

    /** QueryReportListModel: queryParam is the category (1 refuelling … 4 accident), requestData.examineType the status. */
    private JsonObject reportList(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject body = r.obj();
        int category = i(body, "queryParam");
        JsonObject req = body.has("requestData") && body.get("requestData").isJsonObject() ? body.getAsJsonObject("requestData") : new JsonObject();
        String status = s(req, "examineType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rep : st.where("reports", "driId", s(d, "driverId"))) {
            if (category > 0 && category < CATEGORIES.length && !Arrays.asList(CATEGORIES[category]).contains(s(rep, "reportType"))) continue;
            if (status != null && !status.isEmpty() && !status.equals(s(rep, "examineType"))) continue;
            list.add(rep);
        }
        Store.sortDesc(list, "createTime");
        int size = i(body, "pageSize") > 0 ? i(body, "pageSize") : 10;
        int page = Math.max(1, i(body, "pageNo"));
        JsonArray records = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(list.size(), page * size); k++) {
            JsonObject rep = list.get(k);
            JsonObject row = Store.pick(rep, "id", "reportType", "examineType", "amountSpent", "audioTime", "carNum", "createTime",
                    "describes", "vehicleNum", "refuelingLocation");
            JsonObject h = handlerCard(s(rep, "handlerId"));
            row.addProperty("handlerName", s(h, "handlerName"));
            row.addProperty("handlerAvater", s(h, "handlerAvater"));
            row.addProperty("sumRefuelingLitres", litres(rep));
            JsonArray dtos = a(rep, "dtos");
            row.addProperty("replyContent", dtos.size() == 0 ? null : s(dtos.get(dtos.size() - 1).getAsJsonObject(), "solveContent"));
            records.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", list.size());
        data.addProperty("size", size);
        data.addProperty("current", page);
        data.addProperty("pages", (list.size() + size - 1) / size);
        return ok(data);
    }

    private JsonObject details(JsonObject rep) {
        JsonObject data = rep.deepCopy();
        JsonObject h = handlerCard(s(rep, "handlerId"));
        for (String k : new String[]{"handlerName", "handlerUserName", "handlerAvater"}) data.addProperty(k, s(h, k));
        data.addProperty("sumRefuelingLitres", litres(rep));
        return data;
    }

    private JsonObject correctLitres(Backend.Req r) {
        JsonObject rep = myReport(r, need(r, "id"));
        if (!"9".equals(s(rep, "reportType")) || !"1".equals(s(rep, "examineType"))) throw err("该上报已记账，不能修改");
        try {
            double main = Double.parseDouble(r.p("refuelingLitres") == null ? "0" : r.p("refuelingLitres"));
            double vice = Double.parseDouble(r.p("viceRefuelingLitres") == null ? "0" : r.p("viceRefuelingLitres"));
            rep.addProperty("refuelingLitres", num(main).getAsString());
            rep.addProperty("viceRefuelingLitres", num(vice).getAsString());
        } catch (NumberFormatException e) {
            throw err("加油量格式错误");
        }
        return ok("修改成功", "修改成功");
    }

    /** Binds a free number of the pool to the two phones for a while; calling it reaches phoneB. */
    private JsonObject virtualNumber(Backend.Req r) {
        String a = need(r, "phoneA");
        String b = need(r, "phoneB");
        if (!a.equals(s(r.user, "username"))) throw err("主叫号码与当前账号不符");
        if (st.userByPhone(b) == null) throw err("被叫号码不存在");
        JsonObject rule = st.setting("virtualNumbers");
        long now = System.currentTimeMillis();
        List<JsonObject> calls = st.all("virtualCalls");
        for (JsonObject c : calls) {
            if (Store.time(s(c, "expireTime")) > now && a.equals(s(c, "phoneA")) && b.equals(s(c, "phoneB"))) return ok(s(c, "virtualNumber"), "获取成功");
        }
        for (JsonElement n : a(rule, "pool")) {
            boolean busy = false;
            for (JsonObject c : calls) busy |= n.getAsString().equals(s(c, "virtualNumber")) && Store.time(s(c, "expireTime")) > now;
            if (busy) continue;
            JsonObject c = new JsonObject();
            c.addProperty("virtualNumber", n.getAsString());
            c.addProperty("phoneA", a);
            c.addProperty("phoneB", b);
            c.addProperty("expireTime", Store.fmt(now + i(rule, "validMinutes") * 60_000L, Store.DATE_TIME));
            st.coll("virtualCalls").add(c);
            return ok(n.getAsString(), "获取成功");
        }
        throw err("线路繁忙，请稍后再试");
    }

    private JsonObject refuellings(Backend.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rep : st.where("reports", "driId", s(driver(r), "driverId"))) if ("9".equals(s(rep, "reportType"))) list.add(rep);
        Store.sortDesc(list, "createTime");
        JsonArray data = new JsonArray();
        for (JsonObject rep : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(rep, "id"));
            o.addProperty("fuelVolume", litres(rep));
            o.addProperty("submitAddress", s(rep, "refuelingLocation"));
            o.addProperty("submitTime", s(rep, "createTime"));
            o.addProperty("vehiclePlate", s(rep, "vehicleNum"));
            o.addProperty("amountSpent", s(rep, "amountSpent"));
            data.add(o);
        }
        return ok(data);
    }

    // ---- help centre ----

    /** RequestQuestionModel: requestData.type picks the audience ("1" drivers), requestData.title searches (and is kept in the search history). */
    private JsonObject helpList(Backend.Req r) {
        JsonObject body = r.obj();
        JsonObject req = body.has("requestData") && body.get("requestData").isJsonObject() ? body.getAsJsonObject("requestData") : new JsonObject();
        String type = s(req, "type");
        String title = s(req, "title");
        boolean search = title != null && !title.trim().isEmpty();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : st.all("helpCenter")) {
            if (type != null && !type.equals(s(h, "type"))) continue;
            if (!search || s(h, "title").contains(title.trim()) || s(h, "url").contains(title.trim())) list.add(h);
        }
        if (search && r.driver != null) {
            JsonArray history = a(r.driver, "searchHistory");
            JsonArray updated = new JsonArray();
            updated.add(title.trim());
            for (JsonElement e : history) if (!e.getAsString().equals(title.trim()) && updated.size() < 10) updated.add(e);
            r.driver.add("searchHistory", updated);
        }
        list.sort((x, y) -> i(y, "viewNum") - i(x, "viewNum"));
        int size = i(body, "pageSize") > 0 ? i(body, "pageSize") : 10;
        int page = Math.max(1, i(body, "pageNo"));
        JsonArray records = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(list.size(), page * size); k++) {
            records.add(Store.pick(list.get(k), "id", "title", "url", "viewNum"));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", list.size());
        data.addProperty("current", page);
        data.addProperty("size", size);
        return ok(data);
    }

    private JsonObject helpItem(Backend.Req r) {
        JsonObject h = st.find("helpCenter", "id", need(r, "helpId"));
        if (h == null) throw err("问题不存在");
        JsonObject data = Store.pick(h, "id", "title", "url", "viewNum", "helpNum", "unhelpNum");
        data.addProperty("status", s(h.getAsJsonObject("ratings"), s(driver(r), "driverId")));
        return ok(data);
    }

    /** params 3: one more view; 1: helpful; 2: not helpful (once per driver). */
    private JsonObject rateHelp(Backend.Req r) {
        JsonObject h = st.find("helpCenter", "id", need(r, "id"));
        if (h == null) throw err("问题不存在");
        String p = need(r, "params");
        if ("3".equals(p)) {
            h.addProperty("viewNum", i(h, "viewNum") + 1);
            return ok("ok", "ok");
        }
        JsonObject ratings = h.getAsJsonObject("ratings");
        String me = s(driver(r), "driverId");
        if (ratings.has(me)) throw err("您已经评价过了");
        ratings.addProperty(me, p);
        String key = "1".equals(p) ? "helpNum" : "unhelpNum";
        h.addProperty(key, i(h, key) + 1);
        return ok("感谢您的评价", "感谢您的评价");
    }

    private JsonObject feedback(Backend.Req r) {
        String text = need(r, "complainDetail");
        JsonObject fb = Store.pick(r.obj(), "complainType", "classification", "picList");
        fb.addProperty("id", st.newId());
        fb.addProperty("driverId", s(driver(r), "driverId"));
        fb.addProperty("complainDetail", text);
        fb.addProperty("status", "0");
        fb.addProperty("createTime", Store.now());
        st.coll("feedbacks").add(fb);
        st.notify(s(r.user, "id"), "感谢您的反馈，我们会尽快处理");
        return ok("提交成功", "提交成功");
    }
}
