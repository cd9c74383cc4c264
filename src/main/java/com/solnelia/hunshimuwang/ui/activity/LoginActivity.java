/*
 * Drives driver sign-in by one of two paths: an SMS code typed into a phone/code form, or the
 * carrier one-key login whose token the server exchanges for a login result. Both paths end in
 * login(), which stores the session in MMKV and the app-wide HSMWApp fields. It then calls
 * getAuditStatus(), which loads the driver profile, saves the driver ids and opens MainActivity.
 * Init order matters: onCreate must run sdkInit before BaseUIConfig.init and oneKeyLogin, because
 * both use the helper and listener it sets up. The dialogPop loading popup is shared by getCode,
 * postLogin and getAuditStatus, and any of their callbacks may dismiss it.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.AboutMeBean;
import com.solnelia.hunshimuwang.model.LoginBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.PostMSGBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.quickLogin.BaseUIConfig;
import com.solnelia.hunshimuwang.ui.widget.CodeEditText;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseWhiteActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_login_mobile_num)
    EditText etLoginMobileNum;
    @BindView(R.id.tv_login_login)
    TextView tvLoginLogin;
    @BindView(R.id.et_login_msg_code)
    CodeEditText etLoginMsgCode;
    @BindView(R.id.accept_user_protocol)
    CheckBox checkBox;
    @BindView(R.id.user_protocol)
    TextView mUserProtocol;

    @BindView(R.id.get_ems_code_phone)
    TextView getCtGetMsgCode;
    @BindView(R.id.ct_get_msg_code)
    TextView ctGetMsgCode;
    @BindView(R.id.login_other_way)
    LinearLayout loginOtherWay;
    @BindView(R.id.input_ems_code)
    LinearLayout getInputPhoneLayout;
    @BindView(R.id.input_phone)
    LinearLayout inputPhoneLayout;

    /**
     * Sixty-second resend countdown; onCreate creates it, getCode starts it, and the toolbar back
     * button and onDestroy cancel it.
     */
    private CountDownTimer timer;
    /**
     * Loading popup shared by the SMS, login and profile requests; getCode always replaces it,
     * while postLogin only builds one when none is showing.
     */
    private BasePopupView dialogPop;
    /**
     * Phone number captured from the input when postLogin sends the SMS login; it stays null on
     * the one-key path unless postLogin ran first, and login() then falls back to the server's
     * phone.
     */
    private String username;
    private static final String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initTimer();
        initProtocol();
        // Back from the code-entry step: stops the countdown, clears the typed code and shows the
        // phone-input layout again.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timer.cancel();
                etLoginMsgCode.setText("");
                inputPhoneLayout.setVisibility(View.VISIBLE);
                getInputPhoneLayout.setVisibility(View.GONE);
            }
        });
        // Completing every digit of the code submits the SMS login right away, so there is no
        // separate confirm tap.
        etLoginMsgCode.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence text, int length) {
                postLogin();
            }
        });

        String authSDKInfo = "YOUR_AUTH_SDK_INFO";
        // Must run before BaseUIConfig.init and oneKeyLogin, which both need the helper and token
        // listener it creates.
        sdkInit(authSDKInfo);
        mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper);
        oneKeyLogin();
    }

    /**
     * Builds the agreement sentence with two tappable titles; each opens AboutHSMWActivity with
     * webUrlType 2 or 3 to choose the page shown.
     */
    private void initProtocol() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String str = "我已阅读并同意《软件使用信息服务协议》、《司机行为规范》";
        spannableString.append(str);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, AboutHSMWActivity.class);
                intent.putExtra("webUrlType", 2);
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, AboutHSMWActivity.class);
                intent.putExtra("webUrlType", 3);
                startActivity(intent);
            }
        };

        // Offsets count characters of str: 7 to 19 covers the first bracketed title, including
        // both 《 and 》, and 20 to 28 covers the second, skipping the 、 at index 19 and ending at
        // the string's length of 28.
        spannableString.setSpan(clickableSpan, 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 20, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mUserProtocol.setText(spannableString);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF6E50")); // 第一个区域颜色
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF6E50")); // 第二个区域颜色

        // Colours the same two ranges as the click spans, so the tappable text is the highlighted
        // text.
        spannableString.setSpan(foregroundColorSpan1, 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 20, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets taps reach the ClickableSpans; without it the titles are
        // plain coloured text.
        mUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mUserProtocol.setText(spannableString);
    }

    private void initTimer() {
        // Ticks once per second for 60 seconds; each tick turns the remaining milliseconds into
        // whole seconds, e.g. 45300 / 1000 = 45.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the resend button untappable while the countdown is running, then makes it
                // tappable again in onFinish.
                tvLoginLogin.setClickable(false);
                tvLoginLogin.setText(millisUntilFinished / 1000 + "秒以后重新获取验证码");
            }

            @Override
            public void onFinish() {
                tvLoginLogin.setClickable(true);
                tvLoginLogin.setText("重新获取验证码");
                this.cancel();
            }
        };
    }

    /**
     * Handles three buttons: request a code (after checks), resend a code, or retry the one-key
     * login page.
     */
    @OnClick({R.id.tv_login_login, R.id.ct_get_msg_code, R.id.login_other_way})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ct_get_msg_code:
                // The agreement box must be ticked before any code is requested from this button.
                if (!checkBox.isChecked()) {
                    ToastUtils.show("请阅读并同意用户隐私政策");
                    return;
                }
                // Only an input of exactly 11 characters passes; the length test alone also
                // rejects an empty field.
                if (etLoginMobileNum.getText().toString().isEmpty() || etLoginMobileNum.getText().length() != 11) {
                    ToastUtils.show("请检查您的手机号是否正确");
                    return;
                }
                getCode();
                break;
            case R.id.tv_login_login:
                // Resend button: sends a new code for the number already in the field, without the
                // checkbox or length checks.
                getCode();
                break;
            case R.id.login_other_way:
                oneKeyLogin();
                break;
        }
    }

    /**
     * Submits phone, typed code and the fixed DRIVER type; the response is passed on to login().
     */
    private void postLogin() {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("正在加载中").show();
        }
        username = etLoginMobileNum.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("code", etLoginMsgCode.getText().toString());
        map.put("type", "DRIVER");
        map.put("username", username);
        requestAll.postLogin(map).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                try {
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    // Codes 3 and 4 only show the server message; any other non-null body goes to
                    // login(), where only code 1 counts as success. A null body just dismisses the
                    // popup.
                    if (response.body() != null && (response.body().getCode() == 3 || response.body().getCode() == 4)) {
                        ToastUtils.show(response.body().getMessage());
                    } else {
                        if (response.body() != null) {
                            login(response);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }

    /**
     * Shared end point of both login paths: on code 1 it saves the session, sets the HSMWApp
     * globals, loads the profile and registers for push.
     */
    private void login(Response<LoginBean> response) {
        LoginBean loginBean = response.body();
        if (loginBean != null) {
            if (loginBean.getCode() == 1) {
                ToastUtils.show("登陆成功");
                MMKV mmkv = MMKV.defaultMMKV();
                // isLogin_driver and Authorization_driver are the MMKV keys holding the session;
                // the push callback below checks for isLogin_driver.
                mmkv.encode("isLogin_driver", true);
                mmkv.encode("Authorization_driver", loginBean.getData().getAuthorization());
                // The saved name comes from the username field when the phone input has text, and
                // from the server's phone otherwise.
                if (etLoginMobileNum.getText().toString() != null && !etLoginMobileNum.getText().toString().isEmpty()) {
                    mmkv.encode("username_driver", username);
                } else {
                    mmkv.encode("username_driver", loginBean.getData().getPhone());
                }
                // The token must be set before getAuditStatus, which sends HSMWApp.token with its
                // request.
                HSMWApp.token = loginBean.getData().getAuthorization();
                // On the one-key path username is null, so both the field and HSMWApp.username
                // take the phone returned by the server.
                if (username == null) {
                    HSMWApp.username = username = loginBean.getData().getPhone();
                } else {
                    HSMWApp.username = username;
                }
                getAuditStatus();
                // Push registration runs alongside the profile request; on success the device
                // token is stored and the phone is bound as a push account.
                XGPushManager.registerPush(mContext, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object o, int i) {
                        Log.d("TPush", "注册成功，设备token为：" + o);
                        HSMWApp.pushToken = (String) o;
                        if (MMKV.defaultMMKV().containsKey("isLogin_driver")) {
                            txPushPhone(HSMWApp.username);
                        }
                    }

                    @Override
                    public void onFail(Object o, int i, String s) {
                        Log.d("TPush", "注册失败，错误码：" + i + ",错误信息：" + s);
                    }
                });
            } else {
                // A failed login result closes the one-key auth page and detaches its listener
                // before showing the server message.
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper.quitLoginPage();
                    mPhoneNumberAuthHelper.setAuthListener(null);
                }
                ToastUtils.show("登陆失败 " + loginBean.getMessage());
            }
        } else {
            ToastUtils.show("登录失败");
        }
    }

    /**
     * Binds the phone number to this device's push registration as an account of UNKNOWN type; the
     * result is only logged.
     */
    private void txPushPhone(String phone) {
        List<XGPushManager.AccountInfo> accounts = new ArrayList<>();
        XGPushManager.AccountInfo accountInfo = new XGPushManager.AccountInfo(XGPushManager.AccountType.UNKNOWN.getValue(), phone);
        accounts.add(accountInfo);
        Log.i("TPush绑定", phone);
        XGPushManager.upsertAccounts(getApplicationContext(), accounts, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush绑定", "onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.i("TPush绑定", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        });
    }

    /**
     * Hides the keyboard, starts the countdown and asks the server to send a code for the number
     * in the input.
     */
    private void getCode() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etLoginMobileNum.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The countdown starts before the request, so it keeps running even when the send fails.
        timer.start();
        dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("正在加载中").show();
        PostMSGBean postMSGBean = new PostMSGBean();
        postMSGBean.setType("DRIVER");
        postMSGBean.setUsername(etLoginMobileNum.getText().toString());
        requestAll.postSendMSG(postMSGBean).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    dialogPop.smartDismiss();
                    MSGBean msgBean = response.body();
                    if (msgBean != null) {
                        if (msgBean.getCode() == 1) {
                            // Masks the middle of the number, e.g. 12345678901 shows as
                            // 123****8901 (characters 0 to 3, then 7 to 11).
                            getCtGetMsgCode.setText("验证码已发送到手机号 +86 " + etLoginMobileNum.getText().subSequence(0, 3) + "****" + etLoginMobileNum.getText().toString().substring(7, 11));
                            // Moves to the code-entry step only when the server returns code 1;
                            // other codes just show the server message.
                            inputPhoneLayout.setVisibility(View.GONE);
                            getInputPhoneLayout.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(msgBean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Loads the driver profile with the saved token, stores both driver ids and opens
     * MainActivity, finishing this screen so Back does not return here.
     */
    private void getAuditStatus() {
        PostEmptyBean postEmptyBean = new PostEmptyBean();
        requestAll.postAboutMe(postEmptyBean, HSMWApp.token).enqueue(new Callback<AboutMeBean>() {
            @Override
            public void onResponse(Call<AboutMeBean> call, Response<AboutMeBean> response) {
                try {
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    AboutMeBean aboutMeBean = response.body();
                    if (aboutMeBean != null) {
                        if (aboutMeBean.getCode() == 1) {
                            MMKV mmkv = MMKV.defaultMMKV();
                            // Both ids go to MMKV as returned; the HSMWApp copies below replace a
                            // null id with an empty string.
                            mmkv.encode("driverId", aboutMeBean.getData().getDriverInfo().getUserId());
                            mmkv.encode("driverIdToQrCode", aboutMeBean.getData().getDriverInfo().getDriverId());
                            if (aboutMeBean.getData().getDriverInfo().getUserId() != null) {
                                HSMWApp.driverId = aboutMeBean.getData().getDriverInfo().getUserId();
                            } else {
                                HSMWApp.driverId = "";
                            }
                            if (aboutMeBean.getData().getDriverInfo().getDriverId() != null) {
                                HSMWApp.driverIdToQrCode = aboutMeBean.getData().getDriverInfo().getDriverId();
                            } else {
                                HSMWApp.driverIdToQrCode = "";
                            }
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        } else {
                            if (aboutMeBean.getMessage() != null) {
                                ToastUtils.show(aboutMeBean.getMessage());
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<AboutMeBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks don't touch the views of a destroyed activity.
        timer.cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Creates the token listener, then the auth helper bound to it, and passes in the SDK info
     * string; any failure is only logged.
     */
    public void sdkInit(String sdkInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // The same callback reports both the auth page opening and the final token;
                    // only the CODE_SUCCESS case goes on to log in.
                    if (ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
                        //唤起授权页成功
                        Log.e("TAG", "唤起授权页成功：" + s);
                    }

                    if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                        //一键登录成功
                        Log.e("TAG", "获取token成功");
                        HashMap<String, String> map = new HashMap<>();
                        map.put("accessToken", tokenRet.getToken());
                        map.put("type", "DRIVER");
                        // The server turns the carrier access token into a driver login result,
                        // which takes the same login() path as the SMS flow.
                        requestAll.postGetMobileByAndroid(map).enqueue(new Callback<LoginBean>() {
                            @Override
                            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                                try {
                                    // Closes the auth page before login(), so the profile request
                                    // and MainActivity start with the page gone.
                                    mPhoneNumberAuthHelper.quitLoginPage();
                                    login(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                                }
                            }

                            @Override
                            public void onFailure(Call<LoginBean> call, Throwable t) {
                                // A network failure closes the auth page and detaches the
                                // listener, the same as a rejected login.
                                if (mPhoneNumberAuthHelper != null) {
                                    mPhoneNumberAuthHelper.quitLoginPage();
                                    mPhoneNumberAuthHelper.setAuthListener(null);
                                }
                                ToastUtils.show("登录失败");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("LoginActivity", "获取token失败：" + s);
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if (ResultCode.CODE_ERROR_USER_CANCEL.equals(tokenRet.getCode())) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    } else {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        try {
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
            mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
            mPhoneNumberAuthHelper.setAuthSDKInfo(sdkInfo);
        } catch (Exception e) {
            Log.d(TAG, "oneKeyLogin: " + e);
        }
    }

    private void oneKeyLogin() {
        try {
            // Gets the helper again with the same listener, checks the environment, applies the
            // page UI config, then asks for a token with a 5000 ms timeout.
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, mTokenResultListener);
            mPhoneNumberAuthHelper.checkEnvAvailable();
            mUIConfig.configAuthPage();
            getLoginToken(5000);
        } catch (Exception e) {
            Log.d(TAG, "oneKeyLogin: " + e);
        }
    }

    /**
     * The spinner shown here is hidden by the first onTokenSuccess or onTokenFailed callback.
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在唤起授权页");
    }

    private ProgressDialog mProgressDialog;

    /**
     * Creates one spinner on first use and reuses it, changing only the message; it can be
     * cancelled with Back.
     */
    public void showLoadingDialog(String title) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(title);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Assigned in onCreate and used by oneKeyLogin and onResume, so onCreate must set it before
     * either runs.
     */
    private BaseUIConfig mUIConfig;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume event to the auth page UI config, which onCreate has already created.
        mUIConfig.onResume();
    }
}
