package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK callback with a result.
public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
