/*
 * Shows a centered popup announcing the points earned by a sign-in, with a button that closes it;
 * the point count is fixed at construction and written into the text when the view is created.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;

/**
 * 签到成功弹窗，显示本次获得的积分。
 */
public class SignInSuccessPop extends CenterPopupView {

    private int integral;

    public SignInSuccessPop(Context context, int integral) {
        super(context);
        this.integral = integral;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_sign_in_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_sign_in_integral)).setText("+" + integral + "积分");
        // The confirm button only dismisses; nothing is reported back to the caller.
        findViewById(R.id.tv_sign_in_success_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
