/*
 * Exposes one shared instance and the three managers as static singletons, and keeps login,
 * profile and listener state in IMStore under IMStore.LOCK.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Tencent IM SDK entry point: init, login, profiles and group dismissal against the
// in-process store (IMStore). There is no signature server, so userSig is not checked.
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        synchronized (IMStore.LOCK) {
            IMStore.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            IMStore.sdkListener = listener;
            // a new app process: the listeners and the login of an earlier one are gone, the server's data stays
            IMStore.loginUser = null;
            IMStore.conversationListener = null;
            IMStore.msgListeners.clear();
        }
        return true;
    }

    public void unInitSDK() {
        synchronized (IMStore.LOCK) {
            IMStore.loginUser = null;
            IMStore.sdkListener = null;
            IMStore.context = null;
        }
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        IMStore.importAccounts();
        synchronized (IMStore.LOCK) {
            if (IMStore.context == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (userID == null || userID.isEmpty()) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "invalid userID");
                return;
            }
            IMStore.user(userID).account = true;
            IMStore.loginUser = userID;
            final V2TIMSDKListener sdkListener = IMStore.sdkListener;
            if (sdkListener != null) {
                // Fires onConnectSuccess on every login, while the SDK reports the server
                // connection after initSDK, apart from login.
                IMStore.post(sdkListener::onConnectSuccess);
            }
            final V2TIMConversationListener conversationListener = IMStore.conversationListener;
            if (conversationListener != null) {
                // Both sync events are posted back to back, with no real sync between them.
                IMStore.post(conversationListener::onSyncServerStart);
                IMStore.post(conversationListener::onSyncServerFinish);
            }
        }
        IMStore.succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        IMStore.loginUser = null;
        IMStore.succeed(callback);
    }

    public String getLoginUser() {
        return IMStore.loginUser;
    }

    /** Accounts the store has never seen are left out of the result. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            if (userIDList == null || userIDList.isEmpty()) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "userIDList is empty");
                return;
            }
            for (String userID : userIDList) {
                IMStore.User user = userID == null ? null : IMStore.users.get(userID);
                if (user == null || !user.account) {
                    IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "no such account: " + userID);
                    return;
                }
                result.add(user.toInfo());
            }
        }
        IMStore.succeed(callback, result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            if (info == null) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            IMStore.User user = IMStore.user(IMStore.loginUser);
            if (info.nickName != null) {
                user.nickName = info.nickName;
            }
            if (info.faceUrl != null) {
                user.faceUrl = info.faceUrl;
            }
            final V2TIMSDKListener sdkListener = IMStore.sdkListener;
            if (sdkListener != null) {
                final V2TIMUserFullInfo updated = user.toInfo();
                IMStore.post(() -> sdkListener.onSelfInfoUpdated(updated));
            }
        }
        IMStore.succeed(callback);
    }

    /** Only the owner may dismiss; the group is then gone for everyone (10010 afterwards). */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            IMStore.Group group = groupID == null ? null : IMStore.groups.get(groupID);
            if (group == null) {
                IMStore.fail(callback, IMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!IMStore.loginUser.equals(group.owner)) {
                IMStore.fail(callback, IMStore.ERR_NO_PERMISSION, "only the group owner can dismiss the group");
                return;
            }
            IMStore.groups.remove(groupID);
        }
        IMStore.succeed(callback);
    }
}
