package com.solnelia.hunshimuwang;

import android.app.Activity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hsmw.launcher.Phone;
import hsmw.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Base of the job tests: the backend stand-in runs in the test JVM (one for all tests), and each
 * test drives the app from its start through the launcher's Phone, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static Backend backend;
    protected Phone phone;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("hsmw.server", backend.baseUrl());
        }
    }

    @Before
    public void newPhone() {
        phone = new Phone();
    }

    /** Opens the app and signs in with an SMS code; ends on MainActivity. */
    protected void signIn(String number) {
        phone.boot();
        phone.settle(4000);
        assertFront("LoginActivity");
        phone.type("et_login_mobile_num", number);
        phone.tap("accept_user_protocol");
        phone.tap("ct_get_msg_code");
        waitFor("et_login_msg_code");
        String code = backend.smsCode(number);
        assertNotNull("no SMS code sent to " + number, code);
        phone.type("et_login_msg_code", code);
        phone.settle(1500);
        for (int i = 0; i < 20 && !"MainActivity".equals(phone.front().getClass().getSimpleName()); i++) phone.settle(250);
        assertFront("MainActivity");
    }

    /** Lets time pass until a view with this id or text shows (at most 5 s), as a user waits for it. */
    protected void waitFor(String target) {
        for (int i = 0; i < 20 && phone.find(target) == null; i++) phone.settle(250);
        assertNotNull(phone.screen(), phone.find(target));
    }

    protected void assertFront(String activity) {
        Activity front = phone.front();
        assertEquals(phone.screen(), activity, front == null ? null : front.getClass().getSimpleName());
    }

    protected String screen() {
        return phone.screen();
    }
}
