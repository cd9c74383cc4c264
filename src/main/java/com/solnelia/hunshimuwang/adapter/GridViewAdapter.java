/*
 * Feeds a GridView of icon cells, each showing an Icon's image resource and name and reporting
 * taps by position. setData swaps the list and redraws. getView inflates the layout from
 * getItemLayoutId(), which a subclass may override, and reuses recycled cells through a holder
 * kept in the view's tag. Until setData is called the grid has no cells.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.Icon;

import java.util.ArrayList;

/**
 * 我的页面工具宫格
 */
public class GridViewAdapter extends BaseAdapter {
    private ArrayList<Icon> mData = new ArrayList<>();
    private Context mContext;
    private onItemClickListener mListener;

    public void setData(ArrayList<Icon> data, Context context) {
        // A null list is replaced by an empty one, so getCount and getItem never work on null.
        mData = data != null ? data : new ArrayList<>();
        mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Icon getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The layout of one cell. */
    protected int getItemLayoutId() {
        return R.layout.item_grid_icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Before setData supplies a context, the parent's context is used for inflating.
            convertView = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(getItemLayoutId(), parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.grid_icon_img);
            holder.name = convertView.findViewById(R.id.grid_icon_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Icon icon = mData.get(position);
        holder.img.setImageResource(icon.getiId());
        holder.name.setText(icon.getiName());
        // The listener is read at tap time, so one set after binding still gets taps; the position
        // passed is the one captured at bind.
        convertView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClickListener(position);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        ImageView img;
        TextView name;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position);
    }
}
