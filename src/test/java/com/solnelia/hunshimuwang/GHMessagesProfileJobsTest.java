package com.solnelia.hunshimuwang;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.ui.activity.GetQrCodeActivity;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sections G (messages and chat) and H (profile and account). */
public class GHMessagesProfileJobsTest extends JobTest {
    // seed: company 恒通泵业 with staff 何方 and drivers 钱进, 白雪, 郑直, 冯远, 蒋帆 (no vehicles)
    private static final String QIAN = "1385010001", BAI = "1385010002", ZHENG = "1385010003", HE = "1385010021";

    private String text(String target) {
        View v = phone.find(target);
        assertNotNull(screen(), v);
        return ((TextView) v).getText().toString();
    }

    private boolean shows(String text) {
        return phone.find(text) != null;
    }

    private void assertShows(String text) {
        assertTrue(text + " not in\n" + screen(), shows(text));
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Another user's own IM client: signs in, sets the profile name and sends, as the server relays it. */
    private void imFrom(String userId, String name, String toUser, String groupId, String text) {
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login(userId, "", null);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(name);
        V2TIMManager.getInstance().setSelfInfo(info, null);
        if (me != null) V2TIMManager.getInstance().login(me, "", null);
        phone.settle(100);
        IMStore.sendTextMessage(userId, toUser, groupId, text);
        phone.settle(500);
    }

    private List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /** A call to the backend stand-in with the signed-in user's token (what another screen or client would send). */
    private JsonObject api(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", HSMWApp.token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(read(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private JsonObject audit() throws Exception {
        return api("hsmw-api/api/andro/driver/myAuditInfo", "{}").getAsJsonObject("data").getAsJsonObject("auditInfo");
    }

    /** A card photo on the phone, for the OCR screen's path field. */
    private String photo(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    private String systemRow(int id) {
        return ((TextView) phone.find("message_order").findViewById(id)).getText().toString();
    }

    private void openMessages() {
        phone.tap("item_message");
        phone.settle(1000);
    }

    private void openProfile() {
        phone.tap("item_mine");
        phone.tap("setting");
        phone.settle(1000);
        assertFront("UpdateUserInfoActivity");
    }

    // ---- G. Messages and chat ----

    /** G1: the summary row shows the newest notification and the unread count; opening the list marks all read. */
    @Test
    public void g1_systemMessagesMarkedRead() throws Exception {
        signIn("13850000001");
        openMessages();
        assertEquals("请尽快选择车辆上车", systemRow(R.id.message_content));
        assertEquals("2", systemRow(R.id.message_nums));
        phone.tap("message_order");
        assertFront("SystemMsgActivity");
        assertShows("您的驾驶证将于30天后到期，请及时更新");
        assertShows("您已加入恒通泵业有限公司");
        assertEquals(0, api("hsmw-api/api/andro/driver/driverSeeSystemMessageByUserId", "{}").getAsJsonObject("data").get("systemCount").getAsInt());
        phone.back();
        phone.settle(1000);
        assertEquals(View.GONE, phone.find("message_order").findViewById(R.id.message_nums).getVisibility());
    }

    /** G2: another user's messages appear in the conversation list with his name, the last text and the unread count. */
    @Test
    public void g2_conversationListWithUnread() {
        signIn("13850000001");
        // 何方 never signed in on this phone: the IM service knows the account from the server
        IMStore.sendTextMessage(HE, QIAN, null, "明早七点到场");
        IMStore.sendTextMessage(HE, QIAN, null, "泵车停在东门");
        openMessages();
        assertShows("何方");
        assertShows("泵车停在东门");
        View row = (View) phone.find("泵车停在东门").getParent();
        TextView unread = row.getRootView().findViewById(R.id.mesg_num);
        assertEquals("2", unread.getText().toString());
        assertEquals("调度", ((TextView) row.getRootView().findViewById(R.id.textView9)).getText().toString());
    }

    /** G3: the address book lists the company in pinyin order under letter headers; letters jump, the search filters. */
    @Test
    public void g3_addressBook() {
        signIn("13850000002");
        openMessages();
        phone.tap("clear_message");
        phone.settle(1000);
        assertFront("CompanyMemberActivity");
        assertTrue(screen(), screen().contains("firstChat: B\n  textView9: 自营司机\n  textView11: 白雪"));
        phone.tap("H");
        assertTrue(screen(), screen().contains("firstChat: H\n  textView9: 调度\n  textView11: 何方"));
        phone.tap("Q");
        assertTrue(screen(), screen().contains("firstChat: Q\n  textView9: 自营司机\n  textView11: 钱进"));
        phone.type("input_text", "钱");
        assertShows("钱进");
        assertFalse(screen().contains("白雪"));
        phone.type("input_text", "");
        phone.tap("白雪");
        assertEquals("暂时无法与自己聊天", toast());
        assertFront("CompanyMemberActivity");
    }

    /** G4: a 1:1 chat from the address book: sent and received messages show, empty text is not sent. */
    @Test
    public void g4_chatWithColleague() {
        signIn("13850000001");
        openMessages();
        phone.tap("clear_message");
        phone.settle(1000);
        phone.type("input_text", "白雪");
        phone.tap("白雪");
        phone.settle(1000);
        assertFront("ChatC2CActivity");
        assertEquals("白雪", text("title_text"));
        phone.tap("发送");
        assertFalse(screen().contains("我  "));
        phone.type("edit", "明天几点出车？");
        phone.tap("发送");
        assertShows("明天几点出车？");
        imFrom(BAI, "白雪", QIAN, null, "七点，公司门口见");
        assertShows("七点，公司门口见");
        phone.back();
        phone.back();
        phone.settle(1000);
        assertShows("七点，公司门口见");
    }

    /** G5: the order's group chat opens from the order screen and sends. */
    @Test
    public void g5_orderGroupChat() {
        signIn("13800000001");
        phone.tap("layout_orders_2");
        phone.settle(1500);
        assertFront("OrderActivity");
        phone.tap("connect");
        phone.settle(1000);
        assertFront("ChatGroupActivity");
        assertEquals("京A12345", text("title_text"));
        assertNotNull(screen(), phone.find("edit"));
        phone.type("edit", "泵车已到工地东门");
        phone.tap("发送");
        assertShows("泵车已到工地东门");
        // the Messages tab draws the group's conversation
        phone.back();
        phone.back();
        openMessages();
        assertShows("泵车已到工地东门");
    }

    /** G6: a message from another user raises a notification; tapping it opens that chat. */
    @Test
    public void g6_newMessageNotification() throws Exception {
        signIn("13850000002");
        imFrom(ZHENG, "郑直", BAI, null, "到公司来一趟");
        List<Notification> list = notifications();
        assertEquals(1, list.size());
        assertEquals("郑直", shadowOf(list.get(0)).getContentTitle().toString());
        assertEquals("到公司来一趟", shadowOf(list.get(0)).getContentText().toString());
        imFrom(ZHENG, "郑直", BAI, null, "带上行驶证");
        List<Notification> both = notifications();
        assertEquals(2, both.size());
        assertEquals(both.get(0).getChannelId(), both.get(1).getChannelId());
        list.get(0).contentIntent.send();
        phone.settle(1500);
        assertFront("ChatC2CActivity");
        assertEquals("郑直", text("title_text"));
        assertShows("到公司来一趟");
    }

    /** G7: the chat screen opens (asking for its permissions) with its input. */
    @Test
    public void g7_chatScreen() {
        signIn("13850000002");
        phone.start("ChatActivity");
        assertFront("ChatActivity");
        assertShows("聊天");
        assertNotNull(phone.find("text"));
        assertShows("发送");
    }

    /**
     * G4/G6 rules: the chat input stays for every colleague, the last one of the address book
     * included; a sender outside the company gets the notice instead; each notification opens its
     * own sender's chat.
     */
    @Test
    public void chatRules() throws Exception {
        signIn("13850000002");
        imFrom("1003", "王海", BAI, null, "在吗");
        imFrom("1385010005", "蒋帆", BAI, null, "车钥匙在我这");
        List<Notification> list = notifications();
        assertEquals(2, list.size());
        Notification first = "王海".equals(shadowOf(list.get(0)).getContentTitle().toString()) ? list.get(0) : list.get(1);
        Notification second = first == list.get(0) ? list.get(1) : list.get(0);
        first.contentIntent.send();
        phone.settle(1500);
        assertEquals("王海", text("title_text"));
        assertShows("对方已不在公司，不能聊天");
        assertNull(phone.find("edit"));
        phone.back();
        second.contentIntent.send();
        phone.settle(1500);
        assertEquals("蒋帆", text("title_text"));
        assertShows("车钥匙在我这");
        assertNotNull(screen(), phone.find("edit"));
        assertFalse(screen().contains("不能聊天"));
    }

    // ---- H. Profile and account ----

    /** H1: the 我的 tab shows the driver's name, score and avatar. */
    @Test
    public void h1_profileHeader() {
        signIn("13800000001");
        phone.tap("item_mine");
        phone.settle(1000);
        assertEquals("张建国", text("driverName"));
        assertEquals("评分\t98", text("score"));
        assertEquals("13800000001", HSMWApp.username);
    }

    /** H2: a new driver's documents screen; submitting is refused until papers and photo are on file, then opens the main screen. */
    @Test
    public void h2_documentsAndSubmit() throws Exception {
        signIn2("13850000101");
        assertFront("MyInfoActivity");
        phone.tap("tv_myinfo_confirm");
        assertEquals("请检查信息是否完整！", toast());
        String doc = backend.baseUrl() + "cos/hsmw-static/photo/doc.png";
        api("hsmw-api/api/andro/driver/updateUserDriverInfo", "{\"idCardFront\":\"" + doc + "\",\"idCardBack\":\"" + doc
                + "\",\"name\":\"韦青\",\"idCard\":\"110101199001019999\",\"myPicture\":\"" + doc + "\"}");
        phone.tap("tv_my_info_update_my_picture");
        phone.back();
        phone.settle(1000);
        assertEquals("已上传", text("tv_my_info_update_idcard"));
        assertEquals("已上传", text("tv_my_info_update_my_picture"));
        assertEquals("驾驶证", text("tv_my_info_update_drivercard"));
        phone.tap("tv_myinfo_confirm");
        phone.settle(1500);
        assertFront("MainActivity");
        assertEquals("1", api("hsmw-api/api/andro/driver/aboutMe", "{}").getAsJsonObject("data").get("auditStatus").getAsString());
    }

    /** Signs in a number the app has not seen: the app opens the documents screen instead of the main one. */
    private void signIn2(String number) {
        phone.boot();
        phone.settle(4000);
        phone.type("et_login_mobile_num", number);
        phone.tap("accept_user_protocol");
        phone.tap("ct_get_msg_code");
        phone.type("et_login_msg_code", backend.smsCode(number));
        phone.settle(2000);
    }

    /** H3: the ID card goes through the OCR screen (chosen image, typed fields) and cloud storage; front and back land in their own fields. */
    @Test
    public void h3_idCardByOcr() throws Exception {
        signIn2("13850000102");
        phone.tap("tv_my_info_update_idcard");
        assertFront("InfoIdCardActivity");
        phone.tap("tv_info_idcard_confirm");
        assertEquals("请检查信息是否完整", toast());
        String front = photo("front.png", Color.BLUE), back = photo("back.png", Color.RED);
        phone.tap("iv_my_info_idcard_1");
        assertFront("OcrCaptureActivity");
        phone.type("edit", front);
        phone.type("text1", "韦青");
        phone.type("text2", "11010119900101123X");
        phone.tap("button1");
        phone.settle(1500);
        assertFront("InfoIdCardActivity");
        assertEquals("韦青", text("tv_info_idcard_name"));
        phone.tap("iv_my_info_idcard_2");
        phone.type("edit", back);
        phone.tap("button1");
        phone.settle(1500);
        phone.type("tv_info_idcard_id", "1101011990");
        phone.tap("tv_info_idcard_confirm");
        assertEquals("请核实自己的真实姓名和身份证号", toast());
        phone.type("tv_info_idcard_id", "11010119900101123X");
        phone.tap("tv_info_idcard_confirm");
        phone.settle(1000);
        assertEquals("提交成功！", toast());
        assertFront("MyInfoActivity");
        assertEquals("已上传", text("tv_my_info_update_idcard"));
        JsonObject a = audit();
        assertEquals("韦青", a.get("name").getAsString());
        assertEquals("11010119900101123X", a.get("idCard").getAsString());
        assertTrue(Arrays.equals(read(new java.io.FileInputStream(front)), read(new URL(a.get("idCardFront").getAsString()).openStream())));
        assertTrue(Arrays.equals(read(new java.io.FileInputStream(back)), read(new URL(a.get("idCardBack").getAsString()).openStream())));
    }

    /** Picks a photo of the phone's camera roll in the gallery screen. */
    private void pickPhoto() {
        phone.settle(1000);
        assertFront("PictureSelectorActivity");
        phone.tap("btnCheck");
        phone.tap("picture_tv_ok");
        phone.settle(2000);
    }

    /** The uploaded file behind a cloud storage URL is there. */
    private void assertStored(String url) throws Exception {
        assertTrue(url, url.startsWith(backend.baseUrl() + "cos/"));
        assertTrue(url, read(new URL(url).openStream()).length > 0);
    }

    /** H4: both licence pages go through cloud storage; unknown to the reader, name and number are typed in. */
    @Test
    public void h4_drivingLicence() throws Exception {
        signIn2("13850000106");
        phone.tap("tv_my_info_update_drivercard");
        assertFront("TravelCardActivity");
        phone.tap("iv_my_info_travel_card_1");
        pickPhoto();
        assertEquals("驾驶证识别失败，请手动填写姓名和证件号", toast());
        phone.tap("tv_info_travel_card_confirm");
        assertEquals("请检查信息是否完整", toast());
        phone.tap("iv_my_info_travel_card_2");
        pickPhoto();
        phone.type("tv_info_idcard_name", "韦青");
        phone.type("tv_info_idcard_id", "11010119900101123X");
        phone.tap("tv_info_travel_card_confirm");
        phone.settle(1000);
        assertEquals("提交成功！", toast());
        assertFront("MyInfoActivity");
        assertEquals("已上传", text("tv_my_info_update_drivercard"));
        JsonObject a = audit();
        assertStored(a.get("drivingLicense").getAsString());
        assertStored(a.get("drivingLicenseCopy").getAsString());
        assertEquals("韦青", a.get("name").getAsString());
    }

    /** H5: the own photo goes through cloud storage and becomes the avatar. */
    @Test
    public void h5_ownPhoto() throws Exception {
        signIn2("13850000107");
        phone.tap("tv_my_info_update_my_picture");
        assertFront("DriverCardActivity");
        phone.tap("tv_info_driver_card_confirm");
        assertEquals("请检查信息是否完整", toast());
        phone.tap("iv_my_info_single");
        pickPhoto();
        phone.tap("tv_info_driver_card_confirm");
        phone.settle(1000);
        assertEquals("提交成功！", toast());
        assertEquals("已上传", text("tv_my_info_update_my_picture"));
        String url = audit().get("myPicture").getAsString();
        assertStored(url);
        assertEquals(url, api("hsmw-api/api/andro/driver/findDriUserInfoAndLeasingName", "{}").getAsJsonObject("data").get("avatar").getAsString());
    }

    /** H8: the profile shows name, phone and company; a new avatar is uploaded and saved. */
    @Test
    public void h8_profileAndAvatar() throws Exception {
        signIn("13850000005");
        openProfile();
        assertEquals("蒋帆", text("driver_name"));
        assertEquals("13850000005", text("driver_tel"));
        assertEquals("恒通泵业有限公司", text("driver_company"));
        phone.tap("driver_update_headimg");
        pickPhoto();
        assertEquals("更换成功！", toast());
        String avatar = api("hsmw-api/api/andro/driver/findDriUserInfoAndLeasingName", "{}").getAsJsonObject("data").get("avatar").getAsString();
        assertTrue(avatar, avatar.contains("driver/13850000005/other/"));
        assertStored(avatar);
    }

    /** H6: the plate screen takes exactly a 7-character plate and stores it. */
    @Test
    public void h6_vehiclePlate() throws Exception {
        signIn2("13850000103");
        phone.start("InputVehiclePlate");
        phone.tap("tv_info_driver_card_confirm");
        assertEquals("请输入您的车牌信息", toast());
        phone.type("licese", "京B1234");
        phone.tap("tv_info_driver_card_confirm");
        assertEquals("请输入您的车牌信息", toast());
        phone.type("licese", "京B12345");
        phone.tap("tv_info_driver_card_confirm");
        phone.settle(1000);
        assertEquals("提交成功！", toast());
        assertFront("MyInfoActivity");
        assertEquals("京B12345", audit().get("vehiclePlate").getAsString());
    }

    /** H7: my QR code screen draws the code and the avatar. */
    @Test
    public void h7_myQrCode() {
        signIn("13800000001");
        phone.start("GetQrCodeActivity");
        phone.settle(1500);
        assertFront("GetQrCodeActivity");
        ImageView qr = (ImageView) phone.find("driver_qrcode");
        assertNotNull(qr.getDrawable());
        // closed before its reply: the reply starts no refresh over the closed screen
        Robolectric.buildActivity(GetQrCodeActivity.class).create().destroy();
        phone.settle(1500);
        assertFront("GetQrCodeActivity");
    }

    /** H9: the name changes; a new phone number is proved by SMS (refused: same number, wrong code, taken number). */
    @Test
    public void h9_editNameAndPhone() {
        signIn("13850000003");
        openProfile();
        phone.tap("change_name");
        phone.tap("tv_update_name_confirm");
        assertEquals("请输入姓名", toast());
        phone.type("et_update_name", "郑正");
        phone.tap("tv_update_name_confirm");
        phone.settle(1000);
        assertFront("UpdateUserInfoActivity");
        assertEquals("郑正", text("driver_name"));
        phone.tap("driver_update_tel");
        phone.type("et_update_tel_phone", "13850000003");
        phone.tap("tv_update_tel_get_code");
        assertEquals("新手机号与当前手机号相同", toast());
        phone.type("et_update_tel_phone", "13850000093");
        phone.tap("tv_update_tel_get_code");
        phone.type("et_update_tel_code", "000000".equals(backend.smsCode("13850000093")) ? "111111" : "000000");
        phone.tap("tv_update_tel_confirm");
        phone.settle(500);
        assertEquals("验证码错误", toast());
        phone.tap("tv_update_tel_get_code");
        phone.type("et_update_tel_code", backend.smsCode("13850000093"));
        phone.tap("tv_update_tel_confirm");
        phone.settle(1000);
        assertFront("UpdateUserInfoActivity");
        assertEquals("13850000093", text("driver_tel"));
        assertEquals("13850000093", HSMWApp.username);
    }

    /** H10: the release notes list the published versions. */
    @Test
    public void h10_releaseNotes() {
        signIn("13850000002");
        openProfile();
        phone.tap("update_info");
        phone.settle(1000);
        assertFront("UpdateInfoActivity");
        assertShows("1.首次发布；2.支持订单跟踪、上报处理与积分签到");
    }

    /** H11: logging out ends the server session and the IM session; the documents screen's logout is local. */
    @Test
    public void h11_logout() throws Exception {
        signIn("13850000001");
        assertEquals(QIAN, V2TIMManager.getInstance().getLoginUser());
        String token = HSMWApp.token;
        openProfile();
        phone.tap("tv_login_out");
        phone.settle(2000);
        assertFront("LoginActivity");
        assertEquals("退出成功", toast());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertFalse(MMKV.defaultMMKV().containsKey("isLogin_driver"));
        assertEquals(401, api("hsmw-api/api/andro/driver/aboutMe", "{}").get("code").getAsInt());

        signIn2("13850000104");
        assertFront("MyInfoActivity");
        phone.tap("intent_notify");
        phone.settle(2000);
        assertFront("LoginActivity");
        assertFalse(MMKV.defaultMMKV().containsKey("isLogin_driver"));
    }

    /** H12: cancelling the account asks first, then removes it; a driver with an order in progress is refused. */
    @Test
    public void h12_cancelAccount() throws Exception {
        signIn("13850000004");
        openProfile();
        phone.tap("driver_logout_account");
        assertShows("注销后您将无法继续接单");
        phone.tap("cancel_button");
        assertFalse(shows("注销后您将无法继续接单"));
        phone.tap("driver_logout_account");
        phone.tap("confirm_button");
        phone.settle(2000);
        assertEquals("注销成功", toast());
        assertFront("LoginActivity");
        assertEquals(401, api("hsmw-api/api/andro/driver/aboutMe", "{}").get("code").getAsInt());
    }

    @Test
    public void h12_cancelRefusedWhileWorking() {
        signIn("13800000001");
        openProfile();
        phone.tap("driver_logout_account");
        assertShows("您还有未完成的订单，暂时无法注销");
    }

    /** H13: the agreement pages and the beginner guide open in the document viewer. */
    @Test
    public void h13_documentPages() {
        signIn("13800000003");
        phone.tap("item_mine");
        phone.tap("新手指南");
        assertFront("AboutHSMWActivity");
        assertEquals("新手指南", text("tv_hsmw_title"));
        phone.back();
        phone.tap("排行榜");
        phone.settle(1000);
        phone.tap("intent_notify");
        assertFront("AboutHSMWActivity");
        WebView web = (WebView) phone.find("web_hsmu");
        assertEquals("file:///android_asset/leaderboard_rules.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Sign-in: the one-tap page's "切换到短信登录" leaves it for the SMS form, without reopening the page. */
    @Test
    public void oneTapSwitchesToSms() {
        shadowOf((android.telephony.TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13850000001");
        phone.boot();
        phone.settle(4000);
        assertFront("LoginAuthActivity");
        phone.tap("切换到短信登录");
        phone.settle(1000);
        assertFront("LoginActivity");
        assertNotNull(screen(), phone.find("et_login_mobile_num"));
    }

    /** H14: the "go verify" prompt leads to the documents screen. */
    @Test
    public void h14_goVerified() {
        signIn2("13850000105");
        phone.start("GoVerifiedActivity");
        assertShows("您还未完成认证");
        phone.tap("go_verified");
        phone.settle(1000);
        assertFront("MyInfoActivity");
    }
}
