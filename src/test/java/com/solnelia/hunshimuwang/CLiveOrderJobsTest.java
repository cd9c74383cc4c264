/*
 * Follows one live pump order through its statuses, driving the order screens through the phone
 * harness and checking results both on screen and straight from the backend with the app's own API
 * interface and token. openOrder signs in, sets the phone's position and taps whichever home order
 * card is present. order() and progress() then read back what the server holds, so status checks
 * such as "3" departed, "4" signed in at the site and "5" finished do not rest on the UI alone.
 * Positions are chosen relative to the seeded site: at it, or within about 55 m, to sign in, and
 * FAR to be refused.
 */
package com.solnelia.hunshimuwang;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.AllNetInterface;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.IngOrderBean;
import com.solnelia.hunshimuwang.model.OrderQueryParamBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.WorkProgressInfoModel;
import com.solnelia.hunshimuwang.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Section C: the live order, from the home card through its statuses. */
public class CLiveOrderJobsTest extends JobTest {
    /** The site of this area's seed orders (通州运河商务区A3地块). */
    private static final double SITE_LAT = 39.9090, SITE_LNG = 116.6880;
    /**
     * Far enough from the site that signing in there is refused, as c3 shows.
     */
    private static final double FAR_LAT = 39.9000, FAR_LNG = 116.4000;

    private AllNetInterface api() {
        return BaseApi.getInstance(RuntimeEnvironment.getApplication()).getInterfaceRequest();
    }

    /** The signed-in driver's live order as the backend stand-in now holds it, or null. */
    private IngOrderBean.DataBean.OrderListBean order() throws IOException {
        // The driver's first live order, or null when the list is missing or empty, which is what
        // the tests expect after a cancel or a final submit.
        List<IngOrderBean.DataBean.OrderListBean> list = api().postIngOrder(new PostEmptyBean(), HSMWApp.token).execute().body().getData().getOrderList();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Reads the work progress stored for one order-vehicle relation of the signed-in driver.
     */
    private WorkProgressInfoModel.DataBean progress(String relationId) throws IOException {
        Map<String, String> p = new HashMap<>();
        p.put("id", HSMWApp.driverIdToQrCode);
        p.put("relationId", relationId);
        return api().queryWorkProgressInfoById(p, HSMWApp.token).execute().body().getData();
    }

    /** Signs in, stands at the given position and opens the live order from the home card. */
    private void openOrder(String number, double lat, double lng) {
        signIn(number);
        phone.location(lat, lng);
        phone.settle(1000);
        // The card's id differs by stage, so the first present of the three unfinished-stage cards
        // is tapped.
        tapFirst("layout_orders_2", "layout_orders_3", "layout_orders_4");
        phone.settle(1500);
        assertFront("OrderActivity");
    }

    private void tapFirst(String... ids) {
        for (String id : ids) {
            if (phone.find(id) != null) {
                phone.tap(id);
                return;
            }
        }
        // No unfinished order card at all is a failure, reported with the screen dump.
        throw new AssertionError("no order card: " + screen());
    }

    /**
     * Reads by resource id on the front activity, unlike the string-target lookups of the harness.
     */
    private String text(int id) {
        return ((TextView) phone.front().findViewById(id)).getText().toString();
    }

    private void assertShows(String part) {
        String s = screen();
        assertTrue(s, s.contains(part));
    }

    @Test
    public void c1_followTheLiveOrderOnTheMap() {
        openOrder("13820000004", FAR_LAT, FAR_LNG);
        assertEquals("泵车暂未出发", text(R.id.title_text));
        assertEquals("确认出发", text(R.id.btn_info));
        assertEquals("通州运河商务区A3地块", text(R.id.itemName));
        assertEquals("订单编号：1382070004", text(R.id.orderId));
        // about 24.6 km from the phone to the site
        assertTrue(text(R.id.info_distance), text(R.id.info_distance).matches(" 24\\.\\d\\d公里"));
        MapView map = phone.front().findViewById(R.id.mapView);
        // The map's own location layer follows the phone's position, checked to 1e-6 degrees.
        assertEquals(FAR_LAT, map.getMap().getMyLocation().getLatitude(), 1e-6);
    }

    /** C1: the orderer's and the dispatcher's remarks show on the order screen and on the completion screen. */
    @Test
    public void c1_remarksShowOnOrderAndCompletionScreens() {
        // This seed's order carries both kinds of remark.
        openOrder("13800000001", FAR_LAT, FAR_LNG);
        assertRemarksShown();
        // The completion screen is opened directly and must show the same two remarks.
        phone.start("order.CompanyActivity");
        assertRemarksShown();
    }

    private void assertRemarksShown() {
        assertTrue(phone.front().findViewById(R.id.remark_tab).isShown());
        assertEquals("下单人备注：地下室入口从东门进，注意限高4.5米", text(R.id.remark_tab));
        assertTrue(phone.front().findViewById(R.id.remark_tab_schedu).isShown());
        assertEquals("调度补充备注：请带好泵管加长节", text(R.id.remark_tab_schedu));
    }

    @Test
    public void c2_departArriveAndFinish() throws IOException {
        // 0.0005° north of the site is about 55 m away, close enough for arrival sign-in to
        // succeed.
        openOrder("13820000001", SITE_LAT + 0.0005, SITE_LNG);
        // the app reports its position every ten seconds
        phone.settle(10500);
        phone.tap("btn_info");
        assertShows("请确认车辆与司机");
        phone.tap("confirm_button");
        assertEquals("泵车已出发", text(R.id.title_text));
        // Checked on the backend: confirming departure stores status 3.
        assertEquals("3", order().getOrderStatus());
        phone.tap("btn_info");
        assertShows("签到成功");
        // Signing in at the site stores status 4.
        assertEquals("4", order().getOrderStatus());
        phone.back();
        // the complete button is locked for ten seconds after signing in
        assertTrue(text(R.id.btn_info), text(R.id.btn_info).startsWith("确认完成("));
        // opened again seconds later, the order stays locked for what remains of the ten seconds
        phone.start("order.OrderActivity");
        // Time left of the ten-second lock, from the stored start-work time. If it started 3.2 s
        // ago, left is 10000 - 3200 = 6800 ms.
        long left = 10000 - (System.currentTimeMillis() - TimeUtils.dateToStamp4(order().getStartWorkTime()));
        String locked = text(R.id.btn_info);
        assertTrue(locked, locked.startsWith("确认完成("));
        // The button's digits in seconds must be within 1.5 s of that: "确认完成(7)" gives 7000, which
        // is 200 ms off 6800 and passes.
        assertTrue(locked + " " + left, Math.abs(Integer.parseInt(locked.replaceAll("\\D", "")) * 1000 - left) <= 1500);
        phone.settle(10500);
        phone.tap("btn_info");
        assertFront("CompanyActivity");
        assertEquals("5", order().getOrderStatus());
    }

    @Test
    public void c3_reportWrongSitePosition() throws IOException {
        // Standing far from the site, so sign-in is refused and the position report is offered.
        openOrder("13820000002", FAR_LAT, FAR_LNG);
        phone.tap("btn_info");
        assertShows("当前位置无法签到");
        phone.tap("tv_confirm");
        phone.settle(2000);
        assertShows("纠正项目位置");
        // the truck's position, named by the phone's geocoder
        assertShows("title: 北纬");
        phone.tap("submit_position");
        assertShows("提交成功，请等待调度处理");
        phone.tap("我知道了");
        // Once a report is sent, the menu button is hidden on the order screen.
        assertEquals(View.GONE, phone.front().findViewById(R.id.right).getVisibility());
        Map<String, String> p = new HashMap<>();
        p.put("id", HSMWApp.driverIdToQrCode);
        p.put("orderId", order().getOrderId());
        // The backend records that a report exists for this order.
        assertEquals("true", api().querySituationReportInfoById(p, HSMWApp.token).execute().body().getData());
        // A report does not sign in: the order stays departed at 3.
        assertEquals("3", order().getOrderStatus());
    }

    @Test
    public void c4_markAndCancelWorkProgress() throws IOException {
        openOrder("13820000003", SITE_LAT, SITE_LNG);
        // Two progress marks give the 50% and 2 hours read back from the backend.
        phone.tap("progress1");
        phone.tap("progress4");
        WorkProgressInfoModel.DataBean p = progress("1382070003");
        assertEquals("50%", p.getPercentage());
        assertEquals("2", p.getHour());
        phone.tap("progress4");
        assertShows("请选择取消原因");
        phone.tap("rb_wd");
        phone.tap("tv_confirm");
        p = progress("1382070003");
        // Cancelling the last mark with a reason clears the hour but keeps the percentage at 50%.
        assertNull(p.getHour());
        assertEquals("50%", p.getPercentage());
    }

    @Test
    public void c5_uploadResponsibilityPhoto() throws IOException {
        openOrder("13820000003", SITE_LAT, SITE_LNG);
        phone.tap("right");
        phone.tap("click3");
        assertFront("PictureSelectorActivity");
        phone.settle(1000);
        // Picks the first image the picker lists and confirms it.
        phone.tap("btnCheck");
        phone.tap("picture_tv_ok");
        assertFront("OrderActivity");
        assertShows("重新选择");
        phone.tap("tv_confirm");
        phone.settle(2000);
        List<IngOrderBean.DataBean.OrderListBean.PicturesBean> pics = order().getPictures();
        // Exactly one photo is stored on the order after the confirm.
        assertEquals(1, pics.size());
        assertEquals(View.VISIBLE, phone.front().findViewById(R.id.ll_wg_pic).getVisibility());
        // the stored photo loads back from where the upload put it
        try (InputStream in = new URL(pics.get(0).getPicRealPath()).openStream()) {
            byte[] head = new byte[2];
            assertEquals(2, in.read(head));
            // The file served back starts with 0xFF 0xD8, the JPEG start-of-image marker.
            assertEquals((byte) 0xFF, head[0]);
            assertEquals((byte) 0xD8, head[1]);
        }
    }

    @Test
    public void c6_callTheForeman() {
        openOrder("13820000003", SITE_LAT, SITE_LNG);
        phone.tap("call");
        assertShows("电话内容将被录音");
        // The call goes out only after the recording notice is accepted.
        phone.tap("need_to_do");
        // the first of the foreman's two numbers
        assertShows("tel:13700000003)");
        phone.tap("call2");
        phone.tap("need_to_do");
        assertShows("tel:13700000002");
    }

    @Test
    public void c7_requestNewArrivalTimeAndSeeItsReview() {
        openOrder("13820000004", FAR_LAT, FAR_LNG);
        phone.tap("update_time");
        assertFront("ChangeReachTimeActivity");
        phone.tap("submit_question");
        // The new time is checked before the reason, so an empty form reports the time first.
        assertEquals("请选择新的到达时间", ShadowToast.getTextOfLatestToast());
        phone.tap("get_new_reach_time");
        phone.tap("confirm_time");
        phone.tap("submit_question");
        assertEquals("请输入修改理由", ShadowToast.getTextOfLatestToast());
        phone.type("report_about_reason_edit", "前方道路施工，需要绕行");
        phone.tap("submit_question");
        assertFront("OrderActivity");
        phone.tap("update_time");
        assertFront("ChangeReachTimeActivity");
        phone.settle(500);
        assertShows("审核中");
        // While a request is under review the screen hides its submit button, so no second request
        // can be sent.
        assertNull(screen(), phone.find("submit_question"));
    }

    @Test
    public void c8_cancelBeforeArrival() throws IOException {
        openOrder("13820000005", FAR_LAT, FAR_LNG);
        phone.tap("cancel_order");
        phone.tap("confirm_button");
        // An empty reason is refused before anything is sent.
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        phone.type("et_cancel_reason", "车辆故障无法出车");
        phone.tap("confirm_button");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertFront("MainActivity");
        // A cancelled order leaves the driver with no live order.
        assertNull(order());
    }

    @Test
    public void c9_readTheGuides() {
        openOrder("13820000004", FAR_LAT, FAR_LNG);
        phone.tap("layout_order_2");
        assertFront("WebActivity");
        assertShows("出车前准备");
        phone.back();
        assertFront("OrderActivity");
    }

    @Test
    public void c10_submitFiguresAndRollBack() throws IOException {
        signIn("13820000006");
        phone.location(FAR_LAT, FAR_LNG);
        phone.tap("layout_orders_5");
        assertFront("CompanyActivity");
        phone.tap("roll_back_to_working");
        // Rolling back is refused when the phone is away from the site.
        assertEquals("未在项目位置附近无法回退,请先回到施工位置", ShadowToast.getTextOfLatestToast());
        phone.back();
        // the app takes its position every ten seconds
        phone.settle(10500);
        phone.location(SITE_LAT, SITE_LNG);
        // Waits past the ten-second position interval so a sample at the site is taken before
        // trying again.
        phone.settle(10500);
        phone.tap("layout_orders_5");
        phone.tap("roll_back_to_working");
        assertFront("OrderActivity");
        // Rolling back returns the order to the signed-in status 4.
        assertEquals("4", order().getOrderStatus());
        phone.tap("btn_info");
        assertFront("CompanyActivity");
        phone.tap("btn_info");
        // The final submit needs the actual volume first.
        assertEquals("请输入实际完成方量", ShadowToast.getTextOfLatestToast());
        phone.type("input_Volume", "148.5");
        phone.type("input_chassisKilometers", "30120");
        phone.type("input_movePumpCount", "1");
        phone.tap("btn_info");
        phone.settle(1000);
        assertFront("MainActivity");
        assertNull(order());
    }

    @Test
    public void c11_settleOrderCancelledWhileWorking() throws IOException {
        signIn("13820000007");
        phone.start("OrderActivity");
        phone.settle(1500);
        // An order cancelled while work was under way opens its own settlement screen instead of
        // the order screen.
        assertFront("OrderHasBeanCanced");
        phone.tap("submit_question");
        assertEquals("请输入实际完成方量", ShadowToast.getTextOfLatestToast());
        phone.type("input_Volume", "60");
        phone.type("input_chassisKilometers", "30050");
        // Zero pump moves is accepted.
        phone.type("input_movePumpCount", "0");
        phone.tap("submit_question");
        assertFront("MainActivity");
        assertNull(order());
    }

    @Test
    public void c12_recordSalesLead() {
        openOrder("13820000003", SITE_LAT, SITE_LNG);
        phone.tap("right");
        phone.tap("click2");
        assertFront("CollectionInfo");
        phone.settle(500);
        phone.tap("come_on_submit");
        // The foreman is the first field checked, so an empty form names it.
        assertEquals("请选取负责工长", ShadowToast.getTextOfLatestToast());
        phone.tap("foremanName");
        phone.tap("黄德明");
        phone.tap("maybeTime");
        phone.tap("confirm_time");
        phone.type("itemPosition", "B2地块地下室");
        phone.type("expectVolume", "300");
        phone.tap("vehicleType");
        phone.tap("天泵");
        phone.tap("vehicleModel");
        phone.tap("56米");
        phone.type("reqCount", "2");
        phone.tap("come_on_submit");
        assertFront("OrderActivity");
    }

    @Test
    public void c13_openOrderGroupChat() {
        openOrder("13820000003", SITE_LAT, SITE_LNG);
        phone.tap("connect");
        assertFront("ChatGroupActivity");
        // The chat id passed to the group screen is the order-vehicle relation id.
        assertEquals("1382070003", phone.front().getIntent().getStringExtra("chatId"));
        phone.back();
        // a second time the group exists already and the chat opens all the same
        phone.tap("connect");
        assertFront("ChatGroupActivity");
    }

    @Test
    public void arrivalIsSignedAutomaticallyWhenTheTruckIsAtTheSite() throws IOException {
        // Opened from FAR, yet the order is already arrived: sign-in does not wait for the phone
        // to be at the site.
        openOrder("13820000008", FAR_LAT, FAR_LNG);
        assertEquals("泵车已到达", text(R.id.title_text));
        assertEquals("4", order().getOrderStatus());
    }

    @Test
    public void orderIsFinishedAutomaticallyWhenTheTruckLeftTheSite() throws IOException {
        signIn("13820000009");
        phone.location(FAR_LAT, FAR_LNG);
        phone.tap("layout_orders_4");
        phone.settle(1500);
        // Opening an arrived order from far away finishes it with a toast and goes to the
        // completion screen.
        assertEquals("系统检测您已驶离施工项目，已为您自动完成订单。", ShadowToast.getTextOfLatestToast());
        assertFront("CompanyActivity");
        assertEquals("5", order().getOrderStatus());
    }

    /** A step the order has already taken elsewhere (the co-driver's phone) answers 102: the screen closes. */
    @Test
    public void staleStepClosesTheOrderScreen() throws IOException {
        openOrder("13820000010", FAR_LAT, FAR_LNG);
        OrderQueryParamBean depart = new OrderQueryParamBean();
        depart.setOrderVehicleRelationId("1382070010");
        depart.setOrderId("1382060010");
        depart.setStatus("3");
        // Moves the order to departed behind the app's back. A code of 1 is how the backend
        // answers a successful step.
        assertEquals(1, api().postUpdateOrderInfo(depart, HSMWApp.token).execute().body().getCode());
        phone.tap("btn_info");
        phone.tap("confirm_button");
        // The depart step the screen still offers is already taken, so the screen closes to Main
        // and the stored status stays 3.
        assertFront("MainActivity");
        assertEquals("3", order().getOrderStatus());
    }
}
