/*
 * Receives callbacks from the Tencent push SDK. Only notification clicks and clears are handled,
 * and every other callback is an empty override. A click restarts the app at StartActivity and
 * closes its other activities, while a clear is only logged.
 */
package com.solnelia.hunshimuwang.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dyhdyh.manager.ActivityManager;
import com.solnelia.hunshimuwang.ui.activity.StartActivity;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class MessageReceiver extends XGPushBaseReceiver {

    private static final String TAG = "MessageReceiver";

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage revMsg) {
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        // 获取消息点击的类型
        if (context == null || message == null) {
            return;
        }

        // Stays empty for action types other than clicked and delete, so the log line then ends
        // right after the colon.
        String text = "";
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // 通知在通知栏被点击啦。。。。。
            // APP自己处理点击的相关动作
            text = "通知被打开 :" + message;
            // Any Throwable from starting or finishing activities is caught and ignored, so the
            // method still reaches the log at the end.
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context passed to a receiver is not
                // an Activity.
                Intent intent = new Intent(context, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Called after startActivity and given StartActivity as the whitelist, so the new
                // screen is kept while other activities are finished.
                ActivityManager.getInstance().finishAllActivityByWhitelist(StartActivity.class);
            } catch (Throwable e) {

            }
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            // 通知被清除啦。。。。
            text = "通知被清除 :" + message;
        }
        // Runs for every call with a non-null context and message, whatever the action type.
        Log.d(TAG, "广播接收到通知:" + text);
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attribute) {
    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attribute) {
    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
    }

}
