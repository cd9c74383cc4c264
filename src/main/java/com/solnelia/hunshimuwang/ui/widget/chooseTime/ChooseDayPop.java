/*
 * Shows a bottom popup with a date picker that starts at the current moment, and hands the picked
 * time, together with the caller's type value, to a listener. onCreate swaps the picker's layout,
 * stops the wheels wrapping around, and wires up the change listener and the two buttons. Confirm
 * dismisses the popup and then calls getConfirmTime.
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

public class ChooseDayPop extends BottomPopupView {

    /**
     * Stays null until the picker reports a change, so confirming without moving the picker sends
     * null.
     */
    private Long chosenTime;
    private onConfirmClickListener onConfirmClickListener;
    /**
     * The picker never reads this; it is only handed back in the callback, so one listener can
     * tell which popup confirmed.
     */
    private int type;

    public ChooseDayPop.onConfirmClickListener getOnConfirmClickListener() {
        return onConfirmClickListener;
    }

    public void setOnConfirmClickListener(ChooseDayPop.onConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public ChooseDayPop(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        DateTimePicker picker = findViewById(R.id.date_picker_actions);
        picker.setLayout(R.layout.layout_date_day_picker);
        TextView cancelPop = findViewById(R.id.cancel_pop);
        TextView confirm_time = findViewById(R.id.confirm_time);
        picker.setWrapSelectorWheel(false);
        // The lower bound is read once, when the popup is created, so moments before that point
        // cannot be picked.
        picker.setMinMillisecond(System.currentTimeMillis());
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
                onConfirmClickListener.getConfirmTime(chosenTime,type);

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
        /**
         * Receives the picked time in milliseconds, or null if it never changed, plus the type
         * given to the constructor.
         */
        void getConfirmTime(Long  time,int type);
    }
}
