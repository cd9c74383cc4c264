/*
 * Centered notice that shows the given text under a title chosen from type and closes when its
 * single button is tapped.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;

/**
 * Centered notice with one "我知道了" button. type 99 titles it as the settlement rules, any other
 * type as a plain reminder.
 */
public class CenterInfoPopwindow extends CenterPopupView {

    private String info;
    private int type;

    /**
     * info is set on the body text unchanged, and type is compared only in onCreate, so neither
     * has any effect if changed after the popup is built.
     */
    public CenterInfoPopwindow(Context context, String info, int type) {
        super(context);
        this.info = info;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_center_popwindow_rules;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.popwindow_title)).setText(type == 99 ? "结算规则" : "温馨提示");
        ((TextView) findViewById(R.id.popwindow_info)).setText(info);
        findViewById(R.id.know_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
