package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK send callback (upload progress of a media message).
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    void onProgress(int progress);
}
