package com.solnelia.hunshimuwang.adapter;

import com.solnelia.hunshimuwang.R;

/**
 * 我的页面常用功能宫格（24dp图标）: GridViewAdapter with the 24dp-icon cell.
 */
public class GridViewImg24Adapter extends GridViewAdapter {
    @Override
    protected int getItemLayoutId() {
        return R.layout.item_grid_icon_24dp_img;
    }
}
