/*
 * Shows a drop-down popup with up to three tappable items, picks which are visible from a numeric
 * order status and a flag, and passes each tap to a callback set through setOnClick. The popup
 * closes before that callback runs.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.solnelia.hunshimuwang.R;

public class CollectionOrChangePositionPop extends PartShadowPopupView implements View.OnClickListener {

    private Context context;
    private String orderStatus;
    private onClick onClick;
    private Boolean isShow3;

    public CollectionOrChangePositionPop(Context context, String orderStatus, Boolean isShow3) {
        super(context);
        this.context = context;
        this.orderStatus = orderStatus;
        this.isShow3 = isShow3;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // orderStatus must be a decimal integer string. Below 4 only click1 stays visible; from 4
        // up click1 is hidden. For example, "2" shows click1 alone, while "5" shows click2 and
        // click3.
        if (Integer.parseInt(orderStatus) < 4){
            findViewById(R.id.click2).setVisibility(View.GONE);
            findViewById(R.id.click3).setVisibility(View.GONE);
        }else {
            findViewById(R.id.click1).setVisibility(View.GONE);
        }

        // This check runs after the status check, so a false flag hides click3 even when the
        // status would show it; "5" with false leaves only click2.
        if (!isShow3){
            findViewById(R.id.click3).setVisibility(View.GONE);
        }

        findViewById(R.id.click1).setOnClickListener(this);
        findViewById(R.id.click2).setOnClickListener(this);
        findViewById(R.id.click3).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_orderactivity_collection_or_changeposition;
    }

    @Override
    public void onClick(View v) {
        // Each case dismisses first and then calls the matching method of onClick, which must be
        // set before any item is tapped.
        switch (v.getId()){
            case R.id.click1:
                smartDismiss();
                onClick.onClick1ClickListener();
                break;
            case R.id.click2:
                smartDismiss();
                onClick.onClick2ClickListener();
                break;
            case R.id.click3:
                smartDismiss();
                onClick.onClick3ClickListener();
                break;
        }
    }

    public CollectionOrChangePositionPop.onClick getOnClick() {
        return onClick;
    }

    public void setOnClick(CollectionOrChangePositionPop.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick{
        void onClick1ClickListener();
        void onClick2ClickListener();
        void onClick3ClickListener();
    }
}
