package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the one-tap sign-in SDK's auth page event callback (codes 700000–700004).
 */
public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
