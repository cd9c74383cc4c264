/*
 * Shows only each question record's title, using the layout_question_item row layout.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.QuestionListModel;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionListModel.DataDTO.RecordsDTO, BaseViewHolder> {
    public QuestionAdapter(List<QuestionListModel.DataDTO.RecordsDTO> data) {
        // The only difference from QuestionAdapter1 is this row layout.
        super(R.layout.layout_question_item,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionListModel.DataDTO.RecordsDTO recordsDTO) {
        holder.setText(R.id.title,recordsDTO.getTitle());
    }
}
