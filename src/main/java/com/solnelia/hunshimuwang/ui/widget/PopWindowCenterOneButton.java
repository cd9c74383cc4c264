/*
 * Shows a centred popup with a state line, a message and one button labelled 确定, whose click
 * returns to MainActivity and finishes every other tracked activity. ButterKnife.bind in onCreate
 * injects the views through PopWindowCenterOneButton_ViewBinding, so the bound fields are null
 * before that call. For status 7 or 8, two phrases inside the message are coloured red. For any
 * other status the message view is never set and keeps its layout text.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dyhdyh.manager.ActivityManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;

public class PopWindowCenterOneButton extends CenterPopupView {
    private Context mContext;
    @BindView(R.id.order_state)
    TextView mOrderState;
    @BindView(R.id.order_state_info)
    TextView mOrderStateInfo;
    @BindView(R.id.need_to_do)
    TextView mNeedToDo;
    private String orderState;
    private String info;
    /**
     * Only 7 and 8 change the rendering, and each requires specific phrases inside info.
     */
    private int status;

    public PopWindowCenterOneButton(Context context, String orderState, String info, int status) {
        super(context);
        this.mContext = context;
        this.orderState = orderState;
        this.info = info;
        this.status = status;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        mNeedToDo.setText("确定");
        mOrderState.setText(orderState);
        // indexOf returns -1 when a phrase is missing, and setSpan throws on a negative start, so
        // for status 7 info must contain both the cancellation phrase (6 characters) and the
        // empty-run phrase (4). For example, a cancellation phrase found at index 4 is coloured
        // over 4 to 10, with the end exclusive.
        if (status == 7) {
            int start = info.indexOf("订单已被取消");
            int end = info.indexOf("空跑订单");
            SpannableStringBuilder spannableStringBuilder =
                    new SpannableStringBuilder(info);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED),
                    start, start + "订单已被取消".length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//Spannable.SPAN_EXCLUSIVE_INCLUSIVE表示在spanStart前输入的字符不应用新样式，在spanEnd后输入的字符应用新样式
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED),
                    end, end + "空跑订单".length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//Spannable.SPAN_EXCLUSIVE_INCLUSIVE表示在spanStart前输入的字符不应用新样式，在spanEnd后输入的字符应用新样式
            mOrderStateInfo.setText(spannableStringBuilder);
        } else if (status == 8) {
            // Same scheme for status 8, with the zero-volume phrase (8 characters) instead of the
            // cancellation phrase; the empty-run phrase is still required.
            int start = info.indexOf("填写的方量是0方");
            int end = info.indexOf("空跑订单");
            SpannableStringBuilder spannableStringBuilder =
                    new SpannableStringBuilder(info);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED),
                    start, start + "填写的方量是0方".length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//Spannable.SPAN_EXCLUSIVE_INCLUSIVE表示在spanStart前输入的字符不应用新样式，在spanEnd后输入的字符应用新样式
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED),
                    end, end + "空跑订单".length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//Spannable.SPAN_EXCLUSIVE_INCLUSIVE表示在spanStart前输入的字符不应用新样式，在spanEnd后输入的字符应用新样式
            mOrderStateInfo.setText(spannableStringBuilder);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_center_popwindow_one_btn;
    }

    /**
     * MainActivity is started first and then whitelisted, so it is the screen left after every
     * other activity is finished; the popup is then closed.
     */
    @OnClick(R.id.need_to_do)
    public void onClick() {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
        ActivityManager.getInstance().finishAllActivityByWhitelist(MainActivity.class);
        dismiss();
    }

}
