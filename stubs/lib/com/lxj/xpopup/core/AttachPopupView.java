package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

// Stand-in for XPopup's AttachPopupView: content next to the atView anchor, below it when there
// is room there, otherwise above it.
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
        popupContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void positionContent(ViewGroup decorView) {
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] anchor = new int[2];
        int[] decor = new int[2];
        atView.getLocationOnScreen(anchor);
        decorView.getLocationOnScreen(decor);
        int left = anchor[0] - decor[0];
        int top = anchor[1] - decor[1];
        int width = decorView.getWidth() > 0 ? decorView.getWidth() : getScreenWidth();
        int height = decorView.getHeight() > 0 ? decorView.getHeight() : getScreenHeight();
        popupContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        int contentWidth = popupContainer.getMeasuredWidth();
        int contentHeight = popupContainer.getMeasuredHeight();

        LayoutParams params = (LayoutParams) popupContainer.getLayoutParams();
        int below = height - (top + atView.getHeight());
        params.topMargin = below >= contentHeight || below >= top ? top + atView.getHeight() : Math.max(0, top - contentHeight);
        params.leftMargin = Math.max(0, Math.min(left, width - contentWidth));
        popupContainer.setLayoutParams(params);
    }
}
