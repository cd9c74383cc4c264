package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-tap sign-in SDK's reporter: switches the SDK's log output.
 */
public class PnsReporter {

    boolean loggerEnable;

    PnsReporter() {
    }

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }
}
