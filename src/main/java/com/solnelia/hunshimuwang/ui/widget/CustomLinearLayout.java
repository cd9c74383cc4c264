/*
 * A LinearLayout that keeps only the bottom system-window inset and drops the left, top and right
 * ones, through both the older fitSystemWindows path and the WindowInsets path. The layout
 * therefore extends under the status bar while still making room for whatever takes up the bottom
 * of the screen.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * Drops the left, top and right insets so only the bottom one is applied.
     */
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Below KITKAT the rectangle is passed on untouched, so all four insets still apply there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }



    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT){
            // Builds new insets that keep only the bottom value before the default handling runs.
            // For example, a top of 24 and a bottom of 300 become 0, 0, 0, 300.
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0,0,0,insets.getSystemWindowInsetBottom()));
        }
        // On this branch super is not called, so the insets are handed back without being applied
        // as padding.
        return insets;
    }
}
