package hsmw.server;

// Backend stand-in endpoints for sign-in, the driver's profile and documents, company, vehicle,
// vehicle exchange, invitations, system messages and the address book.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static hsmw.server.Store.a;
import static hsmw.server.Store.i;
import static hsmw.server.Store.s;

final class AccountApi extends Api {
    private static final long SMS_VALID_MS = 5 * 60_000L;
    private static final String[] AUDIT_FIELDS = {"name", "idCard", "idCardFront", "idCardBack", "drivingLicense",
            "drivingLicenseCopy", "myPicture", "operationCertificate", "vehiclePlate"};
    private final SecureRandom random = new SecureRandom();
    private final Set<String> usedNonces = new HashSet<>();
    /** user id -> the new phone number the user proved with checkSmsCode */
    private final Map<String, String> verifiedPhones = new HashMap<>();

    AccountApi(Store st) {
        super(st);
    }

    @Override
    void routes(Backend b) {
        b.onText("POST", "system/user/sendSmsCode", this::sendSmsCode);
        b.on("POST", "auth/login", this::login);
        b.on("POST", "auth/getMobileByAndroid", this::oneTapLogin);
        b.onText("POST", "system/user/checkSmsCode", this::checkSmsCode);
        b.onText("DELETE", "auth/logout", r -> {
            st.tokens.remove(r.token);
            return ok(null, "退出成功");
        });
        b.on("POST", AD + "aboutMe", this::aboutMe);
        b.on("POST", AD + "getDriverTotalInfo/*", this::totalInfo);
        b.onText("POST", AD + "queryDriverInfoByCurrentId", r -> {
            JsonObject c = st.company(s(driver(r), "companyId"));
            return ok(c == null ? null : s(c, "code"));
        });
        b.on("POST", AD + "myAuditInfo", this::auditInfo);
        b.onText("POST", AD + "updateUserDriverInfo", this::updateAudit);
        b.on("POST", AD + "driverLicenceOCR", this::licenceOcr);
        b.on("POST", AD + "findDriUserInfoAndLeasingName", this::userInfo);
        b.onText("POST", AD + "saveOrUpdateUser", this::saveUser);
        b.onText("POST", AD + "deleteHsmwUserById", this::deleteUser);
        b.onText("POST", AD + "updateWordStatus", this::updateWorkStatus);
        b.on("POST", AD + "detectionAuthority", this::detection);
        b.on("POST", HS + "ban/driver/findBanDriverById", this::ban);

        b.on("GET", AD + "queryDriverCompanyServices", this::companyInfo);
        b.onText("POST", AD + "driverSignOutCompanyById", this::leaveCompany);
        b.on("POST", AD + "queryAddressList", r -> ok(members(company(r), true)));
        b.on("GET", AD + "queryPersonListByDriverId", r -> ok(members(company(r), false)));
        b.on("GET", AD + "queryDriverCompanyForDriverInfoByDriverId", this::companyDrivers);
        b.on("POST", "hsmw-api/api/invite/queryDriverPushInfo", this::invites);
        b.onText("POST", "hsmw-api/api/invite/receiveOrRejectInviteInfo", this::answerInvite);

        b.on("GET", AD + "queryVehicleByDriverInfo", this::vehicleCard);
        b.on("GET", AD + "queryVehicleInfoBuDriverId", this::companyVehicles);
        b.on("POST", AD + "findDriverListByVehicleId", r -> ok(vehicleDrivers(targetVehicle(r, need(r, "id")), null)));
        b.onText("POST", AD + "driverTakeOffice", this::takeOffice);
        b.onText("POST", AD + "changeTrainsBus", this::changeVehicle);
        b.onText("POST", AD + "driverAgree", this::answerExchange);
        b.on("POST", AD + "findExchangeBusBydriverId", this::myRequest);
        b.on("POST", "hsmw-api/hswm/bus/findExchangeBusInfoBydriId", this::requestsToMe);
        b.onText("POST", "hsmw-api/hswm/bus/deleteExchangeBusBydriId", this::cancelExchange);

        b.on("GET", "im/accounts", this::imAccounts);

        b.on("POST", AD + "driverSeeSystemMessageByUserId", this::messageSummary);
        b.on("POST", AD + "getSystemMsg", this::messages);
        b.on("POST", AD + "updateAlreadyRead", r -> {
            for (JsonObject m : st.where("messages", "userId", s(r.user, "id"))) m.addProperty("readFlag", "1");
            return ok(null, "已读");
        });
    }

    // ---- sign-in ----

    private JsonObject sendSmsCode(Backend.Req r) {
        String phone = need(r, "username");
        if (!phone.matches("1\\d{10}")) throw err("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        st.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[hsmw-server] 短信验证码 " + phone + "：" + code + "（5分钟内有效）");
        return ok(null, "验证码已发送");
    }

    private JsonObject login(Backend.Req r) {
        String phone = need(r, "username");
        String[] sent = st.smsCodes.get(phone);
        if (sent == null) return fail(4, "请先获取验证码");
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_VALID_MS) {
            st.smsCodes.remove(phone);
            return fail(4, "验证码已过期，请重新获取");
        }
        if (!sent[0].equals(r.p("code"))) return fail(3, "验证码错误");
        st.smsCodes.remove(phone);
        return signIn(phone);
    }

    /** A signed-in user proves a new phone number (before changing to it) with the code sent there. */
    private JsonObject checkSmsCode(Backend.Req r) {
        String phone = need(r, "username");
        String[] sent = st.smsCodes.get(phone);
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_VALID_MS) throw err("验证码已过期，请重新获取");
        if (!sent[0].equals(r.p("code"))) throw err("验证码错误");
        st.smsCodes.remove(phone);
        verifiedPhones.put(s(r.user, "id"), phone);
        return ok("验证成功", "验证成功");
    }

    /** One-tap sign-in: the carrier's token "gwtoken:<number>:<nonce>" names the device's number. */
    private JsonObject oneTapLogin(Backend.Req r) {
        String[] parts = need(r, "accessToken").split(":", 3);
        if (parts.length != 3 || !parts[0].equals("gwtoken") || !parts[1].matches("1\\d{10}")) {
            return fail(500, "一键登录失败，请使用短信验证码登录");
        }
        if (!usedNonces.add(parts[2])) return fail(500, "一键登录凭证已失效，请重试");
        return signIn(parts[1]);
    }

    private JsonObject signIn(String phone) {
        JsonObject user = st.userByPhone(phone);
        if (user == null) user = newDriver(phone);
        if (!"DRIVER".equals(s(user, "type"))) return fail(3, "该手机号不是司机账号");
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        st.tokens.put(token, s(user, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("authorization", token);
        data.addProperty("phone", phone);
        data.addProperty("userId", s(user, "id"));
        return ok(data, "登录成功");
    }

    /** A number not known yet becomes a driver with nothing on file, who must complete his profile. */
    private JsonObject newDriver(String phone) {
        JsonObject fresh = st.setting("newDriver");
        JsonObject user = new JsonObject();
        user.addProperty("id", st.newId());
        user.addProperty("username", phone);
        user.addProperty("avatar", s(fresh, "avatar"));
        user.addProperty("type", "DRIVER");
        st.coll("users").add(user);
        JsonObject d = new JsonObject();
        d.addProperty("driverId", st.newId());
        d.addProperty("userId", s(user, "id"));
        d.addProperty("workStatus", s(fresh, "workStatus"));
        d.addProperty("statusSince", Store.now());
        d.addProperty("score", i(fresh, "score"));
        d.addProperty("integral", 0);
        d.addProperty("historyDriverMiles", 0);
        d.addProperty("auditStatus", "0");
        d.add("audit", new JsonObject());
        for (String k : new String[]{"signIns", "shares", "answers", "searchHistory"}) d.add(k, new JsonArray());
        d.add("videos", new JsonObject());
        st.coll("drivers").add(d);
        st.notify(s(user, "id"), "欢迎使用，请先完善资料并上传证件");
        return user;
    }

    private JsonObject aboutMe(Backend.Req r) {
        JsonObject d = driver(r);
        st.refreshStatus(d);
        JsonObject info = new JsonObject();
        info.addProperty("driverId", s(d, "driverId"));
        info.addProperty("userId", s(d, "userId"));
        info.addProperty("name", s(r.user, "name"));
        info.addProperty("username", s(r.user, "username"));
        info.addProperty("workStatus", s(d, "workStatus"));
        info.addProperty("companyId", s(d, "companyId"));
        info.addProperty("vehicleId", s(d, "vehicleId"));
        JsonObject data = new JsonObject();
        data.addProperty("auditStatus", s(d, "auditStatus"));
        data.add("driverInfo", info);
        return ok(data);
    }

    // ---- profile and documents ----

    private JsonObject totalInfo(Backend.Req r) {
        JsonObject d = st.driverOfUser(r.pathVar());
        if (d == null) d = driver(r);
        JsonObject u = st.userOf(d);
        JsonObject v = st.vehicle(s(d, "vehicleId"));
        JsonObject c = st.company(s(d, "companyId"));
        JsonObject data = v == null ? new JsonObject() : Store.pick(v, "vehiclePlate", "vehicleType", "vehicleModel", "vehicleBrand", "axis",
                "armSegment", "years", "chassisBrand", "trafficRate", "carNum", "drivingLicenseTime", "trafficEnsurendeStatus",
                "commicialEnsurendeStatus", "compuTrafficImage", "commercialInsuranceImage", "drivingFrontImage", "drivingCopyImage",
                "vehicleLeftImage", "vehicleRightImage", "imeiNum");
        data.addProperty("vehicleId", s(d, "vehicleId"));
        data.addProperty("driverId", s(d, "driverId"));
        data.addProperty("driverName", s(u, "name"));
        data.addProperty("headProfile", s(u, "avatar"));
        data.addProperty("driverTelNum", s(u, "username"));
        data.addProperty("score", i(d, "score"));
        data.addProperty("historyOrderCount", st.history(d).size());
        data.addProperty("historyDriverMiles", i(d, "historyDriverMiles"));
        data.addProperty("ownCompanyId", s(d, "companyId"));
        data.addProperty("ownCompanyName", s(c, "name"));
        data.addProperty("workStatus", s(d, "workStatus"));
        JsonArray mates = new JsonArray();
        if (v != null) {
            for (JsonObject other : st.driversOfVehicle(s(v, "id"))) {
                if (!other.equals(d)) mates.add(Store.pick(st.driverCard(other), "avatar", "name", "score", "username", "userId"));
            }
        }
        data.add("driverDetailInfoVOS", mates);
        return ok(data);
    }

    private JsonObject auditInfo(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject audit = Store.pick(d.getAsJsonObject("audit"), AUDIT_FIELDS);
        JsonObject v = st.vehicle(s(d, "vehicleId"));
        if (v != null) audit.addProperty("vehiclePlate", s(v, "vehiclePlate"));
        JsonObject data = new JsonObject();
        data.add("auditInfo", audit);
        data.addProperty("auditStatus", s(d, "auditStatus"));
        return ok(data);
    }

    /** Stores the documents sent; with "status" the profile is submitted and the work status set. */
    private JsonObject updateAudit(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject audit = d.getAsJsonObject("audit");
        for (String k : AUDIT_FIELDS) {
            String v = r.p(k);
            if (v != null && !v.trim().isEmpty()) audit.addProperty(k, v.trim());
        }
        if (r.p("name") != null && !r.p("name").trim().isEmpty()) r.user.addProperty("name", r.p("name").trim());
        if (r.p("myPicture") != null && !r.p("myPicture").isEmpty()) r.user.addProperty("avatar", r.p("myPicture"));
        String plate = r.p("vehiclePlate");
        if (plate != null && !plate.trim().isEmpty() && s(d, "vehicleId") == null) {
            JsonObject v = st.vehicleByPlate(plate.trim());
            if (v != null && s(v, "companyId").equals(s(d, "companyId"))
                    && st.driversOfVehicle(s(v, "id")).size() < i(v, "maxDriverNumber")) {
                d.addProperty("vehicleId", s(v, "id"));
            }
        }
        String status = r.p("status");
        if (status != null && !status.isEmpty()) {
            boolean papers = s(audit, "idCardFront") != null || s(audit, "drivingLicense") != null;
            if (!papers || s(audit, "myPicture") == null) throw err("请检查信息是否完整！");
            d.addProperty("auditStatus", "1");
            if (s(d, "companyId") == null) {
                st.setStatus(d, "无公司");
            } else if (s(d, "vehicleId") == null) {
                st.setStatus(d, "换车中");
            } else {
                st.setStatus(d, "接单中".equals(status) ? "接单中" : "休息中");
            }
            st.notify(s(r.user, "id"), "您的资料已提交");
            return ok("提交成功", "提交成功");
        }
        return ok("保存成功", "保存成功");
    }

    /**
     * The licence reader: it needs the photo stored in cloud storage and answers with the licence
     * on file for this driver; a licence it has no record of must be typed in by hand.
     */
    private JsonObject licenceOcr(Backend.Req r) {
        JsonObject d = driver(r);
        String url = r.p("frontImageUrl");
        JsonObject data = new JsonObject();
        int at = url == null ? -1 : url.indexOf("/cos/");
        if (at < 0 || !st.files.containsKey(url.substring(at + 5))) {
            data.addProperty("message", "未找到驾驶证照片，请重新上传");
            return reply(0, "未找到驾驶证照片", data);
        }
        JsonObject lic = d.has("licence") ? d.getAsJsonObject("licence") : null;
        if (lic == null) {
            data.addProperty("message", "驾驶证识别失败，请手动填写姓名和证件号");
            return reply(0, "识别失败", data);
        }
        data = Store.pick(lic, "name", "cardCode", "startDate", "endDate");
        data.addProperty("class", s(lic, "class"));
        data.addProperty("class_", s(lic, "class"));
        data.addProperty("message", "识别成功");
        return ok(data, "识别成功");
    }

    private JsonObject userInfo(Backend.Req r) {
        JsonObject c = st.company(s(driver(r), "companyId"));
        JsonObject data = new JsonObject();
        data.addProperty("avatar", s(r.user, "avatar"));
        data.addProperty("userName", s(r.user, "name"));
        data.addProperty("userPhone", s(r.user, "username"));
        data.addProperty("leasingCompanyName", s(c, "name"));
        return ok(data);
    }

    /** hsmwUser: id, queryParam (the new avatar URL), name, username (a number proved with checkSmsCode). */
    private JsonObject saveUser(Backend.Req r) {
        String id = r.p("id");
        if (id != null && !id.equals(s(r.user, "id"))) throw err("无权修改其他用户");
        String avatar = r.p("queryParam");
        if (avatar != null && !avatar.isEmpty()) r.user.addProperty("avatar", avatar);
        String name = r.p("name");
        if (name != null && !name.trim().isEmpty()) r.user.addProperty("name", name.trim());
        String phone = r.p("username") != null ? r.p("username") : r.p("phone");
        if (phone != null && !phone.equals(s(r.user, "username"))) {
            if (!phone.equals(verifiedPhones.get(s(r.user, "id")))) throw err("请先验证新手机号");
            if (st.userByPhone(phone) != null) throw err("该手机号已被使用");
            r.user.addProperty("username", phone);
            verifiedPhones.remove(s(r.user, "id"));
        }
        return ok("修改成功", "修改成功");
    }

    private JsonObject deleteUser(Backend.Req r) {
        String id = need(r, "id");
        if (!id.equals(s(r.user, "id"))) throw err("只能注销自己的账号");
        JsonObject d = r.driver;
        if (d != null) {
            st.refreshStatus(d);
            if ("工作中".equals(s(d, "workStatus"))) throw err("您有进行中的订单，暂不能注销账号");
            dropExchanges(d);
            st.remove("drivers", d);
        }
        st.remove("users", r.user);
        st.tokens.values().removeIf(id::equals);
        return ok("注销成功", "注销成功");
    }

    /** Only 接单中 and 休息中 are the driver's own choice. */
    private JsonObject updateWorkStatus(Backend.Req r) {
        JsonObject d = driver(r);
        st.refreshStatus(d);
        String want = r.p("workStatus") != null ? r.p("workStatus") : r.p("status");
        if (!"接单中".equals(want) && !"休息中".equals(want)) throw err("只能切换为接单中或休息中");
        String now = s(d, "workStatus");
        if (!"接单中".equals(now) && !"休息中".equals(now)) throw err("当前状态为" + now + "，不能切换");
        st.setStatus(d, want);
        return ok(want, "已切换为" + want);
    }

    private JsonObject detection(Backend.Req r) {
        JsonObject d = driver(r);
        st.refreshStatus(d);
        JsonObject v = st.vehicle(s(d, "vehicleId"));
        JsonObject data = new JsonObject();
        data.addProperty("status", s(d, "workStatus"));
        data.addProperty("vehicleId", s(d, "vehicleId"));
        data.addProperty("vehiclePlate", s(v, "vehiclePlate"));
        return ok(data);
    }

    private JsonObject ban(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject ban = d.has("ban") && d.get("ban").isJsonObject() ? d.getAsJsonObject("ban") : null;
        if (ban == null || Store.time(s(ban, "durationEndTime")) <= System.currentTimeMillis()) return ok(null);
        return ok(ban.deepCopy());
    }

    // ---- company ----

    private JsonObject companyInfo(Backend.Req r) {
        JsonObject c = company(r);
        JsonObject data = new JsonObject();
        data.addProperty("companyName", s(c, "name"));
        data.addProperty("companyType", s(c, "companyType"));
        JsonArray list = new JsonArray();
        for (JsonObject d : st.where("drivers", "companyId", s(c, "id"))) {
            if (!d.equals(r.driver)) list.add(Store.pick(st.driverCard(d), "avatar", "name", "score", "username", "userId"));
        }
        data.add("driverDetailInfoVOS", list);
        return ok(data);
    }

    private JsonObject leaveCompany(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject c = company(r);
        st.refreshStatus(d);
        if ("工作中".equals(s(d, "workStatus"))) throw err("您有进行中的订单，暂不能退出公司");
        dropExchanges(d);
        dropExchangesToHim(d);
        d.add("companyId", null);
        d.add("vehicleId", null);
        st.setStatus(d, "无公司");
        st.notify(s(r.user, "id"), "您已退出" + s(c, "name"));
        return ok("已退出公司", "已退出公司");
    }

    /** The company's people: staff (roleType 1 调度, 2 机务, 3 财务), drivers and, for the address book, the foremen of its projects. */
    private JsonArray members(JsonObject c, boolean everyone) {
        JsonArray list = new JsonArray();
        for (JsonElement id : a(c, "staff")) list.add(member(st.user(id.getAsString())));
        if (!everyone) return list;
        for (JsonObject d : st.where("drivers", "companyId", s(c, "id"))) list.add(member(st.userOf(d)));
        Set<String> seen = new HashSet<>();
        for (JsonObject p : st.where("projects", "companyId", s(c, "id"))) {
            for (JsonElement id : a(p, "foremen")) if (seen.add(id.getAsString())) list.add(member(st.user(id.getAsString())));
        }
        return list;
    }

    private static JsonObject member(JsonObject u) {
        JsonObject m = Store.pick(u, "name", "username", "avatar", "roleType", "type", "post");
        m.addProperty("userId", s(u, "id"));
        return m;
    }

    private JsonObject companyDrivers(Backend.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject d : st.where("drivers", "companyId", s(company(r), "id"))) {
            if (d.equals(r.driver)) continue;
            JsonObject card = st.driverCard(d);
            card.addProperty("checked", false);
            list.add(card);
        }
        return ok(list);
    }

    private JsonObject invites(Backend.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject inv : st.where("invites", "phone", s(r.user, "username"))) {
            if (!"0".equals(s(inv, "status"))) continue;
            JsonObject o = Store.pick(inv, "pushId", "message", "createTime", "companyId");
            o.addProperty("invitedCompanyName", s(st.company(s(inv, "companyId")), "name"));
            list.add(o);
        }
        return ok(list);
    }

    /** operType 1 joins the inviting company (without a vehicle yet), 0 declines. */
    private JsonObject answerInvite(Backend.Req r) {
        JsonObject inv = st.find("invites", "pushId", need(r, "pushId"));
        if (inv == null || !s(r.user, "username").equals(s(inv, "phone")) || !"0".equals(s(inv, "status"))) {
            throw err("邀请不存在或已处理");
        }
        JsonObject d = driver(r);
        if ("1".equals(r.p("operType"))) {
            st.refreshStatus(d);
            if ("工作中".equals(s(d, "workStatus"))) throw err("您有进行中的订单，暂不能更换公司");
            dropExchanges(d);
            d.addProperty("companyId", s(inv, "companyId"));
            d.add("vehicleId", null);
            if (!"0".equals(s(d, "auditStatus"))) st.setStatus(d, "换车中");
            inv.addProperty("status", "1");
            st.notify(s(r.user, "id"), "您已加入" + s(st.company(s(inv, "companyId")), "name"));
            return ok("已加入公司", "已加入公司");
        }
        inv.addProperty("status", "2");
        return ok("已拒绝邀请", "已拒绝邀请");
    }

    // ---- vehicle ----

    private JsonObject vehicleCard(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject v = st.vehicle(s(d, "vehicleId"));
        JsonObject data = Store.pick(v, "vehiclePlate", "vehicleType", "vehicleModel", "carNum", "vehicleBrand");
        data.addProperty("vehicleId", s(d, "vehicleId"));
        data.addProperty("commicialEnsurendeDays", daysLeft(s(v, "commicialEnsurendeStatus")));
        data.addProperty("trafficEnsurendeDays", daysLeft(s(v, "trafficEnsurendeStatus")));
        data.addProperty("drivingLicenseDays", daysLeft(s(v, "drivingLicenseTime")));
        JsonArray mates = new JsonArray();
        if (v != null) {
            for (JsonObject other : st.driversOfVehicle(s(v, "id"))) if (!other.equals(d)) mates.add(st.driverCard(other));
        }
        data.add("driverDetailInfoVOs", mates);
        return ok(data);
    }

    /** Whole days until a "yyyy-MM-dd" date (negative once past), or 未上传. */
    static String daysLeft(String date) {
        long t = Store.time(date);
        if (t == 0) return "未上传";
        long today = Store.time(Store.today());
        return String.valueOf((t - today) / 86_400_000L);
    }

    private JsonObject companyVehicles(Backend.Req r) {
        JsonObject d = driver(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : st.where("vehicles", "companyId", s(company(r), "id"))) {
            JsonObject o = Store.pick(v, "id", "vehiclePlate", "vehicleType", "vehicleModel", "carNum");
            if (s(v, "id").equals(s(d, "vehicleId"))) list.add(0, o);
            else list.add(o);
        }
        return ok(Store.array(list));
    }

    /** The vehicle a scanned code names (its id, or its plate), if the driver may move to it. */
    private JsonObject targetVehicle(Backend.Req r, String id) {
        JsonObject d = driver(r);
        JsonObject v = st.vehicle(id);
        if (v == null) v = st.vehicleByPlate(id);
        if (v == null) throw err("未找到该车辆");
        if (!s(v, "companyId").equals(s(d, "companyId"))) throw err("该车辆不属于您所在的公司");
        if (s(v, "id").equals(s(d, "vehicleId"))) throw err("您已在该车辆上");
        return v;
    }

    private JsonArray vehicleDrivers(JsonObject v, String chosenDriverId) {
        JsonArray list = new JsonArray();
        for (JsonObject other : st.driversOfVehicle(s(v, "id"))) {
            JsonObject card = st.driverCard(other);
            JsonObject o = Store.pick(card, "driverId", "userId", "name", "score");
            o.addProperty("driverUsername", s(card, "username"));
            o.addProperty("images", s(card, "avatar"));
            o.addProperty("checkedStatus", s(other, "driverId").equals(chosenDriverId) ? "1" : "0");
            o.addProperty("maxDriverNumber", i(v, "maxDriverNumber"));
            o.addProperty("vehicleId", s(v, "id"));
            o.addProperty("vehiclePlate", s(v, "vehiclePlate"));
            list.add(o);
        }
        return list;
    }

    private JsonObject takeOffice(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject v = vehicle(r);
        st.refreshStatus(d);
        if ("工作中".equals(s(d, "workStatus"))) throw err("您有进行中的订单，暂不能下车");
        dropExchanges(d);
        dropExchangesToHim(d);
        d.add("vehicleId", null);
        st.setStatus(d, "换车中");
        st.notify(s(r.user, "id"), "您已离开车辆" + s(v, "vehiclePlate"));
        return ok("下车成功", "下车成功");
    }

    /**
     * Changing vehicle (ScanQrCodeToChangeCar): a vehicle with a free seat is taken at once; on a
     * full one the driver to be replaced (replaceDriverId) is asked, and answers with driverAgree.
     */
    private JsonObject changeVehicle(Backend.Req r) {
        JsonObject d = driver(r);
        st.refreshStatus(d);
        JsonObject v = targetVehicle(r, need(r, "vehicleId"));
        if ("工作中".equals(s(d, "workStatus"))) throw err("您有进行中的订单，暂不能换车");
        List<JsonObject> onBoard = st.driversOfVehicle(s(v, "id"));
        if (onBoard.size() < i(v, "maxDriverNumber")) {
            dropExchanges(d);
            d.addProperty("vehicleId", s(v, "id"));
            seated(d);
            return ok("上车成功", "上车成功");
        }
        String target = r.p("replaceDriverId") != null ? r.p("replaceDriverId") : r.p("exchangeDriverId");
        JsonObject other = st.driver(target);
        if (other == null || !s(v, "id").equals(s(other, "vehicleId"))) throw err("该车辆司机已满，请选择要替换的司机");
        dropExchanges(d);
        JsonObject ex = new JsonObject();
        ex.addProperty("exchangeId", st.newId());
        ex.addProperty("driverId", s(d, "driverId"));
        ex.addProperty("exchangeDriverId", target);
        ex.addProperty("vehicleId", s(v, "id"));
        ex.addProperty("status", "0");
        ex.addProperty("createTime", Store.now());
        st.coll("exchanges").add(ex);
        st.notify(s(other, "userId"), s(r.user, "name") + "申请替换您驾驶车辆" + s(v, "vehiclePlate"));
        return ok("换车申请已提交，等待对方司机同意", "换车申请已提交，等待对方司机同意");
    }

    /** HsmwExchangeBusRequestModel {id, status}: the asked driver agrees (1: he gets off, the asker takes the seat) or refuses (2). */
    private JsonObject answerExchange(Backend.Req r) {
        JsonObject d = driver(r);
        JsonObject ex = st.find("exchanges", "exchangeId", need(r, "id"));
        if (ex == null || !"0".equals(s(ex, "status")) || !s(d, "driverId").equals(s(ex, "exchangeDriverId"))) {
            throw err("换车申请不存在或已处理");
        }
        JsonObject asker = st.driver(s(ex, "driverId"));
        if (!"1".equals(need(r, "status"))) {
            ex.addProperty("status", "2");
            st.notify(s(asker, "userId"), s(r.user, "name") + "拒绝了您的换车申请");
            return ok("已拒绝换车", "已拒绝换车");
        }
        st.refreshStatus(d);
        st.refreshStatus(asker);
        if ("工作中".equals(s(d, "workStatus")) || "工作中".equals(s(asker, "workStatus"))) throw err("有进行中的订单，暂不能换车");
        if (!s(ex, "vehicleId").equals(s(d, "vehicleId"))) throw err("您已不在该车辆上");
        dropExchangesToHim(d);
        dropExchanges(d);
        ex.addProperty("status", "1");
        asker.addProperty("vehicleId", s(d, "vehicleId"));
        seated(asker);
        d.add("vehicleId", null);
        st.setStatus(d, "换车中");
        st.notify(s(asker, "userId"), s(r.user, "name") + "同意了您的换车申请，您已上车" + s(st.vehicle(s(asker, "vehicleId")), "vehiclePlate"));
        return ok("已同意换车", "已同意换车");
    }

    /** A driver who just got a seat rests until he switches to taking orders (a learner keeps learning). */
    private void seated(JsonObject d) {
        if (!"学习中".equals(s(d, "workStatus"))) st.setStatus(d, "休息中");
        st.refreshStatus(d);
    }

    private JsonObject pending(String key, String driverId) {
        for (JsonObject ex : st.where("exchanges", key, driverId)) if ("0".equals(s(ex, "status"))) return ex;
        return null;
    }

    /** Withdraws the driver's own pending requests (his situation changed). */
    private void dropExchanges(JsonObject d) {
        for (JsonObject ex : st.where("exchanges", "driverId", s(d, "driverId"))) {
            if ("0".equals(s(ex, "status"))) ex.addProperty("status", "3");
        }
    }

    /** Closes the pending requests made to the driver for his seat (he leaves it). */
    private void dropExchangesToHim(JsonObject d) {
        for (JsonObject ex : st.where("exchanges", "exchangeDriverId", s(d, "driverId"))) {
            if ("0".equals(s(ex, "status"))) ex.addProperty("status", "2");
        }
    }

    /** The reminder of the driver's own pending request: whom he asked, to call him or cancel. */
    private JsonObject myRequest(Backend.Req r) {
        JsonObject ex = pending("driverId", s(driver(r), "driverId"));
        if (ex == null) return ok(null);
        JsonObject card = st.driverCard(st.driver(s(ex, "exchangeDriverId")));
        JsonObject data = new JsonObject();
        data.addProperty("exchangeId", s(ex, "exchangeId"));
        data.addProperty("driverId", s(ex, "exchangeDriverId"));
        data.addProperty("name", s(card, "name"));
        data.addProperty("images", s(card, "avatar"));
        data.addProperty("driverUsername", s(card, "username"));
        data.addProperty("vehicleNum", s(st.vehicle(s(ex, "vehicleId")), "vehiclePlate"));
        data.addProperty("createTime", s(ex, "createTime"));
        return ok(data);
    }

    /** Requests from other drivers to take this driver's seat, for ChangeCarPop. */
    private JsonObject requestsToMe(Backend.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject ex : st.where("exchanges", "exchangeDriverId", s(driver(r), "driverId"))) {
            if (!"0".equals(s(ex, "status"))) continue;
            JsonObject asker = st.driver(s(ex, "driverId"));
            JsonObject card = st.driverCard(asker);
            JsonObject own = st.vehicle(s(asker, "vehicleId"));
            JsonObject v = st.vehicle(s(ex, "vehicleId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", s(ex, "exchangeId"));
            o.addProperty("exchangeId", s(ex, "exchangeId"));
            o.addProperty("driverId", s(asker, "driverId"));
            o.addProperty("name", s(card, "name"));
            o.addProperty("driverUsername", s(card, "username"));
            o.addProperty("images", s(card, "avatar"));
            o.addProperty("vehicleNum", own == null ? "暂无车辆" : s(own, "vehiclePlate"));
            o.addProperty("checkedStatus", 0);
            o.addProperty("maxDriverNumber", String.valueOf(i(v, "maxDriverNumber")));
            o.addProperty("createTime", s(ex, "createTime"));
            list.add(o);
        }
        return ok(list);
    }

    private JsonObject cancelExchange(Backend.Req r) {
        JsonObject ex = st.find("exchanges", "exchangeId", need(r, "id"));
        String me = s(driver(r), "driverId");
        if (ex == null || !"0".equals(s(ex, "status")) || !(me.equals(s(ex, "driverId")) || me.equals(s(ex, "exchangeDriverId")))) {
            throw err("换车申请不存在或已处理");
        }
        ex.addProperty("status", me.equals(s(ex, "driverId")) ? "3" : "2");
        String other = me.equals(s(ex, "driverId")) ? s(ex, "exchangeDriverId") : s(ex, "driverId");
        st.notify(s(st.driver(other), "userId"), s(r.user, "name") + "取消了换车");
        return ok("已取消换车", "已取消换车");
    }

    /**
     * Every account's IM profile, as the server imports its accounts into the IM service: name, avatar and
     * role (1 负责人 and 2 调度 for company staff of that roleType, 3 自营司机 for drivers, 0 for the rest).
     */
    private JsonObject imAccounts(Backend.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject u : st.all("users")) {
            String roleType = s(u, "roleType");
            JsonObject p = new JsonObject();
            p.addProperty("userID", s(u, "id"));
            p.addProperty("nickName", s(u, "name"));
            p.addProperty("faceUrl", s(u, "avatar"));
            p.addProperty("role", "DRIVER".equals(s(u, "type")) ? 3
                    : "COMPANY".equals(s(u, "type")) && ("1".equals(roleType) || "2".equals(roleType)) ? Integer.parseInt(roleType) : 0);
            list.add(p);
        }
        return ok(list);
    }

    // ---- system messages ----

    private List<JsonObject> myMessages(Backend.Req r) {
        List<JsonObject> list = st.where("messages", "userId", s(r.user, "id"));
        Store.sortDesc(list, "createTime");
        return list;
    }

    private JsonObject messageSummary(Backend.Req r) {
        List<JsonObject> list = myMessages(r);
        int unread = 0;
        for (JsonObject m : list) if (!"1".equals(s(m, "readFlag"))) unread++;
        JsonObject data = new JsonObject();
        data.addProperty("systemCount", unread);
        data.add("systemInfo", list.isEmpty() ? new JsonObject() : Store.pick(list.get(0), "id", "message", "createTime"));
        return ok(data);
    }

    private JsonObject messages(Backend.Req r) {
        List<JsonObject> list = myMessages(r);
        int size = Math.max(1, i(r.obj(), "pageSize") == 0 ? 10 : i(r.obj(), "pageSize"));
        int page = Math.max(1, i(r.obj(), "pageNo"));
        JsonArray records = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(list.size(), page * size); k++) {
            records.add(Store.pick(list.get(k), "id", "message", "createTime", "readFlag"));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", list.size());
        data.addProperty("size", size);
        data.addProperty("current", page);
        data.addProperty("pages", (list.size() + size - 1) / size);
        return ok(data);
    }
}
