package com.lxj.xpopup.interfaces;

// Stand-in for XPopup's OnSelectListener.
public interface OnSelectListener {
    void onSelect(int position, String text);
}
