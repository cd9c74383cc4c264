/*
 * Lists order volume edit history entries, showing the editing user's name, the creation time with
 * dashes replaced by slashes, and the remark. The row's delete button is registered as a clickable
 * child view.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.EditOrderVolumeDTO;

import java.util.List;

public class OrderEditVolumeHistoryAdapter extends BaseQuickAdapter<EditOrderVolumeDTO, BaseViewHolder> {
    public OrderEditVolumeHistoryAdapter(List<EditOrderVolumeDTO> data) {
        super(R.layout.layout_item_order_edit_volume_history,data);
        // Registering ib_delete sends taps on that button to the adapter's child-click listener
        // rather than the item-click listener.
        addChildClickViewIds(R.id.ib_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, EditOrderVolumeDTO editOrderVolumeDTO) {
        holder.setText(R.id.tv_name,editOrderVolumeDTO.getUserName());
        // Only the separator changes, so "yyyy-MM-dd" becomes "yyyy/MM/dd" and the string keeps
        // its length.
        holder.setText(R.id.tv_time,editOrderVolumeDTO.getCreateTime().replace("-","/"));
        holder.setText(R.id.tv_remark,editOrderVolumeDTO.getRemark());

    }
}
