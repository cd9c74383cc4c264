/*
 * Binds a feedback question choice as a text tile whose colours follow the item's checked flag. A
 * checked item gets an accent background and white text; an unchecked one gets a light grey
 * background and dark text. Selection state lives in each FeedBackRadioModel, and this adapter
 * only reads it.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.FeedBackRadioModel;

import java.util.List;

public class FeedBackQuestionAdapter extends BaseQuickAdapter<FeedBackRadioModel, BaseViewHolder> {
    /**
     * Needed to resolve the colour resources for the text colour.
     */
    private Context context;
    public FeedBackQuestionAdapter(@Nullable List<FeedBackRadioModel> data,Context context) {
        super(R.layout.layout_item_feedback_question, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackRadioModel item) {
            helper.setText(R.id.text,item.getTitle());
        // Both background and text colour are set in each branch, so a recycled tile never keeps
        // the other state's colours.
        if (item.isChecked()){
            helper.getView(R.id.text).setBackgroundResource(R.color.color_fff47554);
            ((TextView)helper.getView(R.id.text)).setTextColor(context.getResources().getColor(R.color.reallyWhite));
        }else{
            helper.getView(R.id.text).setBackgroundResource(R.color.color_FFF3F4F6);
            ((TextView)helper.getView(R.id.text)).setTextColor(context.getResources().getColor(R.color.color_FF343434));
        }
    }
}
