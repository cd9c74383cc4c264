package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for the one-tap sign-in SDK's helper. The auth page (LoginAuthActivity) shows this
 * device's own number (TelephonyManager line 1); its login button gives the token
 * "gwtoken:&lt;number&gt;:&lt;nonce&gt;", which the backend exchanges for that number. Without a
 * number the failure callback gets 600012, as the SDK reports a failed number prefetch. Token
 * results reach the listener on the main looper as TokenRet JSON.
 */
public class PhoneNumberAuthHelper {

    private static final String TAG = "PhoneNumberAuthHelper";
    private static PhoneNumberAuthHelper instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final LinkedHashMap<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String number;
    private WeakReference<LoginAuthActivity> page;
    private Runnable pageTimeout;

    private PhoneNumberAuthHelper(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.tokenListener = listener;
        return instance;
    }

    static synchronized PhoneNumberAuthHelper current() {
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
        log("setAuthSDKInfo");
    }

    public void setAuthListener(TokenResultListener listener) {
        this.tokenListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    /**
     * The stand-in takes no XML custom views, so there are none to remove.
     */
    public void removeAuthRegisterXmlConfig() {
    }

    /**
     * True when a SIM card is ready, which one-tap sign-in needs.
     */
    public boolean checkEnvAvailable() {
        TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        boolean available = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        log("checkEnvAvailable: " + available);
        return available;
    }

    public void getLoginToken(Context context, int totalTimeout) {
        quitLoginPage();
        number = readLine1Number();
        if (number == null) {
            postResult(false, ResultCode.CODE_GET_MASK_FAIL, "预取号失败：未获取到本机号码", null);
            return;
        }
        pageTimeout = new Runnable() {
            @Override
            public void run() {
                pageTimeout = null;
                postResult(false, ResultCode.CODE_ERROR_FUNCTION_TIME_OUT, "接口超时", null);
            }
        };
        mainHandler.postDelayed(pageTimeout, totalTimeout);
        Intent intent = new Intent(context, LoginAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void quitLoginPage() {
        cancelTimeout();
        LoginAuthActivity activity = page != null ? page.get() : null;
        page = null;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private String readLine1Number() {
        TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        String line1;
        try {
            line1 = tm.getLine1Number();
        } catch (SecurityException e) {
            log("getLine1Number: " + e);
            return null;
        }
        if (line1 == null) {
            return null;
        }
        String digits = line1.replaceAll("[^0-9]", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits.isEmpty() ? null : digits;
    }

    private void cancelTimeout() {
        if (pageTimeout != null) {
            mainHandler.removeCallbacks(pageTimeout);
            pageTimeout = null;
        }
    }

    AuthUIConfig uiConfig() {
        return uiConfig;
    }

    List<AuthRegisterViewConfig> registeredViews() {
        return new ArrayList<>(registerViews.values());
    }

    String number() {
        return number;
    }

    void onPageShown(LoginAuthActivity activity) {
        if (number == null) {
            activity.finish();
            return;
        }
        cancelTimeout();
        page = new WeakReference<>(activity);
        postResult(true, ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null);
    }

    void onPageDestroyed(LoginAuthActivity activity) {
        if (page != null && page.get() == activity) {
            page = null;
        }
    }

    void onUiEvent(String code, Context context, JSONObject json) {
        log("ui event " + code + " " + json);
        if (uiClickListener != null) {
            uiClickListener.onClick(code, context, json.toString());
        }
    }

    void onLoginClicked() {
        byte[] nonce = new byte[8];
        random.nextBytes(nonce);
        StringBuilder hex = new StringBuilder();
        for (byte b : nonce) {
            hex.append(String.format("%02x", b));
        }
        postResult(true, ResultCode.CODE_SUCCESS, "获取token成功", "gwtoken:" + number + ":" + hex);
    }

    void onUserLeft(String code, String msg) {
        postResult(false, code, msg, null);
    }

    private void postResult(final boolean success, String code, String msg, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            if (token != null) {
                json.put("token", token);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final String ret = json.toString();
        log((success ? "onTokenSuccess " : "onTokenFailed ") + ret);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener listener = tokenListener;
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.onTokenSuccess(ret);
                } else {
                    listener.onTokenFailed(ret);
                }
            }
        });
    }

    private void log(String msg) {
        if (reporter.loggerEnable) {
            Log.d(TAG, msg);
        }
    }
}
