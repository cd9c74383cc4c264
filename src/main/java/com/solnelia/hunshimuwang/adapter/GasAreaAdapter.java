/*
 * Shows gas station names as a single-choice list, with the selected position held in the adapter.
 * Tapping a row checks its box, records its position, posts a full refresh and notifies the
 * listener. On every bind, each checkbox is checked only when its position equals that index, and
 * its change listener recolours the label to match. getChecked reads the selected station's name
 * back out, or returns null before any choice.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.GasStationListModel;
import com.solnelia.hunshimuwang.utils.LogUtils;

import java.util.List;

public class GasAreaAdapter extends BaseQuickAdapter<GasStationListModel.DataDTO, BaseViewHolder> {
    /**
     * Selected position, -1 for none; getChecked relies on that value.
     */
    private int index=-1;
    private Context context;
    private DataSelectListener mDataSelectListener = null;
    public GasAreaAdapter(@Nullable List<GasStationListModel.DataDTO> data, Context context) {
        super(R.layout.layout_item_gas_area, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GasStationListModel.DataDTO item) {
        helper.setText(R.id.text,item.getGasName());
        CheckBox cbCheck=helper.getView(R.id.cb_check);
        // The click listener is replaced on every bind and captures this row's item and checkbox.
        helper.getView(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbCheck.setChecked(true);
                index=getItemPosition(item);
                // The refresh is posted rather than run inline, so it happens after this click
                // handler returns and then rebinds every row against the new index.
                Handler handler=new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
                if (mDataSelectListener != null) {
                    mDataSelectListener.getData();
                }
            }
        });
        // The change listener is attached before the setChecked call below, so that call also sets
        // the label background to match.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    helper.getView(R.id.text).setBackgroundResource(R.drawable.shape_border_ff7328_back_ff7328_4dp);
                }else{
                    helper.getView(R.id.text).setBackgroundResource(R.color.color_FFF3F4F6);
                }
            }
        });
        LogUtils.e(index+"-----"+getItemPosition(item));
        // Example: with index 2, the row at position 2 is checked and gets the accent border,
        // while every other row is unchecked and gets the grey background.
        cbCheck.setChecked(index == getItemPosition(item));
    }
    public String getChecked(){
        if (index==-1){
            return null;
        }
        // index comes from getItemPosition, so it addresses getData directly.
        return getData().get(index).getGasName();
    }
    public void setDataSelectListener(DataSelectListener dataSelectListener) {
        mDataSelectListener = dataSelectListener;
    }
    public interface DataSelectListener {
        void getData();
    }
}
