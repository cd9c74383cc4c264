package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the one-tap sign-in SDK's click callback of a registered custom view.
 */
public interface CustomInterface {

    void onClick(Context context);
}
