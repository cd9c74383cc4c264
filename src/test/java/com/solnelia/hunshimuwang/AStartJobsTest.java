package com.solnelia.hunshimuwang;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.solnelia.hunshimuwang.base.HSMWApp;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import hsmw.launcher.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1–A7: start, sign-in, session expiry, network failure, dumps and push. */
public class AStartJobsTest extends JobTest {

    /** A1: splash, permission request, Login; once signed in, the next start goes straight to Main. */
    @Test
    public void startRoutesByStoredLogin() {
        phone.boot();
        phone.settle(4000);
        assertFront("LoginActivity");
        signIn("13700000101");
        HSMWApp.token = null;
        phone = new Phone();
        phone.boot();
        phone.settle(3000);
        assertFront("MainActivity");
        assertEquals(MMKV.defaultMMKV().getString("Authorization_driver", ""), HSMWApp.token);
    }

    /** A2: SMS login reaches Main, whose four tabs fill from the backend. */
    @Test
    public void smsLoginOpensMainWithItsTabs() {
        signIn("13700000101");
        assertShows("休息中");
        phone.tap("item_order");
        assertShows("亦庄物流园二期");
        phone.tap("item_message");
        assertShows("已结算");
        phone.tap("item_mine");
        assertShows("高远");
    }

    /** A2 rules: agreement, number length, wrong code and a number that is no driver keep the user on Login. */
    @Test
    public void smsLoginRefusals() {
        phone.boot();
        phone.settle(4000);
        phone.type("et_login_mobile_num", "13700000101");
        phone.tap("ct_get_msg_code");
        assertShows("请阅读并同意用户隐私政策");
        phone.tap("accept_user_protocol");
        phone.type("et_login_mobile_num", "1380000");
        phone.tap("ct_get_msg_code");
        assertShows("请检查您的手机号是否正确");
        phone.type("et_login_mobile_num", "13700000001");
        phone.tap("ct_get_msg_code");
        String code = backend.smsCode("13700000001");
        phone.type("et_login_msg_code", code.equals("000000") ? "111111" : "000000");
        phone.settle(1000);
        assertShows("验证码错误");
        phone.type("et_login_msg_code", code);
        phone.settle(1000);
        assertShows("该手机号不是司机账号");
        assertFront("LoginActivity");
    }

    /** A3: the sign-in page shows the SIM's number, opens an agreement, and its token signs in. */
    @Test
    public void oneTapLogin() {
        sim("13800000004");
        phone.boot();
        phone.settle(4000);
        assertFront("LoginAuthActivity");
        assertShows("138****0004");
        phone.tap("《司机行为规范》");
        assertFront("AboutHSMWActivity");
        assertShows("司机行为规范");
        phone.tap("iv_hsmw_back");
        phone.tap("本机号码一键登录");
        assertShows("请先阅读并勾选");
        phone.tap("checkbox");
        phone.tap("本机号码一键登录");
        phone.settle(1500);
        assertFront("MainActivity");
        assertEquals("13800000004", HSMWApp.username);
    }

    /** A3 branches: "其他方式登录" leaves the page for the SMS form, "其他登录方式" brings it back, its "返回" closes sign-in. */
    @Test
    public void oneTapSwitchesAndBack() {
        sim("13800000004");
        phone.boot();
        phone.settle(4000);
        phone.tap("其他方式登录");
        assertFront("LoginActivity");
        assertShows("et_login_mobile_num");
        phone.tap("login_other_way");
        assertFront("LoginAuthActivity");
        phone.tap("返回");
        assertFront(null);
    }

    /** A4: the server drops the session; the next call's "code":401 sends the user back to the start. */
    @Test
    public void expiredSessionReturnsToStart() throws Exception {
        signIn("13700000101");
        HttpURLConnection logout = (HttpURLConnection) new URL(backend.baseUrl() + "auth/logout").openConnection();
        logout.setRequestMethod("DELETE");
        logout.setRequestProperty("Authorization", HSMWApp.token);
        assertEquals(200, logout.getResponseCode());
        logout.disconnect();
        phone.tap("item_home");
        phone.tap("item_order");
        phone.settle(4000);
        assertTrue(toasts().toString(), toasts().contains("登录状态过期，请重新登录！"));
        assertFront("LoginActivity");
        assertFalse(MMKV.defaultMMKV().containsKey("isLogin_driver"));
        // every call's 401 leads back to one start, so one Login screen
        phone.back();
        assertFront(null);
    }

    /** A4: a "code":500 reply is shown whole; the screen's own message follows. */
    @Test
    public void serverErrorIsShown() {
        phone.boot();
        phone.settle(4000);
        phone.tap("accept_user_protocol");
        phone.type("et_login_mobile_num", "23700000101");
        phone.tap("ct_get_msg_code");
        boolean bodyShown = false;
        for (String t : toasts()) bodyShown |= t.contains("\"code\":500") && t.contains("请输入正确的手机号");
        assertTrue(toasts().toString(), bodyShown);
        assertShows("toast: 请输入正确的手机号");
    }

    /** A5: with the network gone a call opens NoNetActivity; once it is back, retry closes it. */
    @Test
    public void networkFailureAndRetry() {
        signIn("13700000101");
        backend.setOffline(true);
        try {
            phone.tap("item_mine");
            phone.settle(1500);
            assertFront("NoNetActivity");
            assertTrue(toasts().toString(), toasts().contains("连接服务器失败，请联系管理员！"));
            phone.tap("state_error_text");
            assertFront("NoNetActivity");
        } finally {
            backend.setOffline(false);
        }
        // one error screen for all the failed calls: one good retry closes it
        phone.tap("state_error_text");
        phone.settle(500);
        assertFront("MainActivity");
    }

    /** A6: a catch block opens BugActivity with the reply and exception under "expection"; the screen shows that dump. */
    @Test
    public void bugScreenShowsDump() {
        phone.start("BugActivity", "expection=Response{code=200}\n\njava.lang.NullPointerException");
        assertFront("BugActivity");
        assertShows("java.lang.NullPointerException");
    }

    /** A7: tapping a push notification opens the app at its start, over whatever was open. */
    @Test
    public void pushNotificationOpensApp() {
        signIn("13700000101");
        Activity open = phone.front();
        phone.tapNotification("您有新的订单");
        phone.settle(3000);
        assertFront("MainActivity");
        assertNotSame(open, phone.front());
        assertTrue(open.isFinishing());
    }

    private void assertShows(String text) {
        String screen = screen();
        assertTrue(screen, screen.contains(text));
    }

    private void sim(String number) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number(number);
    }

    private static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            out.add(ReflectionHelpers.getField(shadowOf(t), "text"));
        }
        return out;
    }
}
