package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for TPNS's push manager. Registration (after XGPushConfig's access id and key are set)
 * gives this install's device token, made once and kept; bound accounts are kept with it. Callbacks run on the main looper, and the registration
 * result also goes to the app's push receiver as a FEEDBACK broadcast.
 */
public class XGPushManager {

    private static final String PREFS = "tpush";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        final Context app = context.getApplicationContext();
        if (XGPushConfig.accessId <= 0 || XGPushConfig.accessKey == null || XGPushConfig.accessKey.isEmpty()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFail(null, 10001, "accessId或accessKey未设置");
                    }
                }
            });
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString("token", null);
        if (stored == null) {
            // The token is made on the device from a random UUID plus the nano clock in hex and
            // kept in preferences, whereas TPNS gets it from its servers.
            stored = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
            prefs.edit().putString("token", stored).apply();
        }
        final String token = stored;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(token, 0);
                }
                app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                        .setPackage(app.getPackageName())
                        .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.FEEDBACK_REGISTER)
                        .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0)
                        .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
            }
        });
    }

    /**
     * Accounts are only saved in local preferences here; TPNS binds them on its servers.
     */
    public static void upsertAccounts(Context context, List<AccountInfo> accountInfoList, final XGIOperateCallback callback) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        final String token = prefs.getString("token", null);
        if (token != null) {
            // One account per type: a new one replaces the account bound before under that type.
            Set<String> accounts = new HashSet<>(prefs.getStringSet("accounts", new HashSet<String>()));
            for (AccountInfo info : accountInfoList) {
                String prefix = info.accountType + ":";
                for (String existing : new HashSet<>(accounts)) {
                    if (existing.startsWith(prefix)) {
                        accounts.remove(existing);
                    }
                }
                accounts.add(prefix + info.accountName);
            }
            prefs.edit().putStringSet("accounts", accounts).apply();
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (token == null) {
                    callback.onFail(null, 10004, "设备未注册");
                } else {
                    callback.onSuccess(token, 0);
                }
            }
        });
    }

    public static class AccountInfo {
        final int accountType;
        final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public enum AccountType {
        /**
         * Only UNKNOWN exists here; TPNS's AccountType has further kinds.
         */
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
