/*
 * Drives the app through the inherited phone helper to check order history, monthly statistics,
 * the settlement calculator and the rankings. Each test signs in as one of four seeded numbers,
 * taps screens by view id or visible text, and reads back TextViews, adapter rows or WebView
 * state. Some tests also query the backend directly through the app's own BaseApi, using the token
 * that sign-in left in HSMWApp.token. The small helpers wrap these lookups. text and assertShows
 * put the current screen dump into their failure messages. rows returns model objects rather than
 * views, and order fetches an online order by id. Tests on SETTLER and EDITOR write to the server.
 */
package com.solnelia.hunshimuwang;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.AchievemnetDetailsMode;
import com.solnelia.hunshimuwang.model.DriverScoreRankingModel;
import com.solnelia.hunshimuwang.model.QueryOrderInfoById;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section D: orders history, statistics, the monthly settlement and rankings. */
public class DHistoryJobsTest extends JobTest {
    /** Finished and cancelled orders of this and an older month; read only. */
    private static final String HISTORY = "13830000001";
    /** Settlement lines of this month; the tests tick and untick them. */
    private static final String SETTLER = "13830000002";
    /** Statistics: this month's 1st, last month; read only. */
    private static final String STATS = "13830000003";
    /** A finished order whose figures the test corrects, and a hand-recorded one. */
    private static final String EDITOR = "13830000004";

    /**
     * Fails unless the id resolves to a TextView. A missing view also fails here, because
     * instanceof is false for null, so a typo in an id reports the whole screen rather than
     * throwing a NullPointerException.
     */
    private String text(String id) {
        View v = phone.find(id);
        assertTrue(id + " not on " + screen(), v instanceof TextView);
        return ((TextView) v).getText().toString();
    }

    /**
     * This is a plain substring search over everything screen() renders, so it matches text split
     * across a view's label only if screen() renders it contiguously.
     */
    private void assertShows(String part) {
        String s = screen();
        assertTrue(part + " not on\n" + s, s.contains(part));
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. add() rolls the year over, so in March a back of
     * 6 gives September of the previous year, which is "9月".
     */
    private static String monthLabel(int back) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -back);
        return (c.get(Calendar.MONTH) + 1) + "月";
    }

    /**
     * Assumes the list's adapter is a BaseQuickAdapter and returns its backing data list, which
     * can include rows that are not laid out on screen.
     */
    private List<?> rows(String recyclerId) {
        RecyclerView list = (RecyclerView) phone.find(recyclerId);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Synchronous call on the test thread through the app's own request interface and current
     * token. A null body, for example on an HTTP error, makes the chained getData() throw.
     */
    private QueryOrderInfoById.DataBean order(String id) throws Exception {
        Map<String, String> p = new HashMap<>();
        p.put("id", id);
        p.put("flag", "线上");
        return BaseApi.getInstance(RuntimeEnvironment.getApplication()).getInterfaceRequest()
                .getQueryOrderInfoById(p, HSMWApp.token).execute().body().getData();
    }

    /** The user taps the wheel above its middle: the column steps back by one. */
    private void stepBack(String pickerId) {
        NumberPicker picker = null;
        // Keeps the last matching view. If no view has that id, picker stays null and the touch
        // below throws.
        for (View v : phone.views(true)) if (pickerId.equals(phone.idName(v))) picker = (NumberPicker) v;
        long t = SystemClock.uptimeMillis();
        // y = 5 lies near the wheel's top edge. A NumberPicker tap above its middle selects the
        // previous value. DOWN and UP at the same point 20 ms apart make a tap, not a fling.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, 5, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, picker.getWidth() / 2f, 5, 0));
        // Gives the picker's scroll animation time to land on the new value before the caller
        // confirms.
        phone.settle(800);
    }

    @Test
    public void d1_finishedOrdersOfAChosenMonth() {
        signIn(HISTORY);
        phone.tap("item_order");
        assertEquals("1", text("orderCount"));
        assertEquals("60", text("volumeCount"));
        assertShows("施工部位：5号库房楼板");
        // Last month has no finished orders, so both the count and the empty-list text change.
        phone.tap("上月");
        assertEquals("0", text("orderCount"));
        assertShows("暂无完成订单");
        // six months back is offered by the month popup
        phone.tap("choose_month");
        // The popup offers months back to six. Picking the sixth shows the older seeded order with
        // 33 instead of 60.
        phone.tap(monthLabel(6));
        assertEquals("1", text("orderCount"));
        assertEquals("33", text("volumeCount"));
        assertShows("施工部位：4号楼二层顶板");
    }

    @Test
    public void d2_cancelledOrders() {
        signIn(HISTORY);
        phone.tap("item_order");
        phone.tap("已取消");
        assertShows("施工部位：A3-3号楼垫层");
        assertShows("取消原因：混凝土供应不足，订单取消");
    }

    @Test
    public void d3_viewPastOrders() {
        signIn(HISTORY);
        phone.tap("item_order");
        phone.tap("施工部位：5号库房楼板");
        assertFront("OrderDetailsActivity");
        assertEquals("订单编号：1383070001", text("orderId"));
        assertEquals("60方", text("driverRealVolume"));
        assertEquals("1次", text("movePumpCount"));
        // Guards the day-of-month formatting: the day character must appear once and be followed
        // by the time.
        assertFalse(text("setoutTime"), text("setoutTime").contains("日日"));
        assertTrue(text("setoutTime").endsWith("日 07:10"));
        assertEquals(1, rows("hsmwPictures").size());
        phone.back();
        phone.tap("已取消");
        phone.tap("施工部位：A3-3号楼垫层");
        assertFront("OrderDetailsActivity");
        assertEquals("下单人取消", text("cancel_by"));
        assertEquals("取消原因：混凝土供应不足，订单取消", text("cancel_reason"));
        // The online/offline badge is hidden for an online order. The hand-recorded test below
        // expects it to be shown.
        assertEquals(View.GONE, phone.front().findViewById(R.id.isOnlineType).getVisibility());
    }

    @Test
    public void d4_correctVolumePhotosAndTimes() throws Exception {
        signIn(EDITOR);
        phone.tap("item_order");
        phone.tap("施工部位：8号库房楼板");
        phone.tap("tv_edit_volume");
        assertFront("EditOrderVolumeActivity");
        // The form opens with the order's current volume of 86.
        assertEquals("86", text("et_volume"));
        // one more photo from the gallery, beside the one already there
        phone.tap("fiv");
        phone.settle(1500);
        phone.tap("btnCheck");
        phone.tap("picture_tv_ok");
        phone.type("et_volume", "88.5");
        phone.type("et_move_pump", "3");
        phone.tap("tv_enter");
        phone.settle(1500);
        assertFront("OrderDetailsActivity");
        assertEquals("88.5方", text("driverRealVolume"));
        assertEquals("3次", text("movePumpCount"));
        // The remark records the change from the old value to the new one, which is why the old 86
        // is checked first.
        assertTrue(text("tv_remark"), text("tv_remark").startsWith("方量由86方修改为88.5方"));
        QueryOrderInfoById.DataBean saved = order("1383070031");
        // One existing photo plus the one just picked makes 2. Index 1 is therefore the new
        // upload.
        assertEquals(2, saved.getHsmwPictures().size());
        String uploaded = saved.getHsmwPictures().get(1).getPicRealPath();
        assertTrue(uploaded, uploaded.startsWith(backend.baseUrl() + "cos/"));
        // Opening the stored URL and reading one byte proves the upload landed on the backend's
        // storage path and is not empty.
        try (InputStream in = new URL(uploaded).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void d5_statisticsByMonthYearAndRange() {
        signIn(STATS);
        phone.tap("item_mine");
        phone.tap("统计");
        assertFront("AchievementActivity");
        assertEquals("45", text("sumVolume"));
        assertEquals("1", text("completeCount"));
        assertEquals("1", text("cancelCount"));
        // the chart page gets the daily series built from the stand-in's figures: 45 on the 1st
        String js = shadowOf((WebView) phone.find("linechat")).getLastEvaluatedJavascript();
        // The chart is filled by evaluated JavaScript, so the test reads the last script passed to
        // the WebView. The series starts 45.0 for the 1st and 0.0 for the 2nd.
        assertTrue(js, js.startsWith("loadEcharts(") && js.contains("\"data\":[45.0,0.0"));
        phone.tap("上月");
        assertEquals("80", text("sumVolume"));
        phone.tap("年数据");
        // The year total is 45 this month plus 80 last month, which makes 125. In January, last
        // month belongs to the previous year, so only 45 counts.
        boolean sameYear = Calendar.getInstance().get(Calendar.MONTH) != Calendar.JANUARY;
        assertEquals(sameYear ? "125" : "45", text("sumVolume"));
        phone.tap("自定义");
        phone.tap("choose_month");
        phone.tap("confirm");
        // Confirming the custom range before choosing its ends shows this prompt and keeps the old
        // figures.
        assertShows("请检查筛选条件是否选择完成！");
        phone.tap("1");
        phone.tap("1");
        phone.tap("confirm");
        // Both ends are the 1st of the current month, so the range reads yyyy/MM/01-yyyy/MM/01 and
        // matches this month's 45.
        String first = new SimpleDateFormat("yyyy/MM/").format(Calendar.getInstance().getTime()) + "01";
        assertEquals(first + "-" + first, text("time_range"));
        assertEquals("45", text("sumVolume"));
        assertEquals("1", text("cancelCount"));
    }

    @Test
    public void d6_monthlySettlementCalculator() {
        signIn(SETTLER);
        phone.tap("item_order");
        phone.tap("squareVolume");
        assertFront("SquareVolumeSettlement");
        assertEquals("120.5方", text("volumes"));
        assertEquals("1次", text("runCount"));
        assertEquals("5次", text("moveCount"));
        phone.type("volumes_price", "10");
        phone.type("moveCount_price", "50");
        // An empty run price adds nothing to the total.
        phone.type("runCount_price", "");
        phone.tap("add_project");
        phone.type("et_project_name", "加班费");
        phone.type("et_project_price", "150");
        phone.tap("confirm_button");
        phone.tap("confirm");
        // Worked total: 120.5 × 10 = 1205, plus 5 moves × 50 = 250, plus the extra item of 150,
        // which makes 1605.
        assertEquals("1605元", text("allPrice"));
        // the month before: no orders
        phone.tap("tv_mine_achieve_start_time");
        // Steps the start month back by one on the wheel. The month before has no orders, so the
        // figures drop to zero.
        stepBack("np_datetime_month");
        phone.tap("confirm_time");
        assertEquals("0方", text("volumes"));
        assertEquals("0次", text("moveCount"));
    }

    @Test
    public void d6_settlementRefusesNonNumbersAndTotalsWithoutFigures() {
        signIn(SETTLER);
        phone.tap("item_order");
        phone.tap("squareVolume");
        phone.type("volumes_price", ".");
        phone.tap("confirm");
        // A lone decimal point is refused with a toast rather than being taken as zero.
        assertShows("请输入正确的金额");
        phone.type("volumes_price", "10");
        phone.tap("confirm");
        // With only the volume price set, the total is 120.5 × 10 = 1205.
        assertEquals("1205元", text("allPrice"));
        phone.back();
        // reopened without a network, then retried: the saved price over no figures
        backend.setOffline(true);
        try {
            phone.tap("squareVolume");
        } finally {
            backend.setOffline(false);
        }
        phone.tap("state_error_text");
        assertFront("SquareVolumeSettlement");
        assertEquals("10", text("volumes_price"));
        phone.tap("confirm");
        // After the retry on the error view, the price field still holds 10 but the total comes to
        // 0元.
        assertEquals("0元", text("allPrice"));
    }

    @Test
    public void d7_confirmMonthlyDetailLines() throws Exception {
        signIn(SETTLER);
        phone.tap("item_order");
        phone.tap("squareVolume");
        phone.tap("details1");
        assertFront("AchievementDetailsActivity");
        assertEquals("结算方量明细", text("title_text"));
        // every line ticked: the total stays as the server counted it
        phone.tap("confirm");
        assertEquals("120.5方", text("volumes"));
        phone.tap("details1");
        phone.tap("亦庄物流园二期");
        phone.tap("confirm");
        assertFront("SquareVolumeSettlement");
        // Unticking one site drops 120.5 to 50, so that site's line is 70.5.
        assertEquals("50方", text("volumes"));
        // the stand-in keeps the unticked line
        phone.tap("details1");
        for (Object row : rows("recyclerview")) {
            AchievemnetDetailsMode.DataBean line = (AchievemnetDetailsMode.DataBean) row;
            // Each row must be ticked exactly when it is not the site unticked above.
            assertEquals(line.getItemName(), !"亦庄物流园二期".equals(line.getItemName()), line.isChecked());
        }
        phone.back();
        phone.tap("details3");
        assertEquals("挪泵明细", text("title_text"));
        phone.tap("confirm");
        assertEquals("5次", text("moveCount"));
        // leaving the settlement clears the confirmations
        phone.back();
        assertFront("MainActivity");
        phone.tap("squareVolume");
        phone.tap("details1");
        // After returning to the main screen and reopening the settlement, every line is ticked
        // again.
        for (Object row : rows("recyclerview")) assertTrue(((AchievemnetDetailsMode.DataBean) row).isChecked());
    }

    @Test
    public void d8_rankingsAndRules() {
        signIn(STATS);
        phone.tap("item_mine");
        phone.tap("排行榜");
        assertFront("LeaderBoardActivity");
        List<?> score = rows("recyclerview");
        int mine = -1;
        for (int i = 0; i < score.size(); i++) {
            DriverScoreRankingModel.DataDTO.ScoreDTO row = (DriverScoreRankingModel.DataDTO.ScoreDTO) score.get(i);
            // mine stays -1 if the signed-in driver's name is absent, and score.get(-1) below then
            // throws.
            if ("严明辉".equals(row.getDriverName())) mine = i;
            // Scores are compared as integers, so the list must be non-increasing, for example 97
            // before 9.
            if (i > 0) assertTrue(Integer.parseInt(((DriverScoreRankingModel.DataDTO.ScoreDTO) score.get(i - 1)).getScores()) >= Integer.parseInt(row.getScores()));
        }
        assertEquals("97", ((DriverScoreRankingModel.DataDTO.ScoreDTO) score.get(mine)).getScores());
        phone.tap("订单排行");
        boolean found = false;
        for (Object o : rows("recyclerview")) {
            DriverScoreRankingModel.DataDTO.OrderCountDTO row = (DriverScoreRankingModel.DataDTO.OrderCountDTO) o;
            if ("严明辉".equals(row.getDriverName())) {
                assertEquals("1", row.getScores());
                found = true;
            }
        }
        // The driver must appear in the order ranking with one order.
        assertTrue(found);
        phone.tap("intent_notify");
        assertFront("AboutHSMWActivity");
        // The rules page is opened in a WebView, and only the tail of the loaded URL is checked.
        assertTrue(shadowOf((WebView) phone.find("web_hsmu")).getLastLoadedUrl().endsWith("leaderboard_rules.html"));
    }

    @Test
    public void editVolumeChecksItsFields() throws Exception {
        signIn(EDITOR);
        phone.tap("item_order");
        phone.tap("施工部位：8号库房楼板");
        phone.tap("tv_edit_volume");
        // The saved volume is read before any edit, so the last assertion proves that no failed
        // save reached the server.
        String before = order("1383070031").getSettlementVolume();
        phone.type("et_volume", "");
        phone.tap("tv_enter");
        assertShows("请输入对应信息后保存");
        phone.type("et_volume", "90.25");
        // Input is cut to one decimal, so 90.25 becomes 90.2 with a toast.
        assertShows("仅可输入小数点后一位");
        assertEquals("90.2", text("et_volume"));
        // a start time without an end
        phone.tap("tv_end");
        // Cancelling the end-time popup leaves a start time without an end, and saving is refused.
        phone.tap("cancel_pop");
        phone.tap("tv_enter");
        assertShows("请完整填写工作的开始时间和结束时间");
        assertFront("EditOrderVolumeActivity");
        assertEquals(before, order("1383070031").getSettlementVolume());
    }

    @Test
    public void handRecordedOrderIsLookedUpByItsRecord() {
        signIn(EDITOR);
        phone.tap("item_order");
        phone.tap("施工部位：东侧便道，西侧便道");
        assertFront("OrderDetailsActivity");
        assertEquals("线下订单", text("isOnlineType"));
        // The list shows the places joined by a comma. The detail view puts each place on its own
        // line.
        assertEquals("东侧便道\n西侧便道", text("position"));
        assertEquals("2.5小时", text("workTime"));
        assertEquals("底盘公里数：40200公里", text("chassisKilometers"));
    }

    @Test
    public void cancelledTabAlwaysShowsThisMonth() {
        signIn(HISTORY);
        phone.tap("item_order");
        phone.tap("choose_month");
        // Even after an older month is chosen, the cancelled tab lists this month's cancelled
        // order.
        phone.tap(monthLabel(6));
        phone.tap("已取消");
        assertShows("施工部位：A3-3号楼垫层");
    }
}
