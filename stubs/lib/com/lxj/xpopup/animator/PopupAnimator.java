package com.lxj.xpopup.animator;

import android.view.View;

// Stand-in for XPopup's PopupAnimator: popups here appear and go without animation.
public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator(View target) {
        this.targetView = target;
    }
}
