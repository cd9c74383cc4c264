/*
 * Tests the report forms and the help centre by tapping through the UI as seeded users 13840000001
 * to 13840000007. The navigation helpers chain: openMine signs in and opens the personal page,
 * openReportForm continues to the report type chooser and one type, and openHelp continues to the
 * help centre. toastAfterTap returns the screen immediately after a tap, so toast lines prefixed
 * "toast: " can still be matched. post bypasses the UI to check what the server stored, sending
 * the token from HSMWApp.token. User 13840000005 is shared by several tests, so each of them edits
 * a different report.
 */
package com.solnelia.hunshimuwang;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnelia.hunshimuwang.base.HSMWApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Section E (reports) and F (help and feedback): seed users 13840000001…7. */
public class EFReportsHelpJobsTest extends JobTest {

    private void openMine(String number) {
        signIn(number);
        phone.tap("我的");
        // Lets the personal page finish loading before the caller taps one of its entries.
        phone.settle(1000);
    }

    private void openReportForm(String number, String type) {
        openMine(number);
        phone.tap("上报处理");
        // Checks that the chooser is on screen before the type label is tapped, so a wrong screen
        // fails here instead of at a missing label.
        assertFront("ChooseReportTypeActivity");
        phone.tap(type);
        phone.settle(800);
    }

    /** The user picks the first photo of the phone's camera roll in the gallery. */
    private void pickPhoto() {
        phone.tap("fiv");
        phone.settle(1000);
        // The form's add tile must open the gallery. btnCheck ticks the first photo and
        // picture_tv_ok returns it to the form.
        assertFront("PictureSelectorActivity");
        phone.tap("btnCheck");
        phone.tap("picture_tv_ok");
        // Waits for the selected photo to show in the form before the caller continues.
        phone.settle(1500);
    }

    private String toastAfterTap(String target) {
        // There is no settle here, so the screen is read while a toast from this tap is still
        // showing.
        phone.tap(target);
        return screen();
    }

    private static int rows(View list) {
        // Counts the adapter's data rows, not the laid-out child views, so rows scrolled off
        // screen still count.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    private JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The raw token goes in the Authorization header, the same value the app holds after
        // sign-in.
        c.setRequestProperty("Authorization", HSMWApp.token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole body as one token. An HTTP error makes
        // getInputStream throw, so a failed request fails the test.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    // ---- E. Reports ----

    @Test
    public void e1_chooseReportTypeOpensTheFormWithThePlate() {
        openReportForm("13840000001", "维修");
        assertFront("ReportAboutRepairActivity");
        // The form shows the signed-in driver's plate in the screen dump's bracketed form.
        assertTrue(screen(), screen().contains("[京D84001]"));
    }

    @Test
    public void e2_reportRefuellingWithAPhotoFromTheGallery() throws Exception {
        openReportForm("13840000001", "加油");
        pickPhoto();
        // One photo out of a limit of nine.
        assertTrue(screen(), screen().contains("照片 (1/9)"));
        phone.tap("中石化东坝加油站");
        phone.type("refuele_nums", "120.5");
        phone.type("refuele_nums_2", "30");
        phone.type("refuele_coast", "980");
        phone.settle(1000);
        phone.tap("confirm_button");
        phone.settle(1000);
        assertFront("ReportRecordActivity");
        // Two tanks add up: 120.5 + 30 = 150.5 L.
        assertTrue(screen(), screen().contains("150.5L"));

        JsonObject list = post("hsmw-api/api/report/queryReportListById", "{\"pageNo\":1,\"pageSize\":10,\"queryParam\":\"1\",\"requestData\":{\"examineType\":\"1\"}}");
        // Takes the first record of the first page of ten as the report just sent.
        String id = list.getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject report = post("hsmw-api/api/report/queryReportById", "{\"id\":\"" + id + "\"}").getAsJsonObject("data");
        assertEquals("中石化东坝加油站", report.get("refuelingLocation").getAsString());
        String photo = report.getAsJsonArray("hsmwPictures").get(0).getAsJsonObject().get("picRealPath").getAsString();
        try (InputStream in = new URL(photo).openStream()) {
            // Every JPEG starts with the bytes 0xFF 0xD8, so the stored file must be an image and
            // not an empty upload.
            assertEquals("the uploaded photo is a JPEG", 0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void e3_reportARepair() {
        openReportForm("13840000002", "维修");
        // The validation order is problem type first, then the description.
        assertTrue(toastAfterTap("come_on_submit").contains("toast: 请选择问题类型"));
        phone.tap("底盘维修");
        assertTrue(toastAfterTap("come_on_submit").contains("toast: 请输入问题描述或语音描述"));
        phone.type("report_about_reason_edit", "左前轮胎漏气");
        phone.settle(1000);
        phone.tap("come_on_submit");
        phone.settle(1000);
        assertFront("ReportRecordsActivity");
        String s = screen();
        assertTrue(s, s.contains("左前轮胎漏气") && s.contains("底盘维修") && s.contains("陈刚"));
    }

    @Test
    public void e4_reportMaintenanceShowsKilometresSinceTheLastService() {
        openReportForm("13840000003", "保养");
        phone.tap("上装保养");
        // The superstructure counts concrete volume since its last service, and the chassis counts
        // kilometres.
        assertEquals("距离上次保养已浇筑：50方", sinceService());
        phone.tap("底盘保养");
        assertEquals("距离上次保养已行驶：2000公里", sinceService());
        phone.type("report_about_reason_edit", "底盘二级保养");
        phone.settle(1000);
        phone.tap("come_on_submit");
        phone.settle(1000);
        assertFront("ReportRecordsActivity");
        assertTrue(screen(), screen().contains("底盘二级保养"));
        // the chassis count restarts; the superstructure's does not
        phone.back();
        assertFront("ChooseReportTypeActivity");
        phone.tap("保养");
        phone.settle(800);
        phone.tap("底盘保养");
        // Submitting a chassis service resets only the chassis count to 0. The superstructure's 50
        // stays.
        assertEquals("距离上次保养已行驶：0公里", sinceService());
        phone.tap("上装保养");
        assertEquals("距离上次保养已浇筑：50方", sinceService());
    }

    @Test
    public void e4_amountKeepsItsFirstTwoDecimals() {
        openReportForm("13840000003", "保养");
        phone.type("coast_money", "12.345");
        // The amount is cut, not rounded: 12.345 keeps 12.34, where rounding would give 12.35.
        assertTrue(screen(), screen().contains("[12.34]"));
    }

    private String sinceService() {
        // Reads the count directly from the front activity's sumVolume view instead of going
        // through phone.find.
        return ((TextView) phone.front().findViewById(R.id.sumVolume)).getText().toString();
    }

    @Test
    public void e5_reportAnAccident() {
        openReportForm("13840000004", "事故");
        phone.tap("施工事故");
        phone.type("report_about_reason_edit", "展臂时碰到缆绳");
        phone.settle(1000);
        phone.tap("come_on_submit");
        phone.settle(1000);
        assertFront("ReportRecordsActivity");
        String s = screen();
        assertTrue(s, s.contains("展臂时碰到缆绳") && s.contains("施工事故") && s.contains("刘敏"));
    }

    @Test
    public void e6_refuellingRecordsPageOnLoadMore() {
        openReportForm("13840000005", "加油");
        phone.tap("加油记录");
        phone.settle(1000);
        assertFront("ReportRecordActivity");
        RecyclerView list = (RecyclerView) phone.find("exchange_recy");
        // The first page holds ten records.
        assertEquals(10, rows(list));
        // Scrolling to the last row brings the load-more footer into view so it can be tapped.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.settle(500);
        phone.tap("load_more_load_complete_view");
        phone.settle(1000);
        // The second page adds the remaining two records, making 12.
        assertEquals(12, rows(list));
    }

    /** E7 and E8: repair records by status, then one report with its reply and its voice note. */
    @Test
    public void e7e8_recordsByStatusAndAReportWithItsVoiceNote() {
        openReportForm("13840000005", "维修");
        phone.tap("上报记录");
        phone.settle(1000);
        assertFront("ReportRecordsActivity");
        // The default tab leaves out the in-progress report, and the in-progress tab shows it with
        // its reply.
        assertFalse(screen().contains("臂架第三节油缸渗油"));
        phone.tap("处理中");
        phone.settle(800);
        assertTrue(screen(), screen().contains("明天上午到修理厂更换油封"));
        phone.tap("臂架第三节油缸渗油");
        phone.settle(1000);
        assertFront("ReportDetailsActivity");
        assertTrue(screen(), screen().contains("上装维修") && screen().contains("处理中"));
        assertNotNull("handler shown", phone.find("陈刚"));
        assertNotNull("reply shown", phone.find("明天上午到修理厂更换油封"));

        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener collects a shadow for every MediaPlayer created from now on, so the tap
        // below must create exactly one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        phone.tap("audioTime");
        assertEquals(1, players.size());
        assertEquals("the voice note plays for its length", 2000, players.get(0).getMediaInfo().duration);
        // Either state passes because playback may already have finished by the time it is
        // checked.
        assertTrue(players.get(0).getState().toString(), players.get(0).getState() == ShadowMediaPlayer.State.STARTED
                || players.get(0).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
    }

    /** E9 and E10: correct the litres of a refuelling, then call its handler through a virtual number. */
    @Test
    public void e9e10_correctLitresAndCallTheHandler() {
        openReportForm("13840000005", "加油");
        phone.tap("加油记录");
        phone.settle(1000);
        phone.tap("112L");
        phone.settle(1000);
        assertFront("ReportDetailsActivity");
        phone.tap("tv_edit");
        phone.type("refuele_nums", "120.255");
        // The litres are cut to two decimals: 120.255 becomes 120.25.
        assertTrue(screen().contains("[120.25]"));
        phone.type("refuele_nums_2", "10");
        phone.tap("tv_confirm");
        phone.settle(800);
        // The two tanks add up: 120.25 + 10 = 130.25.
        assertTrue(screen(), screen().contains("130.25L"));

        phone.tap("call");
        phone.settle(800);
        phone.tap("need_to_do");
        // (?s) lets .* span the dump's newlines. The dial number must be 170123400 followed by any
        // two digits.
        assertTrue(screen().matches("(?s).*opens outside the app: android.intent.action.DIAL tel:170123400\\d\\d.*"));

        phone.back();
        assertFront("ReportRecordActivity");
        // The list shows the corrected total after returning from the details.
        assertTrue(screen(), screen().contains("130.25L"));
    }

    /** E9 on another report (e9e10 edits 112 L, e12 reads 111 L): the total is the decimal sum. */
    @Test
    public void e9_correctedLitresAddUpExactly() {
        openReportForm("13840000005", "加油");
        phone.tap("加油记录");
        phone.settle(1000);
        phone.tap("110L");
        phone.settle(1000);
        assertFront("ReportDetailsActivity");
        phone.tap("tv_edit");
        phone.type("refuele_nums", "120.1");
        phone.type("refuele_nums_2", "30.2");
        phone.tap("tv_confirm");
        phone.settle(800);
        // With double addition, 120.1 + 30.2 gives 150.29999999999998, so this result only holds
        // if the sum is computed in decimal.
        assertTrue(screen(), screen().contains("150.3L"));
    }

    @Test
    public void e11_pickAHandlerPerson() {
        signIn("13840000005");
        // Opens the picker directly with its extra instead of navigating to it.
        phone.start("HandlerPersonActivity", "type=2");
        assertTrue(screen(), screen().contains("陈刚") && screen().contains("刘敏"));
        phone.type("input_text", "刘");
        // Filtering by one character hides the handler whose name does not contain it.
        assertFalse(screen().contains("陈刚"));
        phone.tap("刘敏");
        assertFront("MainActivity");
    }

    @Test
    public void e12_refuellingHistory() {
        signIn("13840000005");
        phone.start("ComeOnListActivity");
        String s = screen();
        // The screen dump renders the list's fields as name: value lines.
        assertTrue(s, s.contains("fuelVolume: 111升") && s.contains("vehiclePlate: 京D84005"));
    }

    /** A company without report handlers or gas stations: the forms say so and send nothing. */
    @Test
    public void reportsOfACompanyWithoutHandlersAreRefused() {
        openReportForm("13840000007", "加油");
        // A company without gas stations shows this placeholder instead of a station list.
        assertTrue(screen(), screen().contains("未设置油站"));
        pickPhoto();
        phone.tap("未设置油站");
        phone.type("refuele_nums", "80");
        phone.settle(1000);
        // The form is otherwise complete, so this toast comes from the missing report handler, not
        // from validation.
        assertTrue(toastAfterTap("confirm_button").contains("toast: 无法上报,该公司未设置处理人"));
        phone.back();
        phone.tap("维修");
        phone.settle(800);
        phone.tap("补胎");
        phone.type("report_about_reason_edit", "补胎");
        phone.settle(1000);
        assertTrue(toastAfterTap("come_on_submit").contains("toast: 无法上报,该公司未设置处理人"));
        // The refused repair leaves the form open.
        assertFront("ReportAboutRepairActivity");
    }

    /** A refuelling of 1000 L or more in one tank asks first; cancelling sends nothing. */
    @Test
    public void refuellingOfAThousandLitresAsksForConfirmation() {
        openReportForm("13840000001", "加油");
        // The validation order is litres, then photo, then place. Each step is filled only after
        // its toast has been seen.
        assertTrue(toastAfterTap("confirm_button").contains("toast: 请输入加油升数"));
        phone.type("refuele_nums", "1200");
        phone.settle(1000);
        assertTrue(toastAfterTap("confirm_button").contains("toast: 请上传照片"));
        pickPhoto();
        phone.settle(1000);
        assertTrue(toastAfterTap("confirm_button").contains("toast: 请选择加油地点"));
        phone.tap("壳牌通州加油站");
        phone.settle(1000);
        phone.tap("confirm_button");
        // A single tank of 1200 reaches the threshold of one thousand and asks for confirmation
        // before sending.
        assertTrue(screen(), screen().contains("输入单个油箱升数超过一千"));
        phone.tap("取消");
        // Cancelling the dialog keeps the user on the form.
        assertFront("ReportAboutRefueleActivity");
    }

    // ---- F. Help and feedback ----

    private void openHelp(String number) {
        openMine(number);
        phone.tap("帮助中心");
        phone.settle(800);
        assertFront("HelpCenterActivity");
    }

    @Test
    public void f1_browseFaqs() {
        openHelp("13840000006");
        assertTrue(screen(), screen().contains("如何进行每日签到领取积分？"));
        phone.tap("泵管堵塞如何处理？");
        phone.settle(800);
        assertFront("QuestionDetailsActivity");
        assertTrue(screen(), screen().contains("立即停止泵送并反泵"));
    }

    @Test
    public void f2_searchFaqsReuseAndClearTheHistory() {
        openHelp("13840000006");
        phone.tap("layout_search");
        phone.settle(800);
        // The search history already holds an earlier term before this test searches.
        assertTrue(screen(), screen().contains("换车"));
        // An empty query is refused with a toast and does not open the results.
        assertTrue(toastAfterTap("search").contains("toast: 请输入您想要搜索的问题"));
        phone.type("input_text", "签到");
        phone.tap("search");
        phone.settle(800);
        assertFront("SearchQuestionActivity");
        assertTrue(screen(), screen().contains("到达工地后无法签到怎么办？"));
        phone.back();
        phone.tap("layout_search");
        phone.settle(800);
        // Tapping a history entry reruns that search.
        phone.tap("签到");
        phone.settle(800);
        assertFront("SearchQuestionActivity");
        phone.back();
        assertFront("SearchActivity");
        phone.tap("clear_history");
        phone.settle(500);
        phone.back();
        phone.tap("layout_search");
        phone.settle(800);
        String s = screen();
        // History entries render as "  -: " lines in the dump, so after clearing, neither term may
        // appear in that form.
        assertFalse(s, s.contains("  -: 换车") || s.contains("  -: 签到"));
    }

    @Test
    public void f3_readAndRateAnFaqOnce() {
        openHelp("13840000006");
        phone.tap("如何修改订单完成方量？");
        phone.settle(1000);
        assertTrue(screen(), screen().contains("can_help"));
        phone.tap("can_help");
        phone.settle(800);
        // Rating replaces the button with thanks.
        assertTrue(screen(), screen().contains("感谢您的评价") && !screen().contains("can_help"));
        phone.back();
        phone.tap("如何修改订单完成方量？");
        phone.settle(1000);
        // Reopening the same question still shows no rating button, so the rating persisted.
        assertFalse("rated already", screen().contains("can_help"));
    }

    @Test
    public void f4_sendCategorisedFeedbackWithAPicture() {
        openHelp("13840000006");
        phone.tap("feedback1");
        // The validation order is category first, then text.
        assertTrue(toastAfterTap("come_on_submit").contains("toast: 请选择分类标签"));
        phone.tap("BUG反馈");
        assertTrue(toastAfterTap("come_on_submit").contains("toast: 请输入文字描述"));
        phone.type("report_about_reason_edit", "订单页偶尔不刷新");
        pickPhoto();
        // One picture out of a limit of three.
        assertTrue(screen(), screen().contains("图片 1/3"));
        phone.tap("come_on_submit");
        phone.settle(800);
        assertFront("FeedBackSuccessActivity");
        // The success page leads back to the help centre.
        phone.tap("click_layout");
        assertFront("HelpCenterActivity");
    }

    @Test
    public void f5_sendPlainFeedback() {
        openHelp("13840000006");
        phone.tap("feedback2");
        assertTrue(toastAfterTap("come_on_submit").contains("toast: 请输入文字描述"));
        phone.type("report_about_reason_edit", "希望增加夜间模式");
        phone.tap("come_on_submit");
        phone.settle(800);
        // Plain feedback returns straight to the help centre without the success page.
        assertFront("HelpCenterActivity");
    }
}
