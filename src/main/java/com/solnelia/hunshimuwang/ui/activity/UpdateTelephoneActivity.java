/*
 * Changes the driver's login phone through three chained network calls. sendCode requests an SMS
 * code for the new number and starts a 60-second countdown on success. checkCode verifies the
 * entered code, and only after it succeeds does postUpdatePhone save the number and update the
 * in-memory and MMKV-stored username. Both buttons share onClick, which reads and checks the phone
 * before either action. The loading popup opened in checkCode stays up through postUpdatePhone, so
 * each branch that ends the chain dismisses it.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.PostMSGBean;
import com.solnelia.hunshimuwang.model.hsmwUser;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改手机号：验证码发到新手机号，校验通过后保存为新的登录手机号
 */
public class UpdateTelephoneActivity extends BaseWhiteActivity implements View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    /**
     * Stays null until a code has been sent successfully, and onDestroy checks for that null.
     */
    private CountDownTimer timer;
    /**
     * Opened by checkCode and dismissed by whichever callback ends the check-then-save chain.
     */
    private BasePopupView dialogPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_telephone);
        NewTitleView titleView = findViewById(R.id.titleview);
        titleView.setmTitle("修改手机号");
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView oldPhone = findViewById(R.id.tv_update_tel_old);
        // HSMWApp.username holds the current login phone. Without the null check, the
        // concatenation would show the text "null".
        oldPhone.setText("当前手机号：" + (HSMWApp.username == null ? "" : HSMWApp.username));
        etPhone = findViewById(R.id.et_update_tel_phone);
        etCode = findViewById(R.id.et_update_tel_code);
        tvGetCode = findViewById(R.id.tv_update_tel_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.tv_update_tel_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons check the phone, so it is read once for both.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_update_tel_get_code:
                if (checkPhone(phone)) {
                    sendCode(phone);
                }
                break;
            case R.id.tv_update_tel_confirm:
                String code = etCode.getText().toString().trim();
                // The phone is checked before the code, so when both are wrong the phone toast is
                // the one shown.
                if (!checkPhone(phone)) {
                    return;
                }
                if (code.isEmpty()) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                checkCode(phone, code);
                break;
        }
    }

    private boolean checkPhone(String phone) {
        // Only the length is checked here: "1380013800" (10 chars) is rejected and any 11 chars
        // pass.
        if (phone.length() != 11) {
            ToastUtils.show("请输入11位手机号");
            return false;
        }
        // This rejects re-entering the current number. When username is null, equals returns false
        // and every 11-char number passes.
        if (phone.equals(HSMWApp.username)) {
            ToastUtils.show("新手机号与当前手机号相同");
            return false;
        }
        return true;
    }

    private void sendCode(String phone) {
        PostMSGBean postMSGBean = new PostMSGBean();
        // The same "DRIVER" type and number are sent again as form fields in checkCode.
        postMSGBean.setType("DRIVER");
        postMSGBean.setUsername(phone);
        // The button is disabled before the request so repeat taps cannot send several codes. It
        // is enabled again on failure or a non-success reply, and otherwise only when the
        // countdown finishes.
        tvGetCode.setEnabled(false);
        requestAll.postSendMSG(postMSGBean).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean body = response.body();
                    if (body != null && body.getCode() == 1) {
                        ToastUtils.show("验证码已发送");
                        startCountDown();
                    } else {
                        tvGetCode.setEnabled(true);
                        // A null body re-enables the button without showing any message.
                        if (body != null) {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                tvGetCode.setEnabled(true);
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }

    private void startCountDown() {
        // The timer runs for 60 000 ms with 1 000 ms ticks. The label uses integer division, so 59
        // 500 ms left shows "59s后重新获取". onFinish restores the label and enables the button.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        };
        timer.start();
    }

    /**
     * 校验发到新手机号的验证码，通过后再保存
     */
    private void checkCode(String phone, String code) {
        // The showing popup is reused, so a second confirm during the check does not open another
        // one.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading("提交中")
                    .show();
        }
        // These form fields repeat the new phone and the "DRIVER" type used in sendCode, together
        // with the entered code.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("type", "DRIVER");
        map.put("username", phone);
        requestAll.postCheckCode(map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean body = response.body();
                    if (body != null && body.getCode() == 1) {
                        // The popup is deliberately left showing here, because postUpdatePhone's
                        // callbacks dismiss it.
                        postUpdatePhone(phone);
                    } else {
                        // A wrong code or any other rejection ends the chain here, so the popup
                        // closes and the server's message is shown.
                        dialogPop.smartDismiss();
                        if (body != null) {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                dialogPop.smartDismiss();
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }

    private void postUpdatePhone(String phone) {
        hsmwUser user = new hsmwUser();
        user.setId(HSMWApp.driverId);
        // Only id and username are set, in the same way the name change sets only the name.
        user.setUsername(phone);
        requestAll.postUpdateUserInfo(user, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    // This dismisses the popup that checkCode opened, on every response, before
                    // the body is read.
                    dialogPop.smartDismiss();
                    MSGBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            // The phone number is the login name, so the stored session follows it.
                            HSMWApp.username = phone;
                            // The number is stored under "username_driver" in the default MMKV
                            // instance, so the new login name survives a restart and not only in
                            // HSMWApp.username.
                            MMKV.defaultMMKV().encode("username_driver", phone);
                            ToastUtils.show("修改成功！");
                            finish();
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                dialogPop.smartDismiss();
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when no code was sent. Cancelling stops onTick and onFinish from writing
        // to the label after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
