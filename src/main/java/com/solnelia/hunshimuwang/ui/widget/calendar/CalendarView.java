/*
 * Shows a scrolling range picker over the months up to today. The months are flattened into one
 * cell list: a full-width month header, blank cells to place the first day under its weekday, then
 * one cell per day. A seven-column grid lays these out as weeks starting on Sunday. Clicks on days
 * up to today update startDate and endDate and notify the three listeners, and all cells are
 * rebound to redraw the highlight.
 */
package com.solnelia.hunshimuwang.ui.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelia.hunshimuwang.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 区间选择日历：按月纵向排列最近 13 个月，今天之后的日期不可选。
 * 第一次点选开始日期，第二次点选结束日期（早于开始日期时改为新的开始日期），再点则重新开始
 */
public class CalendarView extends LinearLayout {
    /**
     * The current month plus the 12 before it.
     */
    private static final int MONTH_COUNT = 13;
    private static final int TYPE_MONTH = 0;
    private static final int TYPE_DAY = 1;
    private static final int TYPE_EMPTY = 2;

    /**
     * The flat list that both the adapter and the span lookup read; buildCells refills it.
     */
    private final List<Cell> cells = new ArrayList<>();
    private final DayAdapter adapter = new DayAdapter();
    private RecyclerView recyclerView;
    private Date today;
    private Date startDate;
    private Date endDate;

    private CalendarSTimeSelListener sTimeSelListener;
    private CalendatEtimSelListener eTimeSelListener;
    private CalendaSelListener calendaSelListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.appoint_calendarview, this, true);
        recyclerView = findViewById(R.id.calendar_recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month headers span all seven columns, so each month starts on a new row.
                return cells.get(position).type == TYPE_MONTH ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        buildCells();
        // Jumps to the last cell so the current month is in view first.
        recyclerView.scrollToPosition(cells.size() - 1);
    }

    private void buildCells() {
        cells.clear();
        // Day cells are derived from this value, so their dates can be compared with equals
        // against today and against the stored start and end dates.
        today = DateUtils.dayStart(new Date());
        Calendar month = Calendar.getInstance();
        month.setTime(today);
        // Moving to the 1st before going back 12 months makes each month start on its first day;
        // the first month shown is this month one year earlier.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -(MONTH_COUNT - 1));
        for (int m = 0; m < MONTH_COUNT; m++) {
            cells.add(new Cell(TYPE_MONTH, month.getTime()));
            // Columns start on Sunday: if the 1st is a Wednesday, DAY_OF_WEEK is 4, giving 4 - 1 =
            // 3 blank cells.
            int firstWeekDay = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < firstWeekDay; i++) {
                cells.add(new Cell(TYPE_EMPTY, null));
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A clone, so stepping through the days leaves month on its 1st for the next month
            // step.
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                cells.add(new Cell(TYPE_DAY, day.getTime()));
            }
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
    }

    private void onDayClick(Date date) {
        // With no start yet, or with a finished range, a click starts a new range. Example:
        // clicking the 5th sets the start; the 3rd, being earlier, replaces it; the 10th sets the
        // end; a further click on the 12th starts again from the 12th. Clicking the start day
        // again sets the end to that day, giving a one-day range.
        if (startDate == null || endDate != null) {
            startDate = date;
            endDate = null;
            notifyStart();
            // The end is reported as null so listeners clear any earlier end date.
            notifyEnd();
        } else if (date.before(startDate)) {
            startDate = date;
            notifyStart();
        } else {
            endDate = date;
            notifyEnd();
        }
        // The status is true only while both ends are set.
        notifyStatus();
        adapter.notifyDataSetChanged();
    }

    private void notifyStart() {
        if (sTimeSelListener != null) {
            sTimeSelListener.onSTimeSelect(startDate);
        }
    }

    private void notifyEnd() {
        if (eTimeSelListener != null) {
            eTimeSelListener.onETimeSelect(endDate);
        }
    }

    private void notifyStatus() {
        if (calendaSelListener != null) {
            calendaSelListener.selectStatus(startDate != null && endDate != null);
        }
    }

    /**
     * 清空已选的开始、结束日期
     */
    public void clearAllSelected() {
        startDate = null;
        endDate = null;
        notifyStart();
        notifyEnd();
        notifyStatus();
        adapter.notifyDataSetChanged();
    }

    /**
     * 预先设置开始日期，调用 selectNotify 后生效
     */
    public void selectSDate(Date date) {
        // Normalised with the same dayStart the cells use, so equals matches the day cell; no
        // listener is told here.
        startDate = date == null ? null : DateUtils.dayStart(date);
    }

    /**
     * 预先设置结束日期，调用 selectNotify 后生效
     */
    public void selectEDate(Date date) {
        // Normalised the same way as the start date.
        endDate = date == null ? null : DateUtils.dayStart(date);
    }

    /**
     * 刷新显示并把当前选择回调给监听
     */
    public void selectNotify() {
        notifyStart();
        notifyEnd();
        notifyStatus();
        adapter.notifyDataSetChanged();
    }

    public void setSTimeSelListener(CalendarSTimeSelListener listener) {
        this.sTimeSelListener = listener;
    }

    public void setETimeSelListener(CalendatEtimSelListener listener) {
        this.eTimeSelListener = listener;
    }

    public void setCalendaSelListener(CalendaSelListener listener) {
        this.calendaSelListener = listener;
    }

    public interface CalendarSTimeSelListener {
        void onSTimeSelect(Date date);
    }

    public interface CalendatEtimSelListener {
        void onETimeSelect(Date date);
    }

    public interface CalendaSelListener {
        void selectStatus(boolean selectStatus);
    }

    /**
     * One grid entry: a month header holding its 1st, a day, or a blank with a null date.
     */
    private static class Cell {
        final int type;
        final Date date;

        Cell(int type, Date date) {
            this.type = type;
            this.date = date;
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return cells.get(position).type;
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Day cells and blank cells share the day layout.
            int layout = viewType == TYPE_MONTH ? R.layout.appoint_calendarview_item : R.layout.calendar_text_day;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Cell cell = cells.get(position);
            if (cell.type == TYPE_MONTH) {
                ((TextView) holder.itemView.findViewById(R.id.calendar_month_title))
                        .setText(DateUtils.formatData(cell.date, Constant.TFORMATE_YM));
                return;
            }
            TextView dayText = holder.itemView.findViewById(R.id.calendar_day_text);
            // Holders are reused, so a click listener left from an earlier day is cleared first;
            // blanks and future days then stay unclickable.
            holder.itemView.setOnClickListener(null);
            if (cell.type == TYPE_EMPTY) {
                dayText.setText("");
                dayText.setBackground(null);
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(cell.date);
            dayText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

            boolean isStart = startDate != null && startDate.equals(cell.date);
            boolean isEnd = endDate != null && endDate.equals(cell.date);
            // Only days strictly between the two ends count; the ends themselves take the selected
            // style.
            boolean inRange = startDate != null && endDate != null
                    && cell.date.after(startDate) && cell.date.before(endDate);
            if (isStart || isEnd) {
                dayText.setBackgroundResource(R.drawable.shape_calendar_day_selected);
                dayText.setTextColor(Color.WHITE);
            } else if (inRange) {
                dayText.setBackgroundResource(R.drawable.shape_calendar_day_range);
                dayText.setTextColor(Color.parseColor("#F47554"));
            } else {
                dayText.setBackground(null);
                // Outside a selection, future days are grey, today uses the accent color and past
                // days use dark text.
                if (cell.date.after(today)) {
                    dayText.setTextColor(Color.parseColor("#CCCCCC"));
                } else if (cell.date.equals(today)) {
                    dayText.setTextColor(Color.parseColor("#F47554"));
                } else {
                    dayText.setTextColor(Color.parseColor("#343434"));
                }
            }
            // Only today and earlier days accept clicks.
            if (!cell.date.after(today)) {
                holder.itemView.setOnClickListener(v -> onDayClick(cell.date));
            }
        }
    }
}
