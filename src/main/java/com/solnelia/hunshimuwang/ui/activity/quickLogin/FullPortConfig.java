/*
 * Sets up a full-screen portrait one-tap phone-number login page on the auth helper inherited from
 * BaseUIConfig. configAuthPage works in three steps. First it installs a listener that handles
 * page events by result code: cancel quits and finishes the host, a login tap without agreement
 * shows a toast, and a protocol tap opens AboutHSMWActivity. Next it clears earlier custom-view
 * registrations and registers a "switch_msg" view that closes the page. Last it applies the page's
 * texts, images, colours, vertical offsets and orientation.
 */
package com.solnelia.hunshimuwang.ui.activity.quickLogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.activity.AboutHSMWActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {

    /**
     * Tag for every Log.e call in this class.
     */
    private final String TAG = "全屏竖屏样式";

    /**
     * The host activity passed in; used here only to start the protocol screens.
     */
    private Activity activity;
    public FullPortConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
        this.activity = activity;
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // An empty jsonObj leaves this null. Malformed JSON yields an empty object, whose
                // opt calls return false or an empty string.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                // Codes not listed below are ignored.
                switch (code) {
                    case ResultCode.CODE_ERROR_USER_CANCEL:
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // Quits the auth page and then finishes the host, so the user leaves the
                        // login flow entirely.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case ResultCode.CODE_ERROR_USER_SWITCH:
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case ResultCode.CODE_ERROR_USER_LOGIN_BTN:
                        // isChecked false means the agreement box is unticked. This toast stands
                        // in for the default one, which setLogBtnToastHidden(true) hides.
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case ResultCode.CODE_ERROR_USER_CHECKBOX:
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case ResultCode.CODE_ERROR_USER_PROTOCOL_CONTROL:
                        // Compares against the exact name given to setAppPrivacyTwo, brackets
                        // included. If one changes without the other, every protocol tap opens
                        // webUrlType 2.
                        if (jsonObject.optString("name").equals("《司机行为规范》")) {
                            activity.startActivity(new Intent(activity, AboutHSMWActivity.class)
                                    .putExtra("webUrlType", 3));
                        } else {
                            activity.startActivity(new Intent(activity, AboutHSMWActivity.class)
                                    .putExtra("webUrlType", 2));
                        }
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    default:
                        break;
                }

            }
        });
        // Clearing both kinds of registration first means a repeat call replaces the "switch_msg"
        // view instead of adding a second one.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        //添加切换短信登录按钮
        mAuthHelper.addAuthRegistViewConfig("switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(initSwitchView(350))
                        .setRootViewId(0)
                        .setCustomInterface(new CustomInterface() {

                            @Override
                            public void onClick(Context context) {
                                Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show();

                                // The host is the SMS login screen, so closing the auth page
                                // shows its form.
                                mAuthHelper.quitLoginPage();
                            }
                        })
                        .build());

        int orientation;
        // Matches API 26 only; 8.1 and every other version use sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { // Android 8.0 上跟随下层页面方向，其余版本使用传感器竖屏
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Applied after the listener and custom view are registered. The vertical offsets stack
        // the elements: slogan at 202, number field at 257, login button at 322 and the
        // switch-account text at 382, with the custom switch view built with 350.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《软件使用信息服务协议》", "file:///android_asset/user_permission.html")// 自定义第一个协议内容及跳转链接
                .setAppPrivacyTwo("《司机行为规范》", "file:///android_asset/driver_rules.html")// 自定义第二个协议
                .setProtocolAction("1")
                .setCheckedImgPath("checkbox_selected")// 复选框选中图片
                .setUncheckedImgPath("checkbox_no_select")// 复选框未选中图片
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00")) // 设置协议颜色
                .setSwitchAccHidden(false) // 是否隐藏切换账号"按钮,默认为false
                .setSwitchOffsetY(382) // "切换账号"按钮y偏移量
                .setLogBtnToastHidden(true) // 将登陆按钮不可点击状态下的toast隐藏
                .setNavColor(mActivity.getResources().getColor(R.color.reallyWhite)) // 导航栏背景色
                .setLogoHeight(108)
                .setLogoWidth(83)
                .setLightColor(true)
                .setWebNavTextSizeDp(20) // 协议页面导航栏字体大小
                .setAuthPageActIn("in_activity", "out_activity") // 设置登录页面进场动画
                .setAuthPageActOut("in_activity", "out_activity") // 设置登录页面退场动画
                .setVendorPrivacyPrefix("《") // 自定义开发者隐私协议名称符号左侧显示
                .setVendorPrivacySuffix("》") // 自定义开发者隐私协议名称符号右侧显示
                .setLogoImgPath("icon_logo_quicklogin") // logo图片路径
                .setLogBtnBackgroundPath("back_input_by_text") // 登陆按钮背景
                .setLogBtnText("本机号码一键登录")// 登陆按钮文字
                .setSloganText("欢迎使用混天凝")
                .setSloganTextColor(mContext.getResources().getColor(R.color.color_373737)) // 标语文字颜色
                .setSloganTextSizeDp(24) // 标语文字大小
                .setSloganOffsetY(202) // 标语y偏移量
                .setNumFieldOffsetY(257)
                .setLogBtnOffsetY(322) // 登录按钮y偏移量
                .setSwitchAccText("其他方式登录") // 切换其他登录方式
                .setSwitchAccTextColor(mContext.getResources().getColor(R.color.color_373737)) //切换按钮颜色
                .setSwitchAccTextSizeDp(14) //切换账号字体大小
                .setScreenOrientation(orientation) // 设置授权页方向
                .create()
        );
    }
}
