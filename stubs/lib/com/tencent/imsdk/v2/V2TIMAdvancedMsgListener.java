package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK message listener.
public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
