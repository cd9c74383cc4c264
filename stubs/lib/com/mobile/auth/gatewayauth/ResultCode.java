/*
 * String constants naming the result codes the sign-in callbacks report.
 */
package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-tap sign-in SDK's result codes.
 */
public class ResultCode {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_GET_MASK_FAIL = "600012";
    public static final String CODE_ERROR_FUNCTION_TIME_OUT = "600015";
    public static final String CODE_ERROR_USER_CANCEL = "700000";
    public static final String CODE_ERROR_USER_SWITCH = "700001";
    public static final String CODE_ERROR_USER_LOGIN_BTN = "700002";
    public static final String CODE_ERROR_USER_CHECKBOX = "700003";
    public static final String CODE_ERROR_USER_PROTOCOL_CONTROL = "700004";

    private ResultCode() {
    }
}
