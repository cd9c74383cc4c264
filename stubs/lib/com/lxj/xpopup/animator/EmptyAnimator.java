package com.lxj.xpopup.animator;

import android.view.View;

// Stand-in for XPopup's EmptyAnimator (no show/dismiss animation).
public class EmptyAnimator extends PopupAnimator {

    public EmptyAnimator(View target) {
        super(target);
    }
}
