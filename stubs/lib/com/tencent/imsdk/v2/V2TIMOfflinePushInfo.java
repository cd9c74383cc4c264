package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK offline push settings of a message; there is no offline push here.
public class V2TIMOfflinePushInfo {
}
