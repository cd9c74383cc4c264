/*
 * Thin static wrappers around TUILogin and TUICore from the Tencent IM SDK, covering SDK setup,
 * login, logout and opening chat or call screens. startChat packs the chat id, name and type into
 * a Bundle and picks the chat activity by type. startCall hands a parameter map to the calling
 * service by name.
 */
package com.solnelia.hunshimuwang.utils;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;

public class TUIUtils {

    public static final String TAG = TUIUtils.class.getSimpleName();

    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener sdkListener) {
        TUILogin.init(context, sdkAppId, config,sdkListener);
    }

    public static void unInit() {
        TUILogin.unInit();
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        // The callback is wrapped so that a null callback is allowed here, in which case the SDK
        // result is simply dropped. logout passes its callback straight through with no such
        // check.
        TUILogin.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        TUILogin.logout(callback);
    }

    public static void startActivity(String activityName, Bundle bundle) {
        TUICore.startActivity(activityName,bundle);
    }

    public static void startChat(String chatId, String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId",chatId);
        bundle.putString("chatName",chatName);
        bundle.putInt("chatType",chatType);
        // chatType 1 opens the one-to-one chat screen and 2 opens the group chat screen. Any other
        // value still builds the bundle but opens nothing.
        if (chatType == 1) {
            TUICore.startActivity("TUIC2CChatActivity",bundle);
        } else if (chatType == 2) {
            TUICore.startActivity("TUIGroupChatActivity",bundle);
        }
    }

    public static void startCall(String userID,String callModelData){
        // The map keys and the service and method names are plain strings, so they must match
        // exactly what the registered calling service looks up.
        Map<String,Object> param = new HashMap<>();
        param.put("sender",userID);
        param.put("call_model_data",callModelData);
        TUICore.callService("TUICallingService", "startCall", param);
    }
}
