/*
 * Lets the user type a vehicle plate on a custom keyboard and submits it to the same driver
 * authentication endpoint. Touching the plate field lazily creates a KeyboardUtil for it, clears
 * the text and shows that keyboard. Confirm requires exactly seven characters, then posts a bean
 * with only the plate set and closes the screen on success.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.PostUserInfoAnthenticBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.utils.KeyboardUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 简介：用自定义键盘输入车牌号码并提交
 */

public class InputVehiclePlate extends BaseWhiteActivity {

    @BindView(R.id.iv_my_info_driver_card_back)
    ImageView ivMyInfoDriverCardBack;
    @BindView(R.id.licese)
    EditText licese;
    @BindView(R.id.tv_info_driver_card_confirm)
    TextView tvInfoDriverCardConfirm;
    /**
     * Created on the first touch of the plate field and reused on later touches.
     */
    private KeyboardUtil keyboardUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_vehicle_plate);
        ButterKnife.bind(this);
        licese.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch clears the field, so entry restarts from empty. Only the first touch
                // also calls hideSoftInputMethod before showing the custom keyboard.
                if (keyboardUtil==null){
                    keyboardUtil = new KeyboardUtil(InputVehiclePlate.this, licese);
                    keyboardUtil.hideSoftInputMethod();
                    licese.setText("");
                    keyboardUtil.showKeyboard();
                }else {
                    licese.setText("");
                    keyboardUtil.showKeyboard();
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it as
                // usual.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_my_info_driver_card_back, R.id.tv_info_driver_card_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_info_driver_card_back:
                finish();
                break;
            case R.id.tv_info_driver_card_confirm:
                String trim = licese.getText().toString();
                // The length is checked untrimmed and must be exactly 7. For example, a
                // 7-character plate is posted, while 6 or 8 characters only show the prompt.
                if (trim.isEmpty() ||trim.length()!=7){
                    ToastUtils.show("请输入您的车牌信息");
                }else {
                    postDriveInfoAnthentic(trim);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 上传用户信息->车牌号
      */
    private void postDriveInfoAnthentic(String trim) {
        // A fresh bean with only the plate set. Every other field stays at the bean's defaults.
        PostUserInfoAnthenticBean userInfoAnthenticBean = new PostUserInfoAnthenticBean();
        userInfoAnthenticBean.setVehiclePlate(""+trim);
        requestAll.postDriverInfoAnthentic(userInfoAnthenticBean, HSMWApp.token)
                .enqueue(new Callback<SimpleBean>() {
                    @Override
                    public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                        try {
                            SimpleBean body = response.body();
                            if (body !=null){
                                // Code 1 means success and closes the screen. Otherwise the data
                                // field is toasted when the message is non-null, and a null body
                                // does nothing.
                                if (body.getCode()==1){
                                    ToastUtils.show("提交成功！");
                                    finish();
                                }else if(body.getMessage()!=null){
                                    ToastUtils.show(body.getData());
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            // Any exception while handling the response opens BugActivity with the
                            // response, the body text and the exception, separated by star lines.
                            startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                                    response+"\n\n"+"*************************************************************"+"\n\n"
                                            + response.body().toString()+"\n\n"+"*************************************************************"+"\n\n"
                                            + e.toString()));
                        }
                    }

                    // A network failure shows a prompt.
                    @Override
                    public void onFailure(Call<SimpleBean> call, Throwable t) {
                        ToastUtils.show("提交失败，请检查网络");
                    }
                });
    }
}
