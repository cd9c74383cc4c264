/*
 * Binds each scoring record to a row showing its remark, a reformatted creation time, and the
 * score change. The score change is prefixed and coloured by its sign. The divider line is hidden
 * on the row whose position is the last index of the list kept in the data field.
 */
package com.solnelia.hunshimuwang.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ScoreDetailsListBean;
import com.solnelia.hunshimuwang.utils.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ScoreDetailsAdapter extends BaseQuickAdapter<ScoreDetailsListBean.DataDTO.HsmwScoringRecordsDTO, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor, the same list given to the base class; its size
     * decides which row counts as last.
     */
    List<ScoreDetailsListBean.DataDTO.HsmwScoringRecordsDTO> data = new ArrayList<>();

    public ScoreDetailsAdapter(List<ScoreDetailsListBean.DataDTO.HsmwScoringRecordsDTO> data) {
        super(R.layout.item_points_details_list_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreDetailsListBean.DataDTO.HsmwScoringRecordsDTO  item) {

        holder.setText(R.id.type, item.getRemark());
        try {
            // The time string is parsed to a stamp and formatted back through TimeUtils; on a
            // ParseException only the stack trace is printed, and the time view keeps whatever a
            // recycled row last showed.
            String s = TimeUtils.stampToDate5(TimeUtils.dateToStamp(item.getCreateTime()));
            holder.setText(R.id.createTime, s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        TextView typeIntegral = holder.getView(R.id.typeIntegral);

        // fluctuateScore must be an integer string, or parseInt throws. "5" shows as "+5" in the
        // highlight colour, while "-3" shows as "-3" and "0" shows as "0", both in the plain
        // colour.
        int i = Integer.parseInt(item.getFluctuateScore());
        // 大于0为收入，否则为支出
        if (i > 0) {
            holder.setText(R.id.typeIntegral, "+" + item.getFluctuateScore());
            typeIntegral.setTextColor(getContext().getResources().getColor(R.color.color_fff47554));
        } else {
            holder.setText(R.id.typeIntegral, "" + item.getFluctuateScore());
            typeIntegral.setTextColor(getContext().getResources().getColor(R.color.color_FF343434));
        }
        // With four rows, the item at position 3 equals size - 1, so its divider is hidden; the
        // others show it again, since views are reused.
        int position = getItemPosition(item);

        if (position == data.size() - 1) {
            holder.getView(R.id.line).setVisibility(View.GONE);

        } else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
