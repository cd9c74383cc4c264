/*
 * Binds one manually added charge item: its name, and its price followed by "元", with a null price
 * shown as "0元".
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.AddModel;

import java.util.List;

/**
 * 模王记账里手动添加的收费项目，点删除按钮移除
 */
public class AddProjectAdapter extends BaseQuickAdapter<AddModel, BaseViewHolder> {

    public AddProjectAdapter(List<AddModel> data) {
        super(R.layout.layout_item_add_project, data);
        // Registering the delete button as a child-click view routes its taps to the host's
        // item-child click listener; the adapter itself removes nothing.
        addChildClickViewIds(R.id.delete_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddModel item) {
        helper.setText(R.id.project_name, item.getItemName() != null ? item.getItemName() : "");
        helper.setText(R.id.project_price, (item.getItemPrice() != null ? item.getItemPrice() : "0") + "元");
    }
}
