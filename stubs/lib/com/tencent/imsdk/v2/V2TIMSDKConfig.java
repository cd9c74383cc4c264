package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK init configuration; the stand-in has nothing to configure.
public class V2TIMSDKConfig {
}
