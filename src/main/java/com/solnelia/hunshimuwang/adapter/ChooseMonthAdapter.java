/*
 * Renders each month option as a text chip whose background and text colour follow the item's
 * checked flag, applying one of two looks on every bind.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ChooseMonthModel;

import java.util.List;

public class ChooseMonthAdapter extends BaseQuickAdapter<ChooseMonthModel, BaseViewHolder> {
    /**
     * Needed in convert to resolve colour resources.
     */
    private Context mContext;

    public ChooseMonthAdapter(List<ChooseMonthModel> data, Context mContext) {
        super(R.layout.layout_choose_month_item, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, ChooseMonthModel item) {
        // Background and text colour are both set in each branch, so a reused view never mixes the
        // two states.
        if (item.isChecked()) {
            helper.getView(R.id.text).setBackgroundResource(R.drawable.back_faad8d_to_f47554_6dp);
            ((TextView) helper.getView(R.id.text)).setTextColor(mContext.getResources().getColor(R.color.reallyWhite));
        }else{
            helper.getView(R.id.text).setBackgroundResource(R.drawable.back_f3f4f6_6dp);
            ((TextView) helper.getView(R.id.text)).setTextColor(mContext.getResources().getColor(R.color.color_FF343434));
        }
        // The label is written after styling and is the same in both states.
        helper.setText(R.id.text, item.getData());
    }
}
