/*
 * Shows a bottom popup with a date-time picker limited to a window that ends at reachTime, and
 * lets the user confirm a time inside it. The constructor stores reachTime and type. onCreate uses
 * them to set the window, then wires up the picker and the two buttons. Confirming dismisses the
 * popup and passes the current chosenTime to the listener set through setOnConfirmClickListener.
 * The listener type is the one declared by ChooseSecondPop, so callers implement that interface.
 */
package com.solnelia.hunshimuwang.ui.widget.chooseTime;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.loper7.date_time_picker.DateTimePicker;
import com.lxj.xpopup.core.BottomPopupView;
import com.solnelia.hunshimuwang.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddOrderOfChooseTime extends BottomPopupView {

    /**
     * The time the picker shows: reachTime, where it opens, until the change listener reports
     * another. Confirm sends it and getTimeChoose returns it.
     */
    private Long chosenTime;
    private Long reachTime;
    private ChooseSecondPop.onConfirmClickListener onConfirmClickListener;
    private int type;

    public ChooseSecondPop.onConfirmClickListener getOnConfirmClickListener() {
        return onConfirmClickListener;
    }

    public void setOnConfirmClickListener(ChooseSecondPop.onConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public AddOrderOfChooseTime(Context context, Long reachTime, int type) {
        super(context);
        this.reachTime = reachTime;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        DateTimePicker picker = findViewById(R.id.date_picker_actions);
        picker.setLayout(R.layout.layout_date_reach_time_picker);
        TextView cancelPop = findViewById(R.id.cancel_pop);
        TextView confirm_time = findViewById(R.id.confirm_time);
        picker.setWrapSelectorWheel(false);

        // Type 1 allows picking up to two days before reachTime, otherwise up to three days
        if (type==1){
            // 24 * 3600 * 1000 * 2 is 172,800,000 ms, computed in int and within its range, then
            // widened when it is subtracted from the Long reachTime.
            picker.setMinMillisecond(reachTime - 24 * 3600 * 1000 *2);
            picker.setMaxMillisecond(reachTime);
        }else {
            // Three days is 259,200,000 ms. Both branches set the upper bound to reachTime, so the
            // latest moment that can be picked is reachTime itself.
            picker.setMinMillisecond(reachTime - 24 * 3600 * 1000 * 3);
            picker.setMaxMillisecond(reachTime);

        }
        // Seeded with reachTime so that confirming without touching the picker still sends a
        // value.
        chosenTime = reachTime;
        picker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {

                chosenTime = aLong;

                Log.d("ChooseTimePop", "invoke: "+ chosenTime);
                return null;
            }
        });

        cancelPop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                // The listener is called with no null check, so setOnConfirmClickListener must
                // have run before the user confirms.
                onConfirmClickListener.getConfirmTime(chosenTime);

                Log.d("ChooseTimePop", "invoke: "+ chosenTime);
            }
        });
    }



    public Long getTimeChoose(){
        return chosenTime;
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_month_popwindow;
    }


    public interface onConfirmClickListener {
        void getConfirmTime(Long  time);
    }
}
