package com.tencent.cos.xml.exception;

/**
 * Stand-in for the COS XML SDK's client-side error (no file, no connection...).
 */
public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
