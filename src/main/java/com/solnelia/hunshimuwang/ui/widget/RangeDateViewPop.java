/*
 * Shows a part-shadow popup holding a CalendarView for picking a date range. Three calendar
 * listeners keep startDate/endDate, their strings formatted with Constant.TFORMATE_YMD, and a
 * completeness flag in step with the user's taps. The confirm button passes the range to
 * onConfirmClick only while that flag is set. showPopWindow preselects a range before showing, and
 * the dismiss button clears both the calendar and the flag.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.calendar.CalendarView;
import com.solnelia.hunshimuwang.ui.widget.calendar.Constant;
import com.solnelia.hunshimuwang.ui.widget.calendar.DateUtils;
import com.solnelia.hunshimuwang.ui.widget.calendar.LogUtils;

import java.util.Date;

public class RangeDateViewPop extends PartShadowPopupView implements View.OnClickListener {


    private CalendarView calendarview;
    /**
     * Must be set through setConfirmClick before a complete range is confirmed, because onClick
     * invokes it directly.
     */
    private onConfirmClick confirmClick;
    private String starTime;
    private String endTime;
    private Date startDate;
    private Date endDate;

    public onConfirmClick getConfirmClick() {
        return confirmClick;
    }

    public void setConfirmClick(onConfirmClick confirmClick) {
        this.confirmClick = confirmClick;
    }


    public RangeDateViewPop(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;

    @Override
    protected int getImplLayoutId() {

        return R.layout.layout_range_date_view_pop;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        calendarview = findViewById(R.id.calendarview);
        initView();
        findViewById(R.id.dismiss).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

    }

    /**
     * Holds the calendar's last reported selection status; while it is false, confirm is refused
     * with a toast.
     */
    private boolean isSelecgOk = false;

    private void initView() {
        calendarview.setETimeSelListener(new CalendarView.CalendatEtimSelListener() {
            @Override
            public void onETimeSelect(Date date) {
                // A null date also clears endTime, so the string never keeps a stale value for a
                // removed end.
                endDate = date;
                LogUtils.e(date + "");
                if (date != null) {
                    endTime = DateUtils.formatData(date, Constant.TFORMATE_YMD);
                } else {
                    endTime = null;
                }
            }
        });
        calendarview.setSTimeSelListener(new CalendarView.CalendarSTimeSelListener() {
            @Override
            public void onSTimeSelect(Date date) {
                // Same handling as the end listener: a null date clears starTime too.
                startDate = date;
                LogUtils.e(date + "");
                if (date != null) {
                    starTime = DateUtils.formatData(date, Constant.TFORMATE_YMD);
                } else {
                    starTime = null;
                }
            }
        });
        calendarview.setCalendaSelListener(new CalendarView.CalendaSelListener() {
            @Override
            public void selectStatus(boolean selectStatus) {
                isSelecgOk = selectStatus;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                if (isSelecgOk) {
                    // The first argument joins the two strings with a comma, so strings S and E
                    // arrive as "S,E"; the Date objects are passed alongside.
                    confirmClick.onConfirmClickListener(starTime + "," + endTime, startDate, endDate);
                    smartDismiss();
                } else {
                    ToastUtils.show("请检查筛选条件是否选择完成！");
                }
                break;
            case R.id.dismiss:
                // Clearing the flag here blocks confirm until the calendar next reports a complete
                // selection.
                isSelecgOk = false;
                calendarview.clearAllSelected();
                break;
        }
    }

    public void showPopWindow(Date startDate, Date endDate) {
        // Preselection happens only when both ends are given, and selectNotify is called after
        // both are set; if either is null, the popup opens with whatever was selected before.
        if (startDate != null && endDate != null) {
            calendarview.selectSDate(startDate);
            calendarview.selectEDate(endDate);
            calendarview.selectNotify();

        }
        show();
    }


    /**
     * Receives the comma-joined string and the two Dates when a complete range is confirmed.
     */
    public interface onConfirmClick {
        void onConfirmClickListener(String starTime, Date startDate, Date endDate);
    }
}
