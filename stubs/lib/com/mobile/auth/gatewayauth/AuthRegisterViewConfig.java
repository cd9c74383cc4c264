package com.mobile.auth.gatewayauth;

import android.view.View;

/**
 * Stand-in for the one-tap sign-in SDK's custom view on the auth page: the view, where it goes
 * (0 the page body, 1 the title bar) and its click callback.
 */
public class AuthRegisterViewConfig {

    final View view;
    final int rootViewId;
    final CustomInterface customInterface;

    private AuthRegisterViewConfig(Builder builder) {
        this.view = builder.view;
        this.rootViewId = builder.rootViewId;
        this.customInterface = builder.customInterface;
    }

    public static class Builder {
        private View view;
        private int rootViewId;
        private CustomInterface customInterface;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
