/*
 * Walks the signed-in main screen end to end through the shared phone and backend harness,
 * covering the bottom tabs, the Home tab's cards and the flows started from Home. Each test signs
 * in as a different seeded driver number, so the seed decides which cards appear. Views are found
 * by id or by visible text, and failed asserts print the screen dump. Home fetches its data again
 * on resume, so reloadHome leaves and returns to see server-side changes. Waits like settle(11000)
 * outlast the app's ten-second position interval.
 */
package com.solnelia.hunshimuwang;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.AllNetInterface;
import com.solnelia.hunshimuwang.internet.BaseApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import skin.support.utils.SkinPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section B: the main screen and the Home tab. */
public class BHomeJobsTest extends JobTest {

    /**
     * Fails with the screen dump when nothing matches, and otherwise expects the match to be a
     * TextView.
     */
    private String text(String target) {
        View v = phone.find(target);
        assertNotNull(screen(), v);
        return ((TextView) v).getText().toString();
    }

    /**
     * Checks the screen dump, which also records launched intents such as tel: and market: links.
     */
    private void assertOnScreen(String part) {
        String s = screen();
        assertTrue(s, s.contains(part));
    }

    /**
     * Accepts either a view id or visible text, as the harness's find does throughout these tests.
     */
    private boolean shows(String text) {
        return phone.find(text) != null;
    }

    /**
     * Only the newest toast is read, so each check must follow the action that raised it before
     * another toast appears.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Leaves the Home tab for another screen and comes back, so it reloads (onResume). */
    private void reloadHome() {
        // Going to the course screen and back is only a way to leave Home and return, so that its
        // onResume reload runs.
        phone.tap("home_class");
        assertFront("ClassForDriver");
        phone.back();
        phone.settle(1500);
        assertFront("MainActivity");
    }

    @Test
    public void b1_tabsAndUnreadBadge() {
        signIn("13810000001");
        phone.tap("item_order");
        assertTrue(screen(), shows("方量结算"));
        phone.tap("item_message");
        assertTrue(screen(), shows("订单消息"));
        phone.tap("item_mine");
        assertEquals("秦明", text("driverName"));
        phone.tap("item_home");
        assertTrue(screen(), shows("休息中"));
        // The badge comes from the unread message count and is read from the navigation view
        // itself, not from the screen text.
        BottomNavigationView nav = phone.front().findViewById(R.id.bottomNavigation);
        BadgeDrawable badge = nav.getBadge(R.id.item_message);
        assertTrue(badge.isVisible());
        assertEquals(2, badge.getNumber());
    }

    @Test
    public void b2_workStatusCardShowsCurrentOrder() {
        signIn("13810000002");
        assertEquals("项目名称：海淀科技园二期", text("itemName"));
        assertTrue(screen(), shows("泵车暂未出发"));
        // The card's id ends in the order's stage; 2 is the not-yet-departed card.
        phone.tap("layout_orders_2");
        assertFront("OrderActivity");
    }

    @Test
    public void b3_switchWorkStatus() {
        signIn("13810000004");
        assertTrue(screen(), shows("接单中"));
        phone.tap("driver_status");
        phone.tap("tv_status_rest");
        // Choosing rest takes effect at once and confirms with a toast; the time line then counts
        // rest time.
        assertEquals("已切换为休息中", toast());
        assertTrue(text("time").startsWith("已休息"));
        phone.tap("driver_status");
        phone.tap("tv_status_working");
        // Back at work the card shows the monthly figures; this seed has no orders, so both read
        // 0.
        assertEquals("当月订单:0  方量统计:0方", text("orderCount"));
    }

    @Test
    public void b4_arrivalSignsInByDistanceToSite() {
        signIn("13810000005");
        assertTrue(screen(), shows("泵车已出发"));
        // the order screen shows the same step, though the order carries no leasing flag
        phone.tap("layout_orders_3");
        phone.settle(1000);
        assertEquals("确认到达", text("btn_info"));
        assertEquals("订单编号：1381070005", text("orderId"));
        phone.back();
        // A position close to the seeded site, so that the next Home reload can sign in arrival by
        // distance.
        phone.location(39.9510, 116.4510);
        reloadHome();
        assertTrue(screen(), shows("签到成功"));
        // The first reload signs in and shows the toast-like success; only the reload after it
        // shows the arrived status.
        reloadHome();
        assertTrue(screen(), shows("泵车已到达"));
    }

    @Test
    public void b4_leavingTheSiteFinishesTheOrder() {
        signIn("13810000006");
        assertTrue(screen(), shows("泵车已到达"));
        // A position far from the seeded site while the order is in the arrived stage.
        phone.location(39.9900, 116.3000);
        // Waits past the ten-second position interval so the far sample is reported before Home
        // reloads.
        phone.settle(11000);
        reloadHome();
        phone.settle(1000);
        assertEquals("系统检测您已驶离施工项目，已为您自动完成订单。", toast());
        reloadHome();
        // After the automatic finish, the card moves to stage 5 and still opens the same order.
        assertTrue(screen(), shows("泵车已完成"));
        phone.tap("layout_orders_5");
        phone.settle(1000);
        assertEquals("订单编号：1381070006", text("orderId"));
    }

    @Test
    public void b5_nextReservedOrder() {
        signIn("13810000002");
        assertEquals("丰台万达广场", text("tv_item_name"));
        assertEquals("2辆", text("tv_book_count"));
        assertEquals("150方", text("tv_book_volume"));
    }

    @Test
    public void b6_answerDailyQuestion() {
        signIn("13810000007");
        assertTrue(text("question").length() > 5);
        // Only one answer button is tapped; the toast says whether it was right, and both buttons
        // go away.
        phone.tap("btn_answer_right");
        String result = toast();
        assertTrue(result, result.startsWith("回答"));
        assertNull(phone.find("btn_answer_wrong"));
        // The result panel shown must match the toast's verdict, whichever answer the seed counts
        // as correct.
        assertNotNull(phone.find(result.startsWith("回答正确") ? "layout_answer_right" : "layout_answer_wrong"));
    }

    @Test
    public void b7_vehicleCardAndCoDriverCall() {
        signIn("13810000002");
        assertEquals("京B80002", text("vehiclePlate"));
        assertEquals("20天", text("trafficEnsurendeDays"));
        // The 20-day compulsory insurance is shown in the colour 0xFFFF1A1A, while missing
        // commercial insurance reads as not uploaded.
        assertEquals(0xFFFF1A1A, ((TextView) phone.find("trafficEnsurendeDays")).getCurrentTextColor());
        assertEquals("未上传", text("commicialEnsurendeDays"));
        assertEquals("杜飞", text("name"));
        // a scan's camera request first: the call's request on the same screen is answered too
        phone.tap("icon_add");
        phone.tap("tv_home_scan_change_car");
        assertFront("CaptureActivity");
        phone.back();
        // The call needs the same phone permission the scan asked for, so the dialog goes straight
        // to a tel: intent.
        phone.tap("call");
        phone.tap("确定");
        assertOnScreen("tel:13810000003");
    }

    @Test
    public void b8_exchangeRequestAgreedLeavesTheCar() {
        signIn("13810000013");
        assertEquals("丁磊", text("driver_name"));
        phone.tap("tv_change_car_agree");
        assertEquals("已同意换车", toast());
        // Agreeing removes this driver from the vehicle; the Home card reflects that after a short
        // settle.
        phone.settle(1000);
        assertTrue(screen(), shows("您已被移出当前车辆"));
    }

    /** A driver who got off his vehicle is offered no more requests for its seat. */
    @Test
    public void b8_requestsToADriverWhoGotOffAreWithdrawn() throws IOException {
        signIn("13800000004");
        // Uses the app's own API interface and stored token to check the backend directly, with no
        // screen involved.
        AllNetInterface api = BaseApi.getInstance(RuntimeEnvironment.getApplication()).getInterfaceRequest();
        Map<String, String> me = new HashMap<>();
        me.put("id", HSMWApp.driverIdToQrCode);
        me.put("driId", HSMWApp.driverIdToQrCode);
        // The driver id is sent both as id and as driId, and exactly one exchange request is
        // waiting before getting off.
        assertEquals(1, api.postGetExchangeInfo(me, HSMWApp.token).execute().body().getData().size());
        assertEquals("下车成功", api.postDriverTakeOffice(me, HSMWApp.token).execute().body().getMessage());
        // After getting off, the same query returns an empty list.
        assertTrue(api.postGetExchangeInfo(me, HSMWApp.token).execute().body().getData().isEmpty());
    }

    @Test
    public void b8_ownRequestCancelled() {
        signIn("13810000009");
        assertEquals("吕强", text("changing_driver_name"));
        phone.tap("call_to_chang_car_driver");
        assertOnScreen("tel:13810000010");
        // Cancelling asks for confirmation first; only "确认取消" sends the request.
        phone.tap("cancel_replay");
        phone.tap("确认取消");
        assertEquals("取消成功！", toast());
        reloadHome();
        // After the reload, the request card is gone, not just hidden until the next visit.
        assertNull(phone.find("changing_driver_name"));
    }

    @Test
    public void b9_scanTruckCodeToChangeVehicle() {
        signIn("13810000015");
        assertTrue(screen(), shows("车辆已解绑"));
        phone.tap("confirm_button");
        assertFront("CaptureActivity");
        // A scan text with an empty vehicleId is sent as-is; the backend's missing-id message
        // comes back as a toast and the app returns to Main.
        phone.type("edit", "vehicleId=");
        phone.tap("确定");
        assertFront("MainActivity");
        assertEquals("缺少参数：id", toast());
        phone.tap("confirm_button");
        assertFront("CaptureActivity");
        // Scan text is typed into the capture screen's edit box in place of a camera image, in the
        // form vehicleId=<id>.
        phone.type("edit", "vehicleId=1381040015");
        phone.tap("确定");
        assertFront("ScanQrCodeToChangeCar");
        phone.tap("tv_change_car_confirm");
        assertEquals("上车成功", toast());
        phone.settle(1500);
        assertFront("MainActivity");
        assertTrue(screen(), shows("休息中"));
        // Boarding clears the unbound state, so the removed-from-vehicle card must be gone.
        assertNull(phone.find("您已被移出当前车辆"));
    }

    /**
     * The seeded invitation appears on Home, and confirming it leads to the profile screen.
     */
    @Test
    public void b10_acceptCompanyInvitation() {
        signIn("13810000016");
        assertTrue(screen(), shows("鑫达泵送服务有限公司"));
        phone.tap("确定");
        phone.settle(1500);
        assertFront("MyInfoActivity");
    }

    @Test
    public void b11_weatherAndAlert() {
        signIn("13810000002");
        assertEquals("特殊天气提醒：大风蓝色预警", text("terrible_weather_info"));
        RecyclerView weather = phone.front().findViewById(R.id.recyclerview_weather);
        // The weather list holds 24 entries, one per row of the seeded forecast.
        assertEquals(24, weather.getAdapter().getItemCount());
    }

    @Test
    public void b12_companySkin() {
        signIn("13810000002");
        // The company's skin is applied at sign-in under the name skin.skin.
        assertEquals("skin.skin", SkinPreference.getInstance().getSkinName());
    }

    @Test
    public void b13_shareToWeChatReachesTheSdk() {
        signIn("13810000002");
        phone.tap("home_share");
        // Without the WeChat package the app toasts and opens the store page for it.
        assertEquals("您尚未安装微信", toast());
        assertOnScreen("market://details?id=com.tencent.mm");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package record under that name is enough for the second tap to go on to the
        // SDK.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ShadowLog.clear();
        phone.tap("home_share");
        boolean sdk = false;
        // The SDK call is detected only through its log tags, so the logs are cleared before the
        // tap.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) sdk |= item.tag.startsWith("MicroMsg.SDK");
        assertTrue("the WeChat SDK was not called", sdk);
    }

    @Test
    public void b14_recordOrderByHand() {
        signIn("13810000001");
        phone.tap("icon_add");
        phone.tap("补录订单");
        assertFront("AddOrderActivity");
        // Confirming an empty form stops at the first missing field, the start time.
        phone.tap("confirm_order");
        assertEquals("请选择开始时间", toast());
        // Each picker is closed with confirm_time, which keeps its preset value.
        phone.tap("choose_start_time");
        phone.tap("confirm_time");
        phone.tap("choose_end_time");
        phone.tap("confirm_time");
        phone.tap("choose_project");
        assertFront("ChooseProjectActivity");
        phone.tap("朝阳新城三期");
        assertEquals("朝阳新城三期", text("projectname"));
        phone.type("project_location", "3号楼顶板");
        phone.tap("choose_Car");
        phone.tap("京B80001");
        // The volume is given with a decimal, 36.5, so the form must accept fractions.
        phone.type("input_Volume", "36.5");
        phone.type("input_chassisKilometers", "20010");
        phone.type("input_movePumpCount", "1");
        phone.tap("confirm_order");
        assertEquals("上传成功", toast());
        assertFront("MainActivity");
    }

    @Test
    public void b15_updatePromptAndDownload() {
        // signIn's steps: the update screen opens over MainActivity at once
        phone.boot();
        phone.settle(4000);
        phone.type("et_login_mobile_num", "13810000020");
        phone.tap("accept_user_protocol");
        phone.tap("ct_get_msg_code");
        phone.type("et_login_msg_code", backend.smsCode("13810000020"));
        phone.settle(1500);
        assertFront("ToUpdateActivity");
        assertEquals("1.1版本上线", text("tv_title"));
        phone.tap("tv_update");
        phone.settle(2000);
        assertEquals("安装", text("tv_update"));
        // The download lands in the app's external Download folder under a name built from the
        // version.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), "app_1.0.apk");
        assertTrue(apk.length() > 0);
        // Once downloaded, the button reads "安装" and tapping it fires a VIEW intent to install the
        // file.
        phone.tap("安装");
        assertOnScreen("android.intent.action.VIEW");
    }

    @Test
    public void b16_positionHeartbeat() {
        signIn("13810000001");
        phone.location(39.9321, 116.3765);
        phone.settle(11000);
        // The backend stores the report as longitude first: the location (39.9321, 116.3765) is
        // saved as "116.3765,39.9321".
        assertEquals("116.3765,39.9321", backend.position("13810000001"));
    }

    // ---- rules and error paths ----

    @Test
    public void statusCannotBeSwitchedWhileWorking() {
        // This seed has a live order, so the driver counts as working.
        signIn("13810000002");
        phone.tap("driver_status");
        // The status menu is refused with a toast and never opens, so its rest option is absent.
        assertEquals("您目前处于工作中,暂时无法修改工作状态！", toast());
        assertNull(phone.find("tv_status_rest"));
    }

    @Test
    public void bannedDriverSeesTimeLeft() {
        signIn("13810000018");
        assertTrue(screen(), shows("封禁中"));
        // The countdown is built from the seeded ban end; only its leading hours are checked.
        assertTrue(text("ban"), text("ban").startsWith("距离封禁结束还有2小时"));
    }

    @Test
    public void learnerSeesCourseProgress() {
        // This seed has finished no course, so progress shows one decimal: 0.0%.
        signIn("13810000019");
        assertEquals("0.0%", text("class_driver_progress_"));
        phone.tap("go_to_class");
        assertFront("ClassForDriver");
    }

    @Test
    public void questionAnsweredTodayShowsOnlyTheResult() {
        // This seed answered today already, so only the result panel shows and no answer buttons
        // do.
        signIn("13810000008");
        assertNotNull(phone.find("layout_answer_right"));
        assertNull(phone.find("layout_answer_wrong"));
        assertNull(phone.find("btn_answer_right"));
    }

    @Test
    public void badScansAreRefused() {
        signIn("13810000017");
        // Declines the seeded invitation dialog, which is checked again at the end of the test.
        phone.tap("取消");
        phone.tap("icon_add");
        phone.tap("扫码换车");
        // Text without the vehicleId form fails to parse and is refused with a toast.
        phone.type("edit", "abc");
        phone.tap("确定");
        assertEquals("二维码解析失败，请重新尝试", toast());
        phone.tap("icon_add");
        phone.tap("扫码换车");
        // Scanning the vehicle the driver already drives is refused, and the app stays on Main.
        phone.type("edit", "vehicleId=1381040017");
        phone.tap("确定");
        assertEquals("您已在该车辆上", toast());
        assertFront("MainActivity");
        // the declined invitation does not come back
        reloadHome();
        assertNull(phone.find("鑫达泵送服务有限公司"));
    }

    @Test
    public void handRecordNeedsEndAfterStart() {
        // Choosing the end time before the start time triggers the order check when the start is
        // confirmed.
        signIn("13810000004");
        phone.tap("icon_add");
        phone.tap("补录订单");
        phone.tap("choose_end_time");
        phone.tap("confirm_time");
        phone.tap("choose_start_time");
        phone.tap("confirm_time");
        assertEquals("开始时间不能晚于结束时间", toast());
        // A refused start is not kept: the field goes back to its prompt text.
        assertEquals("请选择开始时间", text("start_time"));
    }
}
