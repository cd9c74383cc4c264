/*
 * Centered popup that shows a fixed notice about call recording. It offers one button that places
 * a call to the given number through PopWindowUtils.callPhone, plus a close control.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.utils.PopWindowUtils;

public class PopWindowCenterCallToFormanOneButton extends CenterPopupView {

    private Context mContext;
    private String tel;
    TextView mOrderStateInfo;
    private String info;

    /**
     * tel is the number dialled when need_to_do is tapped.
     */
    public PopWindowCenterCallToFormanOneButton(Context context, String info, String tel) {
        super(context);
        this.mContext = context;
        this.info = info;
        this.tel = tel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mOrderStateInfo = findViewById(R.id.order_state_info);
        // The popup closes right after handing off the call, so it is not still showing when the
        // driver comes back.
        findViewById(R.id.need_to_do).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //打电话
                PopWindowUtils.callPhone(mContext,tel);
                dismiss();
            }
        });
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The notice is set here in code and replaces whatever text the layout gives
        // order_state_info.
        mOrderStateInfo.setText("出于安全考虑，电话内容将被录音" + "\n" +
                "以保证您的合法权益不受侵犯");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_center_popwindow_call_to_forman;
    }


}
