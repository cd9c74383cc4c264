package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

// Stand-in for XPopup's PopupInfo: the options set through XPopup.Builder.
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isClickThrough = false;
    public boolean autoFocusEditText = true;
    public boolean autoDismiss = true;
    public int maxHeight;
    public View atView;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
