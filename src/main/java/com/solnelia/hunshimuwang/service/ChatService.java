/*
 * Android bound service that listens for incoming instant messages through V2TIMManager while it
 * is alive and turns each message into a system notification. onCreate builds the binder and
 * registers the listener. For a group message the service first fetches the group's info
 * asynchronously and posts the notification from the callback; a one-to-one message is posted at
 * once. Tapping the notification opens the group or one-to-one chat screen with chatId, chatName
 * and chatType extras (2 or 1). The first message also takes a wake lock, which onDestroy releases
 * when it unregisters the listener.
 */
package com.solnelia.hunshimuwang.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.activity.ChatActivity.ChatC2CActivity;
import com.solnelia.hunshimuwang.ui.activity.ChatActivity.ChatGroupActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ChatService extends Service {
    /**
     * Created in onCreate and returned by onBind; its only method logs.
     */
    private SimpleBinder mBinder;
    private static final String TAG = "ChatService";
    /**
     * Package-private; created on the first message by acquireWakeLock, then released and cleared
     * in onDestroy.
     */
    PowerManager.WakeLock wakeLock = null;
    /**
     * Kept so that onDestroy can remove this exact listener instance.
     */
    private V2TIMAdvancedMsgListener mMsgListener;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        //使用Binder连接
        mBinder = new SimpleBinder();
        // Because the listener is registered here and removed in onDestroy, messages only become
        // notifications between those two calls.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                // On Android 8+ all messages share one channel, and the latest sender's nickname
                // is the channel name shown in system settings.
                String channelId = TAG; // 通知渠道的id
                String channelName = msg.getNickName(); // 用户可以看到的通知渠道的名字
                // 配置通知管理器
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Runs for every message; creating a channel again with the same id reuses that
                // channel and does not add another one.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // 通知重要程度
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                    mNotificationManager.createNotificationChannel(mChannel);
                }
                // Only the first call creates and acquires the lock; later messages find wakeLock
                // non-null and skip it.
                acquireWakeLock();
                // A non-empty group id marks a group message; a null or empty id goes to the
                // one-to-one branch, which is keyed by the sender's user id.
                if (msg.getGroupID() != null && !msg.getGroupID().isEmpty()) {
                    // The callback below captures intent and bundle and fills them only when the
                    // group info arrives.
                    Intent intent = new Intent(ChatService.this, ChatGroupActivity.class);
                    Bundle bundle = new Bundle();
                    // The lookup is asynchronous: the notification is posted from onSuccess, and
                    // onError only logs, so a failed lookup means no notification for that
                    // message.
                    V2TIMManager.getGroupManager().getGroupsInfo(new ArrayList<String>(Collections.singleton(msg.getGroupID())), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                            bundle.putString("chatId", msg.getGroupID());
                            // Only one group id was requested, so the first result is the one
                            // used.
                            bundle.putString("chatName", v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName());
                            bundle.putInt("chatType", 2);
                            intent.putExtras(bundle);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // One PendingIntent per group (its id as the request code);
                            // FLAG_UPDATE_CURRENT puts the newest message's extras into it.
                            PendingIntent pendingIntent = PendingIntent.getActivity(ChatService.this, msg.getGroupID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            // The content is the group name plus a colon, followed by a summary;
                            // for example, text "hi" in group "Team" gives "Team:hi".
                            String content = v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName() + ":";
                            // Text messages append their text and the labelled types append a
                            // bracketed tag. Types 2, 7 and 9, and any unlisted type, append
                            // nothing, which leaves just "Team:".
                            switch (msg.getElemType()) {
                                case 1:
                                    content += msg.getTextElem().getText();
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    content += "[图片消息]";
                                    break;
                                case 4:
                                    content += "[语音消息]";
                                    break;
                                case 5:
                                    content += "[视频消息]";
                                    break;
                                case 6:
                                    content += "[文件]";
                                    break;
                                case 7:
                                    break;
                                case 8:
                                    content += "[表情消息]";
                                    break;
                                case 9:
                                    break;
                            }
                            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle(v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName())
                                    .setContentText(content)
                                    .setContentIntent(pendingIntent)
                                    .setAutoCancel(true);
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                builder.setChannelId(channelId);
                            }
                            // The random id, in 0..99998, gives each message its own notification
                            // instead of replacing the last one; if two ids happen to match, the
                            // later notification replaces the earlier.
                            mNotificationManager.notify(new Random().nextInt(99999), builder.build());
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e(TAG, "getGroupsInfo failed: " + i + " " + s);
                        }
                    });
                } else {
                    // In the one-to-one case the extras point at the sender's user id and
                    // nickname, with chatType 1.
                    Intent intent = new Intent(ChatService.this, ChatC2CActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatId", msg.getUserID());
                    bundle.putString("chatName", msg.getNickName());
                    bundle.putInt("chatType", 1);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The request code is the hash of the sender id, so each sender has one
                    // PendingIntent, updated with the latest extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(ChatService.this, msg.getUserID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // There is no prefix here, because the nickname is the title; an unlisted or
                    // untagged type leaves the content text empty.
                    String content = "";
                    switch (msg.getElemType()) {
                        case 1:
                            content += msg.getTextElem().getText();
                            break;
                        case 2:
                            break;
                        case 3:
                            content += "[图片消息]";
                            break;
                        case 4:
                            content += "[语音消息]";
                            break;
                        case 5:
                            content += "[视频消息]";
                            break;
                        case 6:
                            content += "[文件]";
                            break;
                        case 7:
                            break;
                        case 8:
                            content += "[表情消息]";
                            break;
                        case 9:
                            break;
                    }
                    Notification.Builder builder = new Notification.Builder(getApplicationContext())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(msg.getNickName())
                            .setContentText(content)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true);
                    // On Android 8+ a notification without a channel id is not shown, so the
                    // shared channel is set here.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        builder.setChannelId(channelId);
                    }
                    mNotificationManager.notify(new Random().nextInt(99999), builder.build());
                }
            }
        });
    }

    /**
     * Creates and acquires the lock only once; PARTIAL_WAKE_LOCK keeps the CPU running while the
     * screen is off, and acquire() takes no timeout, so the lock stays held until onDestroy.
     */
    private void acquireWakeLock() {
        if (null == wakeLock) {
            //获取唤醒锁
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                //保持CPU运行
                wakeLock.acquire();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        // Returns the default start mode from Service; starting this service does nothing beyond
        // logging.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Unregisters first, so no further messages are turned into notifications during teardown.
        if (mMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
            mMsgListener = null;
        }
        // The isHeld check matters because releasing a lock that is not held throws a
        // RuntimeException.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // onCreate sets mBinder before onBind can run, so in normal use this branch is the one
        // taken.
        if (mBinder != null) {
            return mBinder;
        } else {
            return null;
        }
    }


    /**
     * Bound clients can cast the IBinder they receive to this class; doTask only writes a log
     * line.
     */
    public class SimpleBinder extends Binder {
        //提供给客户访问的公共方法
        public void doTask() {
            Log.d(TAG, "doTask");
        }
    }
}
