package com.tencent.ocr.sdk.common;

/**
 * Stand-in for the OCR SDK's result callback: the parsed card and the image as Base64.
 */
public interface ISdkOcrEntityResultListener<T> {

    void onProcessSucceed(T result, String base64Str);

    void onProcessFailed(String errorCode, String message, String detailMsg);
}
