/*
 * All state is held in one JsonObject parsed from seed text: the file named by the hsmw.seed
 * system property, else the classpath resource, else a relative path. Before parsing, "${base}" is
 * replaced, and resolve and relative then turn strings that start with "@" into times relative to
 * now. Seeded base64 "files" are decoded into the files map. coll creates each collection on first
 * use, and all, where and find scan it linearly and return the live objects, so callers change the
 * store directly. refreshStatus derives a driver's workStatus from the ban end time, the vehicle
 * and the active orders. The static helpers read fields leniently: missing, null or unparsable
 * values come out as null or 0, and time tries several formats in turn.
 */
package hsmw.server;

// Stands in for the app backend's database: all state in memory, seeded from seed.json.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    static final String CN_TIME = "yyyy年MM月dd日 HH:mm";

    final JsonObject db;
    /** token -> user id */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> {code, time} of the last SMS code */
    final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    /** "bucket/key" -> bytes (cloud storage) */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** username -> last location message of the heartbeat */
    final Map<String, JsonObject> locations = new ConcurrentHashMap<>();
    private long seq = 900000;

    Store(String baseUrl) throws Exception {
        String text;
        String path = System.getProperty("hsmw.seed");
        InputStream in = path == null ? Store.class.getResourceAsStream("/seed.json") : null;
        if (in != null) {
            StringBuilder sb = new StringBuilder();
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                char[] buf = new char[8192];
                for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
            }
            text = sb.toString();
        } else {
            text = new String(Files.readAllBytes(Paths.get(path != null ? path : "stubs/server/seed.json")), StandardCharsets.UTF_8);
        }
        db = resolve(JsonParser.parseString(text.replace("${base}", baseUrl))).getAsJsonObject();
        JsonObject seedFiles = db.has("files") ? db.getAsJsonObject("files") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seedFiles.entrySet()) {
            files.put(e.getKey(), java.util.Base64.getDecoder().decode(e.getValue().getAsString()));
        }
    }

    /**
     * Seed strings starting with "@" are times relative to now: "@-3d 08:30" (3 days ago at
     * 08:30), "@+2h", "@-1M", "@+400d". "~" keeps the day inside the current month ("@-9d~ 08:30"
     * is this month's 1st at the latest), and an optional "|pattern" picks the output format.
     */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@")) {
            return new JsonPrimitive(relative(e.getAsString().substring(1)));
        }
        return e;
    }

    private static final Pattern REL = Pattern.compile("([+-]\\d+)([mhdM])(~)?(?: (\\d\\d):(\\d\\d))?(?:\\|(.+))?");

    static String relative(String spec) {
        Matcher m = REL.matcher(spec);
        if (!m.matches()) return spec;
        Calendar c = Calendar.getInstance();
        int thisMonth = c.get(Calendar.MONTH);
        int n = Integer.parseInt(m.group(1));
        switch (m.group(2)) {
            case "m": c.add(Calendar.MINUTE, n); break;
            case "h": c.add(Calendar.HOUR_OF_DAY, n); break;
            case "d": c.add(Calendar.DAY_OF_MONTH, n); break;
            default: c.add(Calendar.MONTH, n);
        }
        if (m.group(3) != null && c.get(Calendar.MONTH) != thisMonth) {
            c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (m.group(4) != null) {
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(4)));
            c.set(Calendar.MINUTE, Integer.parseInt(m.group(5)));
            c.set(Calendar.SECOND, 0);
        }
        return fmt(c.getTimeInMillis(), m.group(6) != null ? m.group(6) : DATE_TIME);
    }

    synchronized String newId() {
        return String.valueOf(++seq);
    }

    // ---- collections ----

    JsonArray coll(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : coll(name)) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(name)) if (value != null && value.equals(s(o, key))) list.add(o);
        return list;
    }

    JsonObject find(String name, String key, String value) {
        List<JsonObject> list = where(name, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    void remove(String name, JsonObject o) {
        coll(name).remove(o);
    }

    JsonObject setting(String key) {
        return db.getAsJsonObject("settings").getAsJsonObject(key);
    }

    // ---- people ----

    JsonObject user(String id) {
        return find("users", "id", id);
    }

    JsonObject userByPhone(String phone) {
        return find("users", "username", phone);
    }

    JsonObject driver(String driverId) {
        return find("drivers", "driverId", driverId);
    }

    JsonObject driverOfUser(String userId) {
        return find("drivers", "userId", userId);
    }

    JsonObject userOf(JsonObject driver) {
        return user(s(driver, "userId"));
    }

    JsonObject company(String id) {
        return find("companies", "id", id);
    }

    JsonObject vehicle(String id) {
        return find("vehicles", "id", id);
    }

    JsonObject vehicleByPlate(String plate) {
        return find("vehicles", "vehiclePlate", plate);
    }

    List<JsonObject> driversOfVehicle(String vehicleId) {
        return where("drivers", "vehicleId", vehicleId);
    }

    /** A driver as the other screens list him: name, phone, avatar, rating. */
    JsonObject driverCard(JsonObject d) {
        JsonObject u = userOf(d);
        JsonObject o = new JsonObject();
        o.addProperty("driverId", s(d, "driverId"));
        o.addProperty("userId", s(u, "id"));
        o.addProperty("name", s(u, "name"));
        o.addProperty("username", s(u, "username"));
        o.addProperty("avatar", s(u, "avatar"));
        o.addProperty("score", s(d, "score"));
        return o;
    }

    /** Adds a system notification for a user (what the app lists in SystemMsgActivity). */
    void notify(String userId, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("id", newId());
        m.addProperty("userId", userId);
        m.addProperty("message", text);
        m.addProperty("createTime", now());
        m.addProperty("readFlag", "0");
        coll("messages").add(m);
    }

    /** The vehicle's position "lng,lat": the newest heartbeat of one of its drivers, else its parked position. */
    String vehiclePosition(String vehicleId) {
        JsonObject v = vehicle(vehicleId);
        if (v == null) return null;
        String best = s(v, "gps");
        String bestTime = "";
        for (JsonObject d : driversOfVehicle(vehicleId)) {
            JsonObject loc = locations.get(s(userOf(d), "username"));
            if (loc != null && s(loc, "time").compareTo(bestTime) > 0) {
                best = s(loc, "location");
                bestTime = s(loc, "time");
            }
        }
        return best;
    }

    // ---- orders and work status ----

    /** Order statuses: 1 reserved, 2 taken, 3 departed, 4 arrived, 5 finished, 6 settled, 7 cancelled while working, 8 cancelled. */
    static boolean active(JsonObject o) {
        String st = s(o, "orderStatus");
        return "2".equals(st) || "3".equals(st) || "4".equals(st) || "5".equals(st) || "7".equals(st);
    }

    /** The vehicle's orders in progress, earliest arrival first. */
    List<JsonObject> activeOrders(JsonObject driver) {
        List<JsonObject> list = new ArrayList<>();
        String vehicleId = s(driver, "vehicleId");
        if (vehicleId == null) return list;
        for (JsonObject o : where("orders", "vehicleId", vehicleId)) if (active(o)) list.add(o);
        Collections.sort(list, (x, y) -> String.valueOf(s(x, "reachTime")).compareTo(String.valueOf(s(y, "reachTime"))));
        return list;
    }

    /** The order a driver works on, by main order id, relation id or record id. */
    JsonObject order(JsonObject driver, String id) {
        for (JsonObject o : all("orders")) {
            if (id != null && (id.equals(s(o, "orderVehicleRelationId")) || id.equals(s(o, "orderId")) || id.equals(s(o, "recordId")))
                    && (contains(a(o, "driverIds"), s(driver, "driverId")) || s(driver, "vehicleId") != null && s(driver, "vehicleId").equals(s(o, "vehicleId")))) {
                return o;
            }
        }
        return null;
    }

    /** The driver's settled or cancelled orders: the ones he drove. */
    List<JsonObject> history(JsonObject driver) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all("orders")) {
            String st = s(o, "orderStatus");
            if (("6".equals(st) || "8".equals(st)) && contains(a(o, "driverIds"), s(driver, "driverId"))) list.add(o);
        }
        return list;
    }

    void setStatus(JsonObject driver, String status) {
        if (!status.equals(s(driver, "workStatus"))) {
            driver.addProperty("workStatus", status);
            driver.addProperty("statusSince", now());
        }
    }

    /**
     * Brings the work status in line with the rest of the state: a running ban, orders in
     * progress (a reserved order becomes taken 3 hours before its arrival time), or none.
     */
    void refreshStatus(JsonObject driver) {
        String status = s(driver, "workStatus");
        if ("待完善".equals(status) || "无公司".equals(status)) return;
        JsonObject ban = driver.has("ban") && driver.get("ban").isJsonObject() ? driver.getAsJsonObject("ban") : null;
        boolean banned = ban != null && time(s(ban, "durationEndTime")) > System.currentTimeMillis();
        if (banned) {
            setStatus(driver, "封禁中");
            return;
        }
        if (s(driver, "vehicleId") == null) {
            setStatus(driver, "换车中");
            return;
        }
        if (activeOrders(driver).isEmpty()) {
            for (JsonObject o : where("orders", "vehicleId", s(driver, "vehicleId"))) {
                if ("1".equals(s(o, "orderStatus")) && time(s(o, "reachTime")) - System.currentTimeMillis() < 3 * 3600_000L) {
                    o.addProperty("orderStatus", "2");
                    for (JsonObject d : driversOfVehicle(s(o, "vehicleId"))) {
                        if (!contains(a(o, "driverIds"), s(d, "driverId"))) a(o, "driverIds").add(s(d, "driverId"));
                    }
                    break;
                }
            }
        }
        if (!activeOrders(driver).isEmpty()) {
            if (!"学习中".equals(status)) setStatus(driver, "工作中");
        } else if ("工作中".equals(status) || "封禁中".equals(status) || "换车中".equals(status)) {
            setStatus(driver, "接单中");
        }
    }

    // ---- json helpers ----

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src != null && src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(v)) return true;
        return false;
    }

    /** A number as the app shows it: 12.0 becomes 12, 12.5 stays. */
    static JsonPrimitive num(double v) {
        return v == Math.rint(v) ? new JsonPrimitive((long) v) : new JsonPrimitive(Math.round(v * 100) / 100.0);
    }

    // ---- time ----

    static String now() {
        return fmt(System.currentTimeMillis(), DATE_TIME);
    }

    static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /** Parses the time formats the app and seed use; 0 when absent or unreadable. */
    static long time(String v) {
        if (v == null || v.isEmpty()) return 0;
        for (String p : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", CN_TIME, "yyyy-MM-dd", "yyyy-MM"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                Date date = f.parse(v);
                if (fmt(date.getTime(), p).length() == v.length()) return date.getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /** "yyyy-MM" of a time string, or null. */
    static String month(String v) {
        long t = time(v);
        return t == 0 ? null : fmt(t, "yyyy-MM");
    }

    static String today() {
        return fmt(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    static void sortDesc(List<JsonObject> list, final String key) {
        Collections.sort(list, (x, y) -> String.valueOf(s(y, key)).compareTo(String.valueOf(s(x, key))));
    }
}
