/*
 * Binds each construction-position row: the position text, the expected volume sum with a unit
 * suffix, and a nested vertical list of concrete entries drawn by ConcreteInfosAdapter. The nested
 * RecyclerView is rebuilt on every bind, so a recycled row never keeps the previous item's
 * concrete list.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.HsmwConstructionPositionsDTO;

import java.util.List;

public class ConstructionPositionsAdapter extends BaseQuickAdapter<HsmwConstructionPositionsDTO, BaseViewHolder> {
    /**
     * Used only to build the nested list's LinearLayoutManager.
     */
    private Context mContext;
    public ConstructionPositionsAdapter(@Nullable List<HsmwConstructionPositionsDTO> data,Context context) {
        super(R.layout.layout_construction_positions_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HsmwConstructionPositionsDTO item) {
        //处理数据
        helper.setText(R.id.position,item.getPosition());
        // The sum is joined to the unit suffix by string concatenation, so the getter's value is
        // shown as its text form.
        helper.setText(R.id.expectVolumeSum,item.getExpectVolumeSum()+"方");
        RecyclerView concreteInfos=helper.getView(R.id.concreteInfo);
        // A null or empty concrete list clears the nested list; otherwise a fresh layout
        // manager and adapter are built for this row.
        if (null!=item.getHsmwConcreteInfos()&&item.getHsmwConcreteInfos().size()>0){
            // The layout manager is set on every bind, so the nested list stays vertical even when
            // the row view was recycled from another item.
            concreteInfos.setLayoutManager(new LinearLayoutManager(mContext));
            ConcreteInfosAdapter adapter=new ConcreteInfosAdapter(item.getHsmwConcreteInfos());
            concreteInfos.setAdapter(adapter);
        }else {
            concreteInfos.setAdapter(null);
        }
    }
}
