/*
 * A drop-down popup holding a range calendar that spans one year before to one year after the
 * current moment, with today preselected. Confirm needs at least two selected dates. It formats
 * the first and last with TimeUtils.stampToDate2, joins them as "start,end", passes that string to
 * the listener given through setConfirmClick and closes. Dismiss clears the selection and closes
 * without calling the listener. The listener must be set before the user can press confirm,
 * because it is called without a check.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.savvi.rangedatepicker.CalendarPickerView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class DateRangePop extends PartShadowPopupView implements View.OnClickListener {
    private static final  String TAG = "DateRangePop";

    private CalendarPickerView calendar;
    private Context context;
    /**
     * Passed to the calendar as deactivated dates when it is built in onCreate.
     */
    ArrayList<Integer> list = new ArrayList<>();
    /**
     * Passed to the calendar as highlighted dates when it is built in onCreate.
     */
    Collection<Date> arrayList= new ArrayList<>();


    public interface  onConfirmClick{
        void onConfirmClickListener(String date);
    }

    private onConfirmClick confirmClick;

    public DateRangePop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.dismiss).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        calendar = this.findViewById(R.id.calendar_view);

        //最小日期
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.setTime(new Date());
        // The lower bound is the same moment one year back, so the range is a two-year window
        // centered on today.
        yearAgo.add(Calendar.YEAR, -1);

        //最大日期
        Calendar yearAhead = Calendar.getInstance();
        yearAhead.setTime(new Date());
        yearAhead.add(Calendar.YEAR, 1);




        // RANGE mode lets the user pick a start day and then an end day within the bounds above.
        calendar.init(yearAgo.getTime(), yearAhead.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE) //选择模式
                .withSelectedDate(new Date()) //选中默认日【期】
                .withDeactivateDates(list)  //设置禁用日期
                .withHighlightedDates(arrayList); // 特殊标记的日期


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_date_range_pop;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm:
                List<Date> selectedDates = calendar.getSelectedDates();
                // A single tapped date is only a start, so the popup stays open and asks the user
                // to choose an end date.
                if (selectedDates.size() <= 1) {
                    ToastUtils.show("请选择结束时间");
                    return;
                }
                //获取选择时间
                String startTime = TimeUtils.stampToDate2(selectedDates.get(0).getTime());
                // The first and last entries are taken as start and end, and any dates between
                // them in the list are ignored.
                String endTime = TimeUtils.stampToDate2(selectedDates.get(selectedDates.size() - 1).getTime());
                confirmClick.onConfirmClickListener(startTime + "," + endTime);
                dismiss();
                break;
            case R.id.dismiss:
                // The selection is cleared before closing, so no partial range remains on the
                // calendar.
                calendar.clearSelectedDates();
                dismiss();
                break;
        }
    }


    public onConfirmClick getConfirmClick() {
        return confirmClick;
    }

    /**
     * The listener receives the "start,end" string when the user confirms a valid range.
     */
    public void setConfirmClick(onConfirmClick confirmClick) {
        this.confirmClick = confirmClick;
    }

}
