/*
 * Plugs into XXPermissions as its result interceptor: grants pass straight through to the caller's
 * callback, while denials first reach the callback and then get user feedback chosen by the kind
 * of denial. A permanent denial opens a dialog that cannot be cancelled. Its text comes from
 * getPermissionHint, and its only button opens the system permission settings for the denied list.
 * An ordinary denial shows a toast. getPermissionHint turns raw permission names into an ordered
 * list of readable group labels with no repeats, then builds one message from that list. The class
 * holds no fields, so one instance can serve every request.
 */
package com.solnelia.hunshimuwang.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission interceptor
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void grantedPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> granted, boolean all) {
        // Forwards the granted list and the all-granted flag unchanged, and shows no UI for full
        // or partial success.
        callback.onGranted(granted, all);
    }

    @Override
    public void deniedPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> denied, boolean never) {
        // The caller's callback runs before any feedback UI, so its onDenied logic executes even
        // when a dialog or toast follows.
        callback.onDenied(denied, never);
        // never marks a permanent denial, where asking again cannot bring up the system prompt, so
        // the dialog sends the user to settings instead. The return stops the toasts below from
        // also appearing.
        if (never) {
            showPermissionDialog(activity, denied);
            return;
        }
        // Background location gets its own toast only when it is the single denied permission. If
        // it is denied alongside others, or another permission is denied alone, the generic fail_1
        // toast below is used.
        if (denied.size() == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(denied.get(0))) {
            ToastUtils.show(R.string.common_permission_fail_4);
            return;
        }
        ToastUtils.show(R.string.common_permission_fail_1);
    }

    /**
     * Show a permission dialog
     */
    protected void showPermissionDialog(final FragmentActivity activity, final List<String> denied) {
        // With setCancelable(false) and a lone positive button, a back press or a tap outside does
        // not close the dialog; the button is the only way out.
        new AlertDialog.Builder(activity).setTitle(R.string.common_permission_alert).setCancelable(false).setMessage(getPermissionHint(activity, denied))
                .setPositiveButton(R.string.common_permission_goto, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing before leaving means the dialog is not still over the activity when
                // the user comes back from settings.
                dialog.dismiss();
                // Passes the same denied list, so the settings screen that opens targets exactly
                // those permissions.
                XXPermissions.startPermissionActivity(activity, denied);
            }
        }).show();
    }

    /**
     * Get permission hint
     */
    protected String getPermissionHint(Context context, List<String> denied) {
        // A null or empty list falls back to the generic fail_2 text rather than building an empty
        // label list.
        if (denied == null || denied.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2);
        }
        // Labels are kept in first-seen order. Each case adds its label only if an equal string is
        // not already present, so READ_EXTERNAL_STORAGE plus WRITE_EXTERNAL_STORAGE yield a single
        // storage label.
        List<String> messages = new ArrayList<>();
        for (String permission : denied) {
            switch (permission) {
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    String storage = context.getString(R.string.common_permission_storage);
                    if (!messages.contains(storage)) {
                        messages.add(storage);
                    }
                    break;
                case "android.permission.CAMERA":
                    String camera = context.getString(R.string.common_permission_camera);
                    if (!messages.contains(camera)) {
                        messages.add(camera);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String microphone = context.getString(R.string.common_permission_microphone);
                    if (!messages.contains(microphone)) {
                        messages.add(microphone);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String location;
                    // The choice looks at the whole denied list, not just the current item: the
                    // background label is used only when neither fine nor coarse location was
                    // denied. For example, [ACCESS_BACKGROUND_LOCATION] gives the background
                    // label. [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives the general
                    // location label once, because both entries resolve to the same string.
                    if (!denied.contains("android.permission.ACCESS_FINE_LOCATION") &&
                            !denied.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        location = context.getString(R.string.common_permission_location_background);
                    } else {
                        location = context.getString(R.string.common_permission_location);
                    }
                    if (!messages.contains(location)) {
                        messages.add(location);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                    String phone = context.getString(R.string.common_permission_phone);
                    if (!messages.contains(phone)) {
                        messages.add(phone);
                    }
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    String contacts = context.getString(R.string.common_permission_contacts);
                    if (!messages.contains(contacts)) {
                        messages.add(contacts);
                    }
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String calendar = context.getString(R.string.common_permission_calendar);
                    if (!messages.contains(calendar)) {
                        messages.add(calendar);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    String callLog;
                    // From Android 10 (Q) the call-log permissions get their own label. Below that
                    // they reuse the phone label, so denying CALL_PHONE and READ_CALL_LOG together
                    // on an older device produces one phone entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callLog = context.getString(R.string.common_permission_call_log);
                    } else {
                        callLog = context.getString(R.string.common_permission_phone);
                    }
                    if (!messages.contains(callLog)) {
                        messages.add(callLog);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    String sensors = context.getString(R.string.common_permission_sensors);
                    if (!messages.contains(sensors)) {
                        messages.add(sensors);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    String activity = context.getString(R.string.common_permission_activity_recognition);
                    if (!messages.contains(activity)) {
                        messages.add(activity);
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    String sms = context.getString(R.string.common_permission_sms);
                    if (!messages.contains(sms)) {
                        messages.add(sms);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String install = context.getString(R.string.common_permission_install);
                    if (!messages.contains(install)) {
                        messages.add(install);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    String notification = context.getString(R.string.common_permission_notification);
                    if (!messages.contains(notification)) {
                        messages.add(notification);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String window = context.getString(R.string.common_permission_window);
                    if (!messages.contains(window)) {
                        messages.add(window);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    String setting = context.getString(R.string.common_permission_setting);
                    if (!messages.contains(setting)) {
                        messages.add(setting);
                    }
                    break;
                // Permissions not listed here add nothing. If no denied permission matches a case,
                // the list stays empty and the generic fail_2 text is returned below.
                default:
                    break;
            }
        }
        if (!messages.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String text : messages) {
                // The separator goes only between labels, never before the first, so [camera,
                // storage] joins to "camera、storage".
                if (builder.length() == 0) {
                    builder.append(text);
                } else {
                    builder.append("、").append(text);
                }
            }
            // A trailing space is appended to the joined labels before they fill the fail_3 format
            // argument, so [camera, storage] is passed as "camera、storage ".
            return context.getString(R.string.common_permission_fail_3, builder.append(" ").toString());
        }
        return context.getString(R.string.common_permission_fail_2);
    }
}
