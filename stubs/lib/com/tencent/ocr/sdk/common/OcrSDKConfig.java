/*
 * Holds the three credentials only; nothing here checks them or uses them to sign a request.
 */
package com.tencent.ocr.sdk.common;

/**
 * Stand-in for the OCR SDK's configuration: the recognition service's credentials.
 */
public class OcrSDKConfig {

    final String secretId;
    final String secretKey;
    final String tempToken;

    private OcrSDKConfig(Builder builder) {
        this.secretId = builder.secretId;
        this.secretKey = builder.secretKey;
        this.tempToken = builder.tempToken;
    }

    public static Builder newBuilder(String secretId, String secretKey, String tempToken) {
        return new Builder(secretId, secretKey, tempToken);
    }

    public static class Builder {
        private final String secretId;
        private final String secretKey;
        private final String tempToken;

        Builder(String secretId, String secretKey, String tempToken) {
            this.secretId = secretId;
            this.secretKey = secretKey;
            this.tempToken = tempToken;
        }

        public OcrSDKConfig build() {
            return new OcrSDKConfig(this);
        }
    }
}
