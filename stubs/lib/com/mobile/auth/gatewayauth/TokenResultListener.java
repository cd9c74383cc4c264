package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-tap sign-in SDK's token callback; both methods get a TokenRet as JSON.
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
