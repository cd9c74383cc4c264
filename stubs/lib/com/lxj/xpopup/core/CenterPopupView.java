package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

// Stand-in for XPopup's CenterPopupView: content centred on the screen, at most 80% of its width.
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        popupContainer.setLayoutParams(params);
        popupContainer.maxWidth = (int) (getScreenWidth() * 0.8f);
    }
}
