/*
 * Shows a bottom popup with a date-time picker limited to the ten days ending at maxTime and
 * opening on maxTime. It reports either a confirmed time or a clear request to a listener.
 * onCreate relabels the cancel button, sets the range and the default, and wires up the picker and
 * the buttons. The left button calls clear and the right one calls getConfirmTime, each alongside
 * a dismiss.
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

public class ChooseWorkTimePop extends  BottomPopupView{

    /**
     * Not seeded from maxTime, so although the picker opens there, this stays null until a change
     * is reported, and confirming at once sends null.
     */
    private Long chosenTime;
    private Long  maxTime;
      private onConfirmClickListener onConfirmClickListener;

    public ChooseWorkTimePop.onConfirmClickListener getOnConfirmClickListener() {
        return onConfirmClickListener;
    }

    public void setOnConfirmClickListener(ChooseWorkTimePop.onConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public ChooseWorkTimePop(Context context, Long maxTime) {
        super(context);

        this.maxTime = maxTime;




    }

    @Override
    protected void onCreate() {
        super.onCreate();

        DateTimePicker picker = findViewById(R.id.date_picker_actions);
        picker.setLayout(R.layout.layout_date_reach_time_picker);
        TextView cancelPop = findViewById(R.id.cancel_pop);
        TextView confirm_time = findViewById(R.id.confirm_time);
        cancelPop.setText("清除");
          picker.setWrapSelectorWheel(false);

        // Selectable range: the ten days up to maxTime
        picker.setMinMillisecond(maxTime - 24 * 3600 * 1000 *10);
        // The minimum above subtracts 864,000,000 ms, which is ten days computed in int and still
        // within its range; the maximum is maxTime itself.
        picker.setMaxMillisecond(maxTime);
        picker.setDefaultMillisecond(maxTime);
        picker.setDisplayType(new int[]{0, 1, 2, 3, 4});


        picker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {

                chosenTime = aLong;

                Log.d("ChooseTimePop", "invoke: "+ chosenTime);
                return null;
            }
        });

        cancelPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button clears instead of cancelling: it asks the listener to clear
                // before dismissing, so the listener must be set.
                onConfirmClickListener.clear();
                dismiss();
            }
        });
        confirm_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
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
        /**
         * Called when the relabelled left button is tapped, in place of a plain cancel.
         */
        void clear();
    }
}
