/*
 * Builds one summary line per concrete entry by joining only the fields that are present.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.HsmwConstructionPositionsDTO;

import java.util.List;

public class ConcreteInfosAdapter extends BaseQuickAdapter<HsmwConstructionPositionsDTO.HsmwConcreteInfosDTO, BaseViewHolder> {
    public ConcreteInfosAdapter(List<HsmwConstructionPositionsDTO.HsmwConcreteInfosDTO> data) {
        super(R.layout.layout_construction_position_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HsmwConstructionPositionsDTO.HsmwConcreteInfosDTO item) {

        // Each non-null field adds a labelled segment. With number C30, slump 180 and volume 20,
        // the text is "标号：C30   塌落度：180   方量：20方". When all three are null the text is empty.
        String text = "";
        if (item.getConcreteNum() != null) {
            text = text + "标号：" + item.getConcreteNum() + "   ";
        }

        if (item.getSlump() != null) {
            text = text + "塌落度：" + item.getSlump() + "   ";
        }

        if (item.getExpectVolume() != null) {
            text = text + "方量：" + item.getExpectVolume() + "方";
        }
        helper.setText(R.id.concreteInfo, text);
    }
}
