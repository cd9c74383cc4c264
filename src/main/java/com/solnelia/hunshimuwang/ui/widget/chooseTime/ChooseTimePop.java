/*
 * Shows a bottom popup with an unbounded date-time picker, and passes the last time the picker
 * reported to the onClick callback when the user confirms. onCreate swaps the picker's layout and
 * wires up the change listener and the buttons. The callback is set through setOnClick.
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

public class ChooseTimePop extends  BottomPopupView{

   /**
    * Null until the picker reports a change, so confirming straight away passes null.
    */
   private Long chosenTime;

    private onClick onClick;

    public ChooseTimePop(Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        DateTimePicker picker = findViewById(R.id.date_picker_actions);
        picker.setLayout(R.layout.layout_date_time_picker);
        TextView cancelPop = findViewById(R.id.cancel_pop);
        TextView confirm_time = findViewById(R.id.confirm_time);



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
                dismiss();
            }
        });

        confirm_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other popups here, the callback runs before dismiss. setOnClick must
                // have been called first, since there is no null check.
                onClick.onConfirmClick(chosenTime);
                dismiss();

            }
        });
    }



    public Long getTimeChoose(){
        return chosenTime;
    }



    public ChooseTimePop.onClick getOnClick() {
        return onClick;
    }

    public void setOnClick(ChooseTimePop.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup body, so the ids looked up in onCreate must
        // exist in it.
        return R.layout.layout_choose_month_popwindow;
    }


    public interface onClick{

        void onConfirmClick(Long date);
    }
}
