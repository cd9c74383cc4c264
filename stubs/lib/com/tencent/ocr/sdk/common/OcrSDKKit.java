package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Stand-in for the OCR SDK's entry point (initWithConfig first). The capture screen
 * (OcrCaptureActivity) takes a chosen image and the card's fields typed in; the fields come back
 * as the entity class the caller asks for, filled from the recognition service's JSON names, with
 * the image as Base64.
 */
public class OcrSDKKit {

    private static final OcrSDKKit INSTANCE = new OcrSDKKit();
    private static final String ERROR_NOT_INIT = "OcrSdk.InitFail";

    private OcrSDKConfig config;
    private Pending<?> pending;

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    public void initWithConfig(Context context, OcrSDKConfig config) {
        this.config = config;
    }

    public <T> void startProcessOcrResultEntity(Activity activity, OcrType ocrType, CustomConfigUi customConfigUi,
                                                Class<T> entityClass, ISdkOcrEntityResultListener<T> listener) {
        if (config == null) {
            listener.onProcessFailed(ERROR_NOT_INIT, "OCR SDK未初始化", "initWithConfig has not been called");
            return;
        }
        if (pending != null) {
            pending.listener.onProcessFailed(OcrCaptureActivity.ERROR_CANCEL, "识别已被新的请求取消", "");
        }
        pending = new Pending<>(entityClass, listener);
        activity.startActivity(new Intent(activity, OcrCaptureActivity.class)
                .putExtra(OcrCaptureActivity.EXTRA_OCR_TYPE, ocrType.name()));
    }

    /**
     * Called by the capture screen once: fields null means the user left without a result.
     */
    void finishCapture(JsonObject fields, String base64Str, String errorCode, String message) {
        Pending<?> current = pending;
        pending = null;
        if (current != null) {
            current.deliver(fields, base64Str, errorCode, message);
        }
    }

    private static class Pending<T> {
        final Class<T> entityClass;
        final ISdkOcrEntityResultListener<T> listener;

        Pending(Class<T> entityClass, ISdkOcrEntityResultListener<T> listener) {
            this.entityClass = entityClass;
            this.listener = listener;
        }

        void deliver(JsonObject fields, String base64Str, String errorCode, String message) {
            if (fields == null) {
                listener.onProcessFailed(errorCode, message, "");
            } else {
                listener.onProcessSucceed(new Gson().fromJson(fields, entityClass), base64Str);
            }
        }
    }
}
