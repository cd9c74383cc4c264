/*
 * Shows a centred popup with no buttons that reports a grab-order or sign-in outcome: the state
 * text and message are displayed as given, and only the state string decides the text colour and
 * icon.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;

public class PopWindowCenterNoButton extends CenterPopupView {
    private String info;
    private String orderState;

    public PopWindowCenterNoButton(Context context, String orderState, String info) {
        super(context);
        this.orderState = orderState;
        this.info = info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView getOrderThing = findViewById(R.id.get_order_thing);
        ImageView getOrderImage = findViewById(R.id.get_order_image);
        TextView getOrderState = findViewById(R.id.get_order_state);
        getOrderState.setText(orderState);
        getOrderThing.setText(info);

        // Exact match on four fixed labels, so orderState must be non-null. The two success labels
        // get green text and the success icon, and the two failure labels get red text and the
        // error icon. Any other state gets red text with the review_order icon.
        if (orderState.equals("抢单成功")) {
            getOrderState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2DBF77));
            getOrderImage.setImageResource(R.mipmap.get_order_success);
        } else if (orderState.equals("抢单失败")) {
            getOrderState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F66464));
            getOrderImage.setImageResource(R.mipmap.get_order_error);
        } else if (orderState.equals("签到成功")) {
            getOrderState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2DBF77));
            getOrderImage.setImageResource(R.mipmap.get_order_success);
        } else if (orderState.equals("签到失败")) {
            getOrderState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F66464));
            getOrderImage.setImageResource(R.mipmap.get_order_error);
        } else {
            getOrderState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F66464));
            getOrderImage.setImageResource(R.mipmap.review_order);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_center_popwindow_no_btn;
    }
}
