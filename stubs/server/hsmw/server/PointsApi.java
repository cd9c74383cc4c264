package hsmw.server;

// Backend stand-in endpoints for points (check-in, sharing, the daily question, records), the
// points mall, training courses, weather and the app's update log.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static hsmw.server.Store.a;
import static hsmw.server.Store.i;
import static hsmw.server.Store.s;

final class PointsApi extends Api {

    PointsApi(Store st) {
        super(st);
    }

    @Override
    void routes(Backend b) {
        b.on("POST", HS + "goods/findDriverIntegralStatus", this::integralStatus);
        b.onText("POST", HS + "goods/updateDriverIntegralById", this::signIn);
        b.onText("POST", AD + "driverShare", this::share);
        b.on("GET", AD + "findDriverScoreList", this::integralRecords);
        b.on("POST", "hsmw-api/hsmw-driver-answer/findChoiceJudgmentStatus", this::answerStatus);
        b.on("POST", "hsmw-api/hsmw-driver-answer/findDailyAnswersInfo", r -> ok(Store.pick(todaysQuestion(driver(r)), "id", "answerName")));
        b.onText("POST", "hsmw-api/hsmw-driver-answer/choiceJudgment", this::answer);

        b.on("POST", HS + "goods/findGoodsList", this::goodsList);
        b.on("POST", HS + "goods/findGoodsInfoById", r -> ok(goodsView(goods(r), driver(r))));
        b.on("POST", HS + "goods/selectGoodsPageInfo", this::skus);
        b.on("POST", "hsmw-api/hsmw-goods-order/findGoodsOrderListByDriId", r -> {
            List<JsonObject> list = st.where("goodsOrders", "driverId", s(driver(r), "driverId"));
            Store.sortDesc(list, "createTime");
            return ok(Store.array(list));
        });

        b.on("POST", HS + "home/findDriverClassHomeList", this::courses);
        b.on("POST", HS + "home/findDriverClassDetails", this::lessons);
        b.onText("POST", HS + "home/updateDriverClassInfo", this::recordProgress);

        b.on("POST", "hsmw-api/api/pm/getTetracosaWeatherReport", this::forecast);
        b.on("POST", "hsmw-api/api/pm/getTetracosaWeatherLevel", this::alerts);
        b.on("POST", "hsmw-api/api/htnapp/getUpdateLog", r -> {
            // A release with "phones" is a trial release, offered to those accounts only.
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject log : st.all("updateLogs")) {
                if (!log.has("phones") || Store.contains(a(log, "phones"), s(r.user, "username"))) list.add(log);
            }
            list.sort((x, y) -> i(y, "versionCode") - i(x, "versionCode"));
            return ok(Store.array(list));
        });
    }

    // ---- points ----

    private void addIntegral(JsonObject d, int amount, String remark) {
        d.addProperty("integral", i(d, "integral") + amount);
        JsonObject rec = new JsonObject();
        rec.addProperty("driverId", s(d, "driverId"));
        rec.addProperty("createTime", Store.now());
        rec.addProperty("fluctuateScore", amount);
        rec.addProperty("remark", remark);
        st.coll("integralRecords").add(rec);
    }

    /** Consecutive check-in days up to today (or up to yesterday when today is not signed yet). */
    private static int streak(JsonObject d) {
        JsonArray days = a(d, "signIns");
        Calendar c = Calendar.getInstance();
        if (!Store.contains(days, Store.today())) c.add(Calendar.DAY_OF_MONTH, -1);
        int n = 0;
        while (Store.contains(days, Store.fmt(c.getTimeInMillis(), "yyyy-MM-dd"))) {
            n++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    private JsonObject integralStatus(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject data = new JsonObject();
        data.addProperty("integral", i(d, "integral"));
        data.addProperty("count", streak(d));
        data.addProperty("flag", Store.contains(a(d, "signIns"), Store.today()));
        data.addProperty("shareFlag", Store.contains(a(d, "shares"), Store.today()));
        return ok(data);
    }

    /** The points follow the streak rule (day 7, 14, 21 and 30 of a 30-day cycle give a bonus), whatever the app asks. */
    private JsonObject signIn(Backend.Req r) {
        JsonObject d = driver(r);
        if (Store.contains(a(d, "signIns"), Store.today())) throw err("今天已经签到过了");
        int day = streak(d) % 30 + 1;
        JsonObject rule = st.setting("integral");
        JsonObject bonus = rule.getAsJsonObject("streak");
        int amount = bonus.has(String.valueOf(day)) ? i(bonus, String.valueOf(day)) : i(rule, "signIn");
        a(d, "signIns").add(Store.today());
        addIntegral(d, amount, bonus.has(String.valueOf(day)) ? "连续签到" + day + "天" : "每日签到");
        return ok(String.valueOf(amount), "签到成功，积分+" + amount);
    }

    private JsonObject share(Backend.Req r) {
        JsonObject d = driver(r);
        if (Store.contains(a(d, "shares"), Store.today())) throw err("今天已经分享过了");
        int amount = i(st.setting("integral"), "share");
        a(d, "shares").add(Store.today());
        addIntegral(d, amount, "分享到微信");
        return ok(String.valueOf(amount), "分享成功，积分+" + amount);
    }

    private JsonObject integralRecords(Backend.Req r) {
        JsonObject d = driver(r);
        String[] ym = need(r, "month").split("-");
        String month = ym[0] + "-" + (ym.length > 1 && ym[1].length() == 1 ? "0" : "") + (ym.length > 1 ? ym[1] : "");
        List<JsonObject> list = new ArrayList<>();
        int gained = 0;
        for (JsonObject rec : st.where("integralRecords", "driverId", s(d, "driverId"))) {
            if (!month.equals(Store.month(s(rec, "createTime")))) continue;
            list.add(Store.pick(rec, "createTime", "fluctuateScore", "remark"));
            if (i(rec, "fluctuateScore") > 0) gained += i(rec, "fluctuateScore");
        }
        Store.sortDesc(list, "createTime");
        JsonObject data = new JsonObject();
        data.addProperty("sumScore", String.valueOf(i(d, "integral")));
        data.addProperty("sumScoreByMonth", String.valueOf(gained));
        data.add("hsmwScoringRecords", Store.array(list));
        return ok(data);
    }

    // ---- daily question ----

    private JsonObject todaysQuestion(JsonObject d) {
        List<JsonObject> all = st.all("questions");
        long day = Store.time(Store.today()) / 86_400_000L;
        return all.get((int) ((day + i(d, "driverId")) % all.size()));
    }

    private static JsonObject todaysAnswer(JsonObject d) {
        for (JsonElement e : a(d, "answers")) {
            if (Store.today().equals(s(e.getAsJsonObject(), "date"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject answerStatus(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject done = todaysAnswer(d);
        JsonObject data = new JsonObject();
        data.addProperty("flag", done != null);
        data.addProperty("yesOrNo", done == null ? null : s(done, "yesOrNo"));
        data.add("hsmwDriverAnswer", done == null ? null : Store.pick(st.find("questions", "id", s(done, "answersId")), "id", "answerName"));
        return ok(data);
    }

    /** button 1 means "对", 0 "错"; a right answer earns the quiz points. */
    private JsonObject answer(Backend.Req r) {
        JsonObject d = driver(r);
        if (todaysAnswer(d) != null) throw err("今天已经答过题了");
        JsonObject q = todaysQuestion(d);
        if (!s(q, "id").equals(need(r, "answersId"))) throw err("题目已更新，请刷新后作答");
        boolean right = s(q, "answer").equals(need(r, "button"));
        JsonObject done = new JsonObject();
        done.addProperty("date", Store.today());
        done.addProperty("answersId", s(q, "id"));
        done.addProperty("yesOrNo", String.valueOf(right));
        a(d, "answers").add(done);
        if (!right) return reply(0, "回答错误", "回答错误，正确答案是“" + ("1".equals(s(q, "answer")) ? "对" : "错") + "”");
        int amount = i(st.setting("integral"), "quiz");
        addIntegral(d, amount, "每日答题");
        return ok("回答正确，积分+" + amount, "回答正确");
    }

    // ---- points mall ----

    private JsonObject goods(Backend.Req r) {
        JsonObject g = st.find("goods", "id", need(r, "goodsId"));
        if (g == null) throw err("商品不存在");
        return g;
    }

    private JsonObject goodsView(JsonObject g, JsonObject d) {
        JsonObject o = Store.pick(g, "id", "goodsName", "goodsImage", "goodsInfo", "intro", "pirce");
        int stock = 0;
        for (JsonElement sku : a(g, "skus")) stock += i(sku.getAsJsonObject(), "stock");
        // goodsAmount: what the driver took this month; sumGoodsAmount: what everyone took
        String month = Store.fmt(System.currentTimeMillis(), "yyyy-MM");
        int mine = 0;
        int total = 0;
        for (JsonObject ord : st.where("goodsOrders", "goodsId", s(g, "id"))) {
            total += i(ord, "goodsAmount");
            if (s(d, "driverId").equals(s(ord, "driverId")) && String.valueOf(s(ord, "createTime")).startsWith(month)) mine += i(ord, "goodsAmount");
        }
        o.addProperty("stock", stock);
        o.addProperty("goodsAmount", mine);
        o.addProperty("sumGoodsAmount", total);
        return o;
    }

    private JsonObject goodsList(Backend.Req r) {
        String name = r.p("goodsName");
        JsonArray list = new JsonArray();
        for (JsonObject g : st.all("goods")) {
            if (name == null || s(g, "goodsName").contains(name)) list.add(goodsView(g, driver(r)));
        }
        return ok(list);
    }

    private JsonObject skus(Backend.Req r) {
        JsonObject g = goods(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : a(g, "skus")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("goodsId", s(g, "id"));
            list.add(sku);
        }
        return ok(list);
    }

    // ---- courses ----

    private static List<JsonObject> videos(JsonObject course) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement ch : a(course, "chapters")) {
            for (JsonElement v : a(ch.getAsJsonObject(), "videos")) list.add(v.getAsJsonObject());
        }
        return list;
    }

    private static int watched(JsonObject d, String videoId) {
        JsonObject v = d.getAsJsonObject("videos");
        return v.has(videoId) ? v.get(videoId).getAsInt() : 0;
    }

    /** A course's progress: its videos' progress weighted by their length. */
    private static int progress(JsonObject d, JsonObject course) {
        long total = 0;
        long done = 0;
        for (JsonObject v : videos(course)) {
            total += i(v, "videoDuration");
            done += (long) i(v, "videoDuration") * watched(d, s(v, "videoId"));
        }
        return total == 0 ? 0 : (int) (done / total);
    }

    private JsonObject courses(Backend.Req r) {
        JsonObject d = driver(r);
        JsonArray list = new JsonArray();
        for (JsonObject c : st.all("courses")) {
            JsonObject o = Store.pick(c, "homeId", "homeName", "homeSubtitle", "images");
            o.addProperty("driverId", s(d, "driverId"));
            o.addProperty("progress", String.valueOf(progress(d, c)));
            list.add(o);
        }
        return ok(list);
    }

    private JsonObject lessons(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject c = st.find("courses", "homeId", need(r, "homeId"));
        if (c == null) throw err("课程不存在");
        JsonArray list = new JsonArray();
        for (JsonElement e : a(c, "chapters")) {
            JsonObject ch = e.getAsJsonObject();
            JsonArray records = new JsonArray();
            for (JsonElement ve : a(ch, "videos")) {
                JsonObject v = ve.getAsJsonObject();
                JsonObject o = Store.pick(v, "videoId", "videoName", "videoInfo");
                o.addProperty("videoDuration", String.valueOf(i(v, "videoDuration")));
                o.addProperty("videoProgress", String.valueOf(watched(d, s(v, "videoId"))));
                int people = 0;
                for (JsonObject other : st.all("drivers")) if (watched(other, s(v, "videoId")) > 0) people++;
                o.addProperty("videoPeopleNumber", people);
                records.add(o);
            }
            JsonObject chapter = new JsonObject();
            chapter.addProperty("homeId", s(c, "homeId"));
            chapter.addProperty("titleName", s(ch, "titleName"));
            chapter.add("records", records);
            list.add(chapter);
        }
        return ok(list);
    }

    /** DriverClassVo: records a video's progress (never lowered); finishing every course ends 学习中. */
    private JsonObject recordProgress(Backend.Req r) {
        JsonObject d = driver(r);
        String videoId = need(r, "videoId");
        boolean known = false;
        for (JsonObject c : st.all("courses")) for (JsonObject v : videos(c)) known |= videoId.equals(s(v, "videoId"));
        if (!known) throw err("视频不存在");
        int p;
        try {
            p = Math.max(0, Math.min(100, (int) Double.parseDouble(need(r, "videoProgress"))));
        } catch (NumberFormatException e) {
            throw err("进度格式错误");
        }
        if (p > watched(d, videoId)) d.getAsJsonObject("videos").addProperty(videoId, p);
        boolean all = true;
        for (JsonObject c : st.all("courses")) all &= progress(d, c) >= 100;
        if (all && "学习中".equals(s(d, "workStatus"))) {
            st.setStatus(d, "接单中");
            st.refreshStatus(d);
            st.notify(s(d, "userId"), "恭喜您完成全部课程，现在可以接单了");
        }
        return ok("已记录", "已记录");
    }

    // ---- weather ----

    private JsonObject station(Backend.Req r) {
        String lat = need(r, "lat");
        String lng = need(r, "lng");
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject w : st.all("weather")) {
            double m = OrderApi.meters(lat, lng, s(w, "lat"), s(w, "lng"));
            if (m < bestDistance) {
                bestDistance = m;
                best = w;
            }
        }
        if (best == null) throw err("暂无天气数据");
        return best;
    }

    /** The next 24 hours from the station's hourly forecast. */
    private JsonObject forecast(Backend.Req r) {
        JsonObject w = station(r);
        JsonArray hourly = a(w, "hourly");
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        JsonArray list = new JsonArray();
        for (int k = 0; k < 24; k++) {
            int h = (hour + k) % 24;
            JsonObject o = hourly.get(h % hourly.size()).getAsJsonObject().deepCopy();
            o.addProperty("hour", String.format("%02d", h));
            o.addProperty("city", s(w, "name"));
            list.add(o);
        }
        return ok(list);
    }

    /** Alerts in force now. This endpoint's success code is 0, as the app expects. */
    private JsonObject alerts(Backend.Req r) {
        JsonObject w = station(r);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonElement e : a(w, "alerts")) {
            JsonObject al = e.getAsJsonObject();
            if (Store.time(s(al, "start")) <= now && now < Store.time(s(al, "end"))) list.add(al.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("city", s(w, "name"));
        data.add("alert", list);
        return reply(0, "操作成功", data);
    }
}
