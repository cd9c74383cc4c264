package com.lxj.xpopup.interfaces;

// Stand-in for XPopup's OnCancelListener.
public interface OnCancelListener {
    void onCancel();
}
