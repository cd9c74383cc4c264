/*
 * Shows a full-screen popup that reveals one of three sections, chosen by the string given to the
 * constructor. A tap on any of three close images dismisses the popup. The popup library inflates
 * the layout from getImplLayoutId and then calls onCreate, which wires the listeners and sets the
 * chosen section visible.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.solnelia.hunshimuwang.R;

public class FullScreenPop extends FullScreenPopupView implements View.OnClickListener {
    /**
     * Must not be null, because a switch on a null String throws NullPointerException. A value
     * that matches none of the three cases leaves every section as the layout defines it.
     */
    private String info;
    public FullScreenPop(Context context, String msg) {
        super(context);
        this.info = msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.imageView4).setOnClickListener(this);
        findViewById(R.id.imageView14).setOnClickListener(this);
        findViewById(R.id.imageView24).setOnClickListener(this);


        // Each case sets exactly one section to VISIBLE. For example, passing the second literal
        // shows only the drivercard view.
        switch (info){
            case "身份证":
                findViewById(R.id.iccard).setVisibility(View.VISIBLE);
                break;
            case "驾驶证":
                findViewById(R.id.drivercard).setVisibility(View.VISIBLE);
                break;
            case "照片":
                findViewById(R.id.mineInfo).setVisibility(View.VISIBLE);
                break;
        }


    }

    @Override
    public void onClick(View v) {

        // All three close images call smartDismiss, so they behave the same way.
        switch (v.getId()){
            case R.id.imageView4:
                smartDismiss();
                break;
            case R.id.imageView14:
                smartDismiss();
                break;
            case R.id.imageView24:
                smartDismiss();
                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in onCreate, or findViewById returns null
        // and the call on it throws.
        return R.layout.custom_fullscreen_popup;
    }

}
