/*
 * The content always opens below atView in this stub, while the library opens it above the anchor
 * when more room lies there.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

// Stand-in for XPopup's PartShadowPopupView: content and shadow start right below the atView
// anchor, so the screen above it stays uncovered.
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        popupContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected LayoutParams createRootLayoutParams(ViewGroup decorView) {
        LayoutParams params = super.createRootLayoutParams(decorView);
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] anchor = new int[2];
            int[] decor = new int[2];
            atView.getLocationOnScreen(anchor);
            decorView.getLocationOnScreen(decor);
            params.topMargin = Math.max(0, anchor[1] - decor[1] + atView.getHeight());
        }
        return params;
    }
}
