package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK connection listener.
public abstract class V2TIMSDKListener {

    public void onConnectSuccess() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
