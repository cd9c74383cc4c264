/*
 * Wraps Tencent IM SDK calls in static helpers. Each one forwards to V2TIMManager or its
 * conversation manager and hands results to the caller's callback. The profile, lookup, unread
 * count and group calls act for the user who logged in through loginIm.
 */
package com.solnelia.hunshimuwang.utils;

import com.solnelia.hunshimuwang.base.HSMWApp;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * 即时通讯的常用操作：登录、资料、未读数、解散群
 */
public class ImMessageUtil {

    /**
     * 以司机 id 登录 IM，签名使用当前登录的 token
     */
    public static void loginIm(String userId, V2TIMCallback callback) {
        // HSMWApp.token is read at the moment of the call and passed as the user signature, so it
        // must already be set.
        V2TIMManager.getInstance().login(userId, HSMWApp.token, callback);
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * 把 IM 里自己的昵称和头像同步为司机资料
     */
    public static void updateUserInfo(String nickName, String faceUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        // Only the arguments that are not null are set on the info object before it is sent.
        if (nickName != null) {
            info.setNickname(nickName);
        }
        if (faceUrl != null) {
            info.setFaceUrl(faceUrl);
        }
        // The result is only logged; the caller gets no success or failure signal.
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e("IM资料更新成功");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("IM资料更新失败：" + code + " " + desc);
            }
        });
    }

    public static void getUserInfo(List<String> userIds, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        // Looks up several users in one call, and the profiles arrive in the callback.
        V2TIMManager.getInstance().getUsersInfo(userIds, callback);
    }

    /**
     * 所有会话的未读消息总数
     */
    public static void getUnreadCount(V2TIMValueCallback<Long> callback) {
        // The total across all conversations arrives as a Long in the callback.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(callback);
    }

    /**
     * 订单完成后解散该订单的群聊
     */
    public static void dismissGroup(String groupId, V2TIMCallback callback) {
        // The callback reports whether the dismiss call succeeded.
        V2TIMManager.getInstance().dismissGroup(groupId, callback);
    }
}
