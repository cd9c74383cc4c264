/*
 * Callback contract for long presses on a RecyclerView row.
 */
package com.solnelia.hunshimuwang.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
