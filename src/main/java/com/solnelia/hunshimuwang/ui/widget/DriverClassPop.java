package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.activity.ClassForDriver;

public class DriverClassPop extends CenterPopupView {
    private Context context ;


    public DriverClassPop(@NonNull Context context) {
        super(context);
        this.context = context ;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.class_notify;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_class).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.go_to_class).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context , ClassForDriver.class));
            }
        });
    }


}
