/*
 * Drives the app under Robolectric as a user would: each test signs in with a test phone number
 * and checks the company, vehicle, points, goods and course screens by their view ids and texts.
 * Every test gets a new Phone from JobTest and shares its one backend, so the number that signs in
 * decides what data the test sees. The private helpers read a TextView, search the printed screen
 * and compare the latest toast, and each assertion passes the screen dump as its message, so a
 * failure shows what was on screen. Taps and typing already let time pass, and the explicit settle
 * calls give slower loads extra time.
 */
package com.solnelia.hunshimuwang;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sections I (company and vehicle) and J (points, goods and courses). */
public class IJCompanyPointsJobsTest extends JobTest {

    /**
     * Fails with the screen dump when nothing matches. Phone.find tries the view id first, then a
     * whole text, then part of a text, so passing an id is the exact form.
     */
    private String text(String target) {
        View v = phone.find(target);
        assertNotNull(screen(), v);
        return ((TextView) v).getText().toString();
    }

    /**
     * Searches the whole printed screen, whose lines read "id: text", so a caller can pin the id
     * and the text together, as in "type: 每日答题".
     */
    private void assertOnScreen(String part) {
        String s = screen();
        assertTrue(s, s.contains(part));
    }

    /**
     * ShadowToast keeps the latest toast of the whole test, so this check must come after the
     * action that shows the expected toast.
     */
    private void assertToast(String text) {
        assertEquals(screen(), text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Ends on the mine tab: signIn leaves MainActivity in front, item_mine is the bottom-bar tab,
     * and the extra second lets the tab's requests answer before a test taps into it.
     */
    private void openMine(String number) {
        signIn(number);
        phone.tap("item_mine");
        phone.settle(1000);
    }

    // ---- I. company and vehicle ----

    @Test
    public void i1_myCompanyAndCallColleague() {
        openMine("13860000005");
        // The entry is found by its visible text, since find falls back from ids to texts.
        phone.tap("公司");
        assertFront("CompanyActivity");
        assertEquals("京通泵送设备租赁有限公司", text("company_name"));
        assertEquals("泵车租赁公司", text("company_type"));
        assertOnScreen("foremanLinkMan: ");
        phone.tap("call_to_foreman");
        // button1 is the dialog's positive button. The dial intent matches none of the app's
        // activities, so Phone records it as an event, which the next screen dump prints; only the
        // "tel:138" prefix is checked.
        phone.tap("button1");
        assertOnScreen("(opens outside the app: android.intent.action.DIAL tel:138");
    }

    @Test
    public void i2_leaveCompany() {
        openMine("13860000001");
        phone.tap("公司");
        phone.tap("get_out_of_company");
        assertOnScreen("退出公司后您将无法继续接单需重新进行认证，是否确定退出？");
        phone.tap("confirm_button");
        phone.settle(1000);
        assertFront("MainActivity");
        // After leaving, the same entry keeps MainActivity in front and answers with a toast
        // instead of opening CompanyActivity.
        phone.tap("公司");
        assertFront("MainActivity");
        assertToast("暂无权限");
    }

    @Test
    public void i3_myVehicleAndChangeByScan() {
        openMine("13860000002");
        phone.tap("车辆");
        assertFront("ManagerCarActivity");
        assertEquals("京C60002", text("vehiclePlate"));
        assertEquals("5桥", text("axis"));
        assertEquals("5节臂", text("armSegment"));
        assertEquals("88%", text("trafficRate"));
        phone.tap("changecar");
        assertFront("CaptureActivity");
        // a code without "=" is refused on the vehicle screen
        phone.type("edit", "京C60003");
        // button1 submits the typed code; the scan screen closes and the vehicle screen shows the
        // parse-failure toast.
        phone.tap("button1");
        assertFront("ManagerCarActivity");
        assertToast("二维码解析失败，请重新尝试");
        phone.tap("changecar");
        phone.type("edit", "hsmw://vehicle?id=1386040003");
        phone.tap("button1");
        phone.settle(1000);
        assertFront("ScanQrCodeToChangeCar");
    }

    @Test
    public void i4_getOffVehicle() {
        openMine("13860000004");
        phone.tap("车辆");
        phone.tap("submit_question");
        assertOnScreen("是否确认下车 下车后需要重新扫码才能上车");
        phone.tap("confirm_button");
        phone.settle(1000);
        assertFront("MainActivity");
        // Switches to the home tab and back, so the mine tab is shown again after getting off
        // before 车辆 is tapped a second time.
        phone.tap("item_home");
        phone.tap("item_mine");
        phone.settle(1000);
        phone.tap("车辆");
        assertToast("暂无车辆信息");
    }

    @Test
    public void i5_documentPhotos() {
        openMine("13860000003");
        phone.tap("车辆");
        phone.tap("drivingFrontImage");
        assertFront("PhotosActivity");
        assertEquals("行驶证", text("title_text"));
        // The test expects no status text for this driving licence, whose expiry line shows a date
        // that starts with 20.
        assertEquals("", text("timestatus"));
        assertTrue(text("time").startsWith("行驶证到期时间：20"));
        phone.back();
        // Phone.start splits each extra at its first "=", so everything after it stays in the
        // value; both images point at one file served by the backend.
        String photo = backend.baseUrl() + "cos/hsmw-static/photo/doc.png";
        phone.start("CarImageActivity", "commercialInsuranceImage=" + photo, "compuTrafficImage=" + photo);
        assertFront("CarImageActivity");
        phone.tap("commercialInsuranceImage");
        // the image viewer over the screen
        assertOnScreen("保存");
    }

    @Test
    public void i6_orderReadinessSelfCheck() {
        openMine("13860000005");
        phone.tap("接单检测");
        assertFront("CheckPermissionActivity");
        // The check runs for a while before its status reads 检测完成, and 2.5 s of settling gives it
        // that time.
        phone.settle(2500);
        assertEquals("检测完成", text("check_status"));
        assertEquals("您当前未绑定任何车辆，无法接单", text("workStatusInfo_1"));
        assertFalse(screen(), screen().contains("网络未连接"));
        // Tapping the work row goes back to MainActivity with the home tab selected, which shows
        // as the bottom bar's large label.
        phone.tap("work_layout");
        assertFront("MainActivity");
        assertOnScreen("navigation_bar_item_large_label_view: 首页");
    }

    /** The checks read the phone's own network, notification and location state. */
    @Test
    public void i6_checksFollowThePhonesState() {
        openMine("13860000005");
        phone.tap("接单检测");
        phone.settle(2500);
        Context app = RuntimeEnvironment.getApplication();
        // The shadows change what the system services report only after the first check has run,
        // so the run started by checked_again must see all three as off; a null active network
        // means no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        phone.tap("checked_again");
        phone.settle(2500);
        assertEquals("检测完成", text("check_status"));
        assertOnScreen("网络未连接，点击前往设置");
        assertOnScreen("定位未开启，点击前往设置");
        assertOnScreen("通知未开启，点击前往设置");
        // find also matches by text, so this fails when the not-taking-orders line is missing from
        // the screen.
        assertNotNull(phone.find("当前不是接单状态，点击前往首页"));
    }

    /** A passed date shows 已过期, a missing one 未上传, on the screen and on the photo page. */
    @Test
    public void i_documentStates() {
        openMine("13860000003");
        phone.tap("车辆");
        assertEquals("已过期", text("commicialEnsurende"));
        assertEquals("未上传", text("trafficEnsurende"));
        assertEquals("已上传", text("drivingLicense"));
        // The insurance's expired state carries over to its photo page as timestatus.
        phone.tap("commercialInsuranceImage");
        assertEquals("已过期", text("timestatus"));
        phone.back();
        phone.tap("compuTrafficImage");
        assertEquals("交强险到期时间：暂无", text("time"));
    }

    /** Changing or leaving the vehicle and leaving the company are refused while an order is in progress. */
    @Test
    public void i_refusedWhileAnOrderIsInProgress() {
        openMine("13860000010");
        phone.tap("车辆");
        phone.tap("changecar");
        // The change-car tap is refused in place: ManagerCarActivity stays in front instead of
        // CaptureActivity opening, as it does in i3.
        assertFront("ManagerCarActivity");
        assertToast("您有正在进行中的订单，暂时无法进行换车操作！");
        phone.tap("submit_question");
        phone.tap("confirm_button");
        assertFront("ManagerCarActivity");
        assertToast("您有进行中的订单，暂不能下车");
        // Back returns to the mine tab. Leaving the company is refused with a message on the
        // screen rather than a toast.
        phone.back();
        phone.tap("公司");
        phone.tap("get_out_of_company");
        assertOnScreen("您还有未完成的订单，暂时无法退出");
    }

    // ---- J. points, goods and courses ----

    @Test
    public void j1_scoreRecordsByMonth() {
        openMine("13860000007");
        phone.tap("score");
        assertFront("ScoreDetailsActivity");
        assertEquals("120", text("driverIntegral"));
        assertEquals("当月累计积分：5", text("sumUsedIntegral"));
        assertOnScreen("type: 每日答题");
        // Calendar.MONTH counts from 0, hence the +1 typed into the month wheel. In January,
        // add(MONTH, -1) gives December of the previous year, so the wheels get that year and 12.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        phone.tap("tv_mine_achieve_start_time");
        // type writes into the NumberPicker's inner field and then clears its focus, and that is
        // when the picker takes the value.
        phone.type("np_datetime_year", String.valueOf(last.get(Calendar.YEAR)));
        phone.type("np_datetime_month", String.valueOf(last.get(Calendar.MONTH) + 1));
        phone.tap("confirm_time");
        phone.settle(1000);
        // The label pads the month to two digits: month index 1 gives 1 + 1 = 2, formatted as 02,
        // so the label ends in 02月.
        assertEquals(last.get(Calendar.YEAR) + "年" + String.format("%02d", last.get(Calendar.MONTH) + 1) + "月", text("tv_mine_achieve_start_time"));
        assertOnScreen("type: 分享到微信");
        assertOnScreen("typeIntegral: -100");
        // The daily-quiz record belongs to the current month only, so its absence shows the list
        // was reloaded for the chosen month.
        assertFalse(screen(), screen().contains("每日答题"));
    }

    /** Day 7 of a streak earns the bonus; a second visit the same day signs nothing. */
    @Test
    public void j2_dailyCheckIn() {
        openMine("13860000006");
        phone.tap("sign_in");
        assertFront("SignInActivity");
        assertEquals("+12积分", text("tv_sign_in_integral"));
        assertEquals("已连续签到7天", text("sign_in_times"));
        assertEquals("52", text("integralNumber"));
        phone.tap("tv_sign_in_success_ok");
        phone.back();
        // Opening sign-in again on the same day must leave the balance and the streak unchanged
        // and show no success text.
        phone.tap("sign_in");
        assertEquals("52", text("integralNumber"));
        assertEquals("已连续签到7天", text("sign_in_times"));
        assertFalse(screen(), screen().contains("签到成功"));
    }

    @Test
    public void j3_goToDailyQuiz() {
        openMine("13860000009");
        phone.tap("sign_in");
        // Closes the success popup that opening the sign-in page shows.
        phone.tap("tv_sign_in_success_ok");
        phone.tap("getQuestion");
        assertFront("MainActivity");
        assertOnScreen("navigation_bar_item_large_label_view: 首页");
    }

    /** The share is credited first; without WeChat the phone's market opens, with it the SDK takes the image. */
    @Test
    public void j4_shareToWeChat() {
        openMine("13860000008");
        phone.tap("sign_in");
        phone.tap("tv_sign_in_success_ok");
        // The balance is read after the check-in bonus, so the expected credit is relative: a
        // balance of 60 must read 65 after sharing.
        int before = Integer.parseInt(text("integralNumber"));
        phone.tap("share");
        // The screen is captured right after the tap because screen() prints Phone's events and
        // then clears them, and text() below calls screen() for its message, so only this first
        // dump holds the market intent.
        String s = screen();
        assertEquals(String.valueOf(before + 5), text("integralNumber"));
        assertTrue(s, s.contains("(opens outside the app: android.intent.action.VIEW market://details?id=com.tencent.mm)"));
        assertFalse(s, s.contains("分享得积分"));
        assertToast("您尚未安装微信");
    }

    @Test
    public void j4_shareWithWeChatInstalled() {
        // The property must be set before the Phone is built, because only its constructor
        // installs the listed packages. Clearing it in finally keeps WeChat off the phones of
        // later tests.
        System.setProperty("hsmw.apps", "com.tencent.mm");
        try {
            // Replaces the phone that @Before created, whose package list had no WeChat.
            phone = new hsmw.launcher.Phone();
        } finally {
            System.clearProperty("hsmw.apps");
        }
        openMine("13860000005");
        phone.tap("sign_in");
        phone.tap("tv_sign_in_success_ok");
        int before = Integer.parseInt(text("integralNumber"));
        phone.tap("share");
        String s = screen();
        // With the package installed no market link opens, and the same +5 credit applies.
        assertFalse(s, s.contains("market://"));
        assertEquals(String.valueOf(before + 5), text("integralNumber"));
    }

    @Test
    public void j5_goodsItemPickSpec() {
        signIn("13860000009");
        // The goods page is opened directly with goodsId as a string extra, after signIn has put
        // MainActivity underneath.
        phone.start("IntegralGoodsActivity", "goodsId=13002");
        assertEquals("夏季透气反光工作服", text("goods_name"));
        assertEquals("300", text("goods_price"));
        phone.tap("get_it_away");
        assertEquals("剩余库存：8", text("sku_num"));
        // The count starts at 1 and this spec's stock is 8, so seven taps reach 8; the eighth is
        // refused with 库存不足 and the count stays 8.
        for (int i = 0; i < 8; i++) phone.tap("add_num");
        assertEquals("8", text("change_num"));
        assertToast("库存不足！");
        // Picking another spec shows that spec's own stock, 12, and resets the count to 1.
        phone.tap("橙色/XL");
        assertEquals("剩余库存：12", text("sku_num"));
        assertEquals("1", text("change_num"));
        phone.tap("get_it_away");
        assertFront("ExchangeGoodsDetailsActivity");
        assertEquals("橙色/XL", text("goods_skus"));
        // Back from the detail lands on MainActivity, so the test expects the goods page to have
        // closed when it opened the detail.
        phone.back();
        assertFront("MainActivity");
    }

    @Test
    public void j6_goodsListFilter() {
        signIn("13860000009");
        phone.start("GoodsActivity");
        assertOnScreen("goodsName: 劳保手套（10双装）");
        // last month's three pairs count in the total only
        assertOnScreen("sumGoodsAmount: 本月已领取0件,总共领用4件");
        assertOnScreen("goodsName: 反光工作服");
        // The list filters as the text changes; no search button is tapped.
        phone.type("input_text", "手套");
        assertOnScreen("goodsName: 劳保手套（10双装）");
        assertFalse(screen(), screen().contains("反光工作服"));
    }

    @Test
    public void j7_myExchangeOrders() {
        signIn("13860000009");
        phone.start("GoodsActivity");
        phone.tap("getgoodsList");
        assertFront("ExchangeListActivity");
        // newest first
        String s = screen();
        // Phone lists views in drawing order, so the smaller index in the dump is the row nearer
        // the top.
        assertTrue(s, s.contains("goodsName: 安全帽") && s.indexOf("goodsName: 安全帽") < s.indexOf("goodsName: 劳保手套"));
        assertOnScreen("goodsAmount: 数量：2");
        assertOnScreen("selectSpecifications: 黄色 均码");
    }

    @Test
    public void j8_redemptionVoucher() {
        signIn("13860000009");
        phone.start("GoodsActivity");
        phone.type("input_text", "安全帽");
        // Tapping the filtered item's name opens the voucher form with a count of 1.
        phone.tap("goodsName");
        assertEquals("1", text("nums"));
        phone.tap("subtraction");
        assertToast("已经是最后一件了");
        // 21 is more than this item's stock, so confirming is refused.
        phone.type("nums", "21");
        phone.tap("confirm_button");
        assertToast("库存不足");
        // add is not capped by stock: 21 becomes 22.
        phone.tap("add");
        assertEquals("22", text("nums"));
        phone.type("nums", "");
        // An empty field counts as 1 for add, so it becomes 2.
        phone.tap("add");
        assertEquals("2", text("nums"));
        phone.type("nums", "3");
        // 3 is within stock, so confirming leads to the redemption detail.
        phone.tap("confirm_button");
        assertFront("ExchangeGoodsDetailsActivity");
        assertEquals("红色/均码", text("goods_skus"));
        assertEquals("3", text("cbange_num"));
        assertOnScreen("待领取，请向公司出示二维码");
        ImageView qr = (ImageView) phone.find("order_sn_qrcode");
        // The order number's QR code must be set as a bitmap, not left empty.
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void j10_trainingCourses() {
        signIn("13860000007");
        // home_class is on the home tab, which signIn leaves in front.
        phone.tap("home_class");
        assertFront("ClassForDriver");
        assertOnScreen("class_driver_name: 职业道德与服务规范");
        assertOnScreen("class_driver_progress_: 0%");
        phone.tap("安全操作规范");
        assertFront("ClassForDriverDetails");
        assertEquals("0%", text("progress"));
        // screen() replaces only newlines, so the tabs in the chapter title stay as they are.
        assertOnScreen("title: 1\t支腿与展臂\t\t(1讲)");
    }

    /** A whole video counts in full; leaving one part way records how far it played. */
    @Test
    public void j11_watchVideoAndRecordProgress() {
        signIn("13860000008");
        phone.tap("home_class");
        assertOnScreen("class_driver_progress_: 55%");
        phone.tap("职业道德与服务规范");
        phone.tap("现场文明作业");
        assertFront("VideoPlayerActivity");
        // Moves the main looper's clock on by 245 s without waiting that long in real time, which
        // is enough for the first video to play to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(245));
        phone.settle(500);
        assertOnScreen("播放完成，点击重新播放");
        phone.back();
        // Leaving the player records the progress, and 1.5 s of settling lets the details page
        // show it.
        phone.settle(1500);
        assertFront("ClassForDriverDetails");
        assertEquals("100%", text("progress"));

        phone.back();
        phone.tap("车辆使用与常见故障排除");
        phone.tap("液压系统常见故障");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        phone.settle(500);
        // The second video is left through the on-screen back button after 200 s, part way
        // through.
        phone.tap("back");
        // 200 of the course's 780 s is 25.6%; the expected 25% means the page drops the fraction
        // instead of rounding.
        phone.settle(1500);
        // 200 s of the 500 s video, of a 780 s course
        assertEquals("25%", text("progress"));
        // the course list hands the recorded progress on to the course page
        phone.back();
        phone.settle(1000);
        // Reopening the course from the list must show the same 25%.
        phone.tap("车辆使用与常见故障排除");
        assertEquals("25%", text("progress"));
    }
}
