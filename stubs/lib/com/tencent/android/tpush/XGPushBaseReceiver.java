/*
 * Turns each push broadcast into at most one abstract callback. A pass-through message goes to
 * onTextMessage, a feedback broadcast is routed by its feedback type, and any other action is
 * dropped. The message fields are read from every intent before the action is checked. A missing
 * or unknown feedback type calls nothing, and a type-10 broadcast without action_type counts as a
 * click.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for TPNS's push receiver. Pushes arrive as broadcasts to the app's receiver:
 * <ul>
 * <li>{@code com.tencent.android.xg.vip.action.PUSH_MESSAGE}: a pass-through message, extras
 * "msgId" (long), "title", "content", "custom_content" → onTextMessage.</li>
 * <li>{@code com.tencent.android.xg.vip.action.FEEDBACK}: extra "feedback_type" (int):
 * 1 register ("errorCode", "token"), 2 unregister ("errorCode"), 3/4 set/delete tag ("errorCode",
 * "tag"), 5/6 set/delete account ("errorCode", "account"), 7/8 set/delete attribute ("errorCode",
 * "attribute"), 9 notification shown and 10 notification action ("msgId", "title", "content",
 * "custom_content", and for 10 "action_type" (long): 0 clicked (default), 2 cleared).</li>
 * </ul>
 * What a click opens is left to the app's receiver.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    static final String EXTRA_FEEDBACK_TYPE = "feedback_type";
    static final String EXTRA_ERROR_CODE = "errorCode";
    static final String EXTRA_TOKEN = "token";
    static final int FEEDBACK_REGISTER = 1;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        long msgId = intent.getLongExtra("msgId", 0);
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String customContent = intent.getStringExtra("custom_content");
        if (ACTION_PUSH_MESSAGE.equals(action)) {
            onTextMessage(context, new XGPushTextMessage(msgId, title, content, customContent));
            return;
        }
        if (!ACTION_FEEDBACK.equals(action)) {
            return;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        switch (intent.getIntExtra(EXTRA_FEEDBACK_TYPE, 0)) {
            case FEEDBACK_REGISTER:
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case 2:
                onUnregisterResult(context, errorCode);
                break;
            case 3:
                onSetTagResult(context, errorCode, intent.getStringExtra("tag"));
                break;
            case 4:
                onDeleteTagResult(context, errorCode, intent.getStringExtra("tag"));
                break;
            case 5:
                onSetAccountResult(context, errorCode, intent.getStringExtra("account"));
                break;
            case 6:
                onDeleteAccountResult(context, errorCode, intent.getStringExtra("account"));
                break;
            case 7:
                onSetAttributeResult(context, errorCode, intent.getStringExtra("attribute"));
                break;
            case 8:
                onDeleteAttributeResult(context, errorCode, intent.getStringExtra("attribute"));
                break;
            case 9:
                onNotificationShowedResult(context, new XGPushShowedResult(msgId, title, content, customContent));
                break;
            case 10:
                long actionType = intent.getLongExtra("action_type", NotificationAction.clicked.getType());
                onNotificationClickedResult(context, new XGPushClickedResult(msgId, title, content, customContent, actionType));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
