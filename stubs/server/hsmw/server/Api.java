package hsmw.server;

// Shared pieces of the backend stand-in's endpoint classes: path prefixes, the reply envelope
// {"code":1,"message":…,"data":…} the app's beans read, and checks on the caller.

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

abstract class Api {
    static final String AD = "hsmw-api/api/andro/driver/";
    static final String HS = "hsmw-api/hsmw/";
    static final String RP = "hsmw-api/api/report/";
    /** The app's success code. */
    static final int OK = 1;

    final Store st;

    Api(Store st) {
        this.st = st;
    }

    abstract void routes(Backend b);

    static JsonObject ok(Object data) {
        return reply(OK, "操作成功", data);
    }

    static JsonObject ok(Object data, String message) {
        return reply(OK, message, data);
    }

    static JsonObject fail(int code, String message) {
        return reply(code, message, null);
    }

    static JsonObject reply(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", json(data));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static Backend.ApiError err(String message) {
        return new Backend.ApiError(500, message);
    }

    static String need(Backend.Req r, String key) {
        String v = r.p(key);
        if (v == null || v.trim().isEmpty()) throw err("缺少参数：" + key);
        return v.trim();
    }

    /** The signed-in driver; every driver endpoint acts for the token's owner. */
    static JsonObject driver(Backend.Req r) {
        if (r.driver == null) throw err("当前账号不是司机");
        return r.driver;
    }

    JsonObject company(Backend.Req r) {
        JsonObject c = st.company(Store.s(driver(r), "companyId"));
        if (c == null) throw err("您还未加入公司");
        return c;
    }

    JsonObject vehicle(Backend.Req r) {
        JsonObject v = st.vehicle(Store.s(driver(r), "vehicleId"));
        if (v == null) throw err("您当前未绑定车辆");
        return v;
    }
}
