package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-tap sign-in SDK's auth page look: texts, colours, sizes, offsets (dp from the
 * top of the page body) and the names of the app's drawables and animations it uses.
 */
public class AuthUIConfig {

    String appPrivacyOneName;
    String appPrivacyOneUrl;
    String appPrivacyTwoName;
    String appPrivacyTwoUrl;
    String protocolAction;
    String checkedImgPath;
    String uncheckedImgPath;
    int privacyBaseColor = 0xFF999999;
    int privacyProtocolColor = 0xFF3971FE;
    boolean switchAccHidden;
    int switchOffsetY = -1;
    boolean logBtnToastHidden;
    int navColor = 0xFF3971FE;
    int logoWidth = 90;
    int logoHeight = 90;
    boolean lightColor;
    int webNavTextSizeDp = 17;
    String authPageActInEnter;
    String authPageActInExit;
    String authPageActOutEnter;
    String authPageActOutExit;
    String vendorPrivacyPrefix = "";
    String vendorPrivacySuffix = "";
    String logoImgPath;
    String logBtnBackgroundPath;
    String logBtnText = "本机号码一键登录";
    String sloganText = "认证服务由运营商提供";
    int sloganTextColor = 0xFF999999;
    int sloganTextSizeDp = 16;
    int sloganOffsetY = -1;
    int numFieldOffsetY = -1;
    int logBtnOffsetY = -1;
    String switchAccText = "切换到其他方式";
    int switchAccTextColor = 0xFF3971FE;
    int switchAccTextSizeDp = 15;
    int screenOrientation = -1;

    private AuthUIConfig() {
    }

    public static class Builder {

        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            config.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.appPrivacyTwoName = name;
            config.appPrivacyTwoUrl = url;
            return this;
        }

        public Builder setProtocolAction(String action) {
            config.protocolAction = action;
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            config.checkedImgPath = path;
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            config.uncheckedImgPath = path;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            config.privacyBaseColor = baseColor;
            config.privacyProtocolColor = color;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            config.switchAccHidden = hidden;
            return this;
        }

        public Builder setSwitchOffsetY(int offsetY) {
            config.switchOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            config.logBtnToastHidden = hidden;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setLogoHeight(int height) {
            config.logoHeight = height;
            return this;
        }

        public Builder setLogoWidth(int width) {
            config.logoWidth = width;
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            config.lightColor = lightColor;
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            config.webNavTextSizeDp = size;
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            config.authPageActInEnter = enterAnim;
            config.authPageActInExit = exitAnim;
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            config.authPageActOutEnter = enterAnim;
            config.authPageActOutExit = exitAnim;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            config.vendorPrivacyPrefix = prefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            config.vendorPrivacySuffix = suffix;
            return this;
        }

        public Builder setLogoImgPath(String path) {
            config.logoImgPath = path;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            config.logBtnBackgroundPath = path;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setSloganText(String text) {
            config.sloganText = text;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            config.sloganTextColor = color;
            return this;
        }

        public Builder setSloganTextSizeDp(int size) {
            config.sloganTextSizeDp = size;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            config.sloganOffsetY = offsetY;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            config.numFieldOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            config.logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setSwitchAccText(String text) {
            config.switchAccText = text;
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            config.switchAccTextColor = color;
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int size) {
            config.switchAccTextSizeDp = size;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
