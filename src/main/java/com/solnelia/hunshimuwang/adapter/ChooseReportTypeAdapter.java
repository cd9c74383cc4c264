/*
 * Shows each feedback category as a text label whose background marks whether it is checked; the
 * flag lives in the model and is only read here.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.FeedBackRadioModel;

import java.util.List;

public class ChooseReportTypeAdapter extends BaseQuickAdapter<FeedBackRadioModel, BaseViewHolder> {
    private Context context;

    public ChooseReportTypeAdapter(List<FeedBackRadioModel> data, Context context) {
        super(R.layout.layout_item_feedback_question, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackRadioModel item) {
        helper.setText(R.id.text, item.getTitle());

        // Checked items get the bordered drawable and unchecked items a plain colour resource, and
        // setting one on every bind resets recycled rows.
        if (item.isChecked()) {
            helper.getView(R.id.text).setBackgroundResource(R.drawable.shape_border_ff7328_back_ff7328_4dp);
        }else{
            helper.getView(R.id.text).setBackgroundResource(R.color.color_FFF3F4F6);
        }
    }
}
