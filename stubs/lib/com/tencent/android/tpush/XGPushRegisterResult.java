package com.tencent.android.tpush;

/**
 * Stand-in for TPNS's registration result.
 */
public class XGPushRegisterResult {

    /**
     * TPNS offers getToken(); this stub has no getter.
     */
    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
