package com.tencent.cos.xml.exception;

/**
 * Stand-in for the COS XML SDK's server-side error (a non-2xx answer).
 */
public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(int statusCode, String message) {
        super(statusCode + " " + message);
    }
}
