package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Stand-in for savvi's range CalendarPickerView: one month at a time (‹ › to page) between the
// min date and the max date (exclusive). In RANGE mode the first tap picks the start, the second
// the end; the selection is every day from start to end.
public class CalendarPickerView extends LinearLayout {
    /**
     * Weekday labels here are fixed in Chinese and always start on Sunday, while the library's
     * header follows the locale and its first day of the week.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_RANGE = Color.parseColor("#BBDEFB");
    private static final int COLOR_HIGHLIGHT = Color.parseColor("#FFE0B2");

    public enum SelectionMode {
        SINGLE, RANGE
    }

    private final Calendar minCal = Calendar.getInstance();
    private final Calendar maxCal = Calendar.getInstance();
    private final Calendar shownMonth = Calendar.getInstance();
    private final List<Calendar> selected = new ArrayList<>();
    private final Set<Integer> deactivatedDays = new HashSet<>();
    private final Set<Long> highlighted = new HashSet<>();
    private SelectionMode mode = SelectionMode.SINGLE;

    private final TextView monthTitle;
    private final TextView[] cells = new TextView[42];

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int cellHeight = (int) (40 * density);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = headerText("‹", cellHeight);
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pageMonth(-1);
            }
        });
        monthTitle = headerText("", cellHeight);
        monthTitle.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = headerText("›", cellHeight);
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pageMonth(1);
            }
        });
        header.addView(previous, new LayoutParams(0, cellHeight, 1));
        header.addView(monthTitle, new LayoutParams(0, cellHeight, 5));
        header.addView(next, new LayoutParams(0, cellHeight, 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = new LinearLayout(context);
        for (String day : WEEK_DAYS) {
            TextView tv = headerText(day, cellHeight);
            tv.setTextColor(Color.parseColor("#999999"));
            weekRow.addView(tv, new LayoutParams(0, cellHeight, 1));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final TextView cell = headerText("", cellHeight);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = cell.getTag();
                        if (tag instanceof Calendar) onDayClicked((Calendar) tag);
                    }
                });
                cells[r * 7 + c] = cell;
                row.addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        minCal.setTimeInMillis(0);
        maxCal.setTimeInMillis(0);
    }

    private TextView headerText(String text, int height) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(COLOR_TEXT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setMinHeight(height);
        return tv;
    }

    /**
     * @param minDate first selectable day
     * @param maxDate the day after the last selectable one
     */
    public FluentInitializer init(Date minDate, Date maxDate) {
        if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate");
        }
        minCal.setTime(minDate);
        startOfDay(minCal);
        maxCal.setTime(maxDate);
        startOfDay(maxCal);
        mode = SelectionMode.SINGLE;
        selected.clear();
        deactivatedDays.clear();
        highlighted.clear();
        Calendar today = Calendar.getInstance();
        startOfDay(today);
        showMonthOf(isSelectable(today) ? today : minCal);
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            CalendarPickerView.this.mode = mode;
            return this;
        }

        public FluentInitializer withSelectedDate(Date selectedDate) {
            Calendar day = dayOf(selectedDate);
            if (!inRange(day)) {
                throw new IllegalArgumentException("selectedDate must be between minDate and maxDate");
            }
            selected.clear();
            selected.add(day);
            showMonthOf(day);
            return this;
        }

        /**
         * @param deactivatedDays days of the week (Calendar.SUNDAY .. Calendar.SATURDAY) that cannot be picked
         */
        public FluentInitializer withDeactivateDates(ArrayList<Integer> deactivatedDays) {
            CalendarPickerView.this.deactivatedDays.clear();
            if (deactivatedDays != null) CalendarPickerView.this.deactivatedDays.addAll(deactivatedDays);
            refresh();
            return this;
        }

        public FluentInitializer withHighlightedDates(Collection<Date> dates) {
            highlighted.clear();
            if (dates != null) {
                for (Date date : dates) highlighted.add(dayOf(date).getTimeInMillis());
            }
            refresh();
            return this;
        }
    }

    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        for (Calendar day : selected) dates.add(day.getTime());
        return dates;
    }

    public void clearSelectedDates() {
        selected.clear();
        refresh();
    }

    private void onDayClicked(Calendar day) {
        if (!isSelectable(day)) return;
        if (mode == SelectionMode.RANGE && selected.size() == 1 && day.after(selected.get(0))) {
            Calendar start = selected.get(0);
            selected.clear();
            Calendar cursor = (Calendar) start.clone();
            while (!cursor.after(day)) {
                selected.add((Calendar) cursor.clone());
                cursor.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            selected.clear();
            selected.add(day);
        }
        refresh();
    }

    private void pageMonth(int delta) {
        Calendar month = (Calendar) shownMonth.clone();
        month.add(Calendar.MONTH, delta);
        Calendar firstMonth = monthOf(minCal);
        Calendar lastDay = (Calendar) maxCal.clone();
        lastDay.add(Calendar.DAY_OF_MONTH, -1);
        if (month.before(firstMonth) || month.after(monthOf(lastDay))) return;
        showMonthOf(month);
    }

    private void showMonthOf(Calendar day) {
        shownMonth.setTimeInMillis(monthOf(day).getTimeInMillis());
        refresh();
    }

    private void refresh() {
        // The title is always year年month月 here; the library formats the month name by locale.
        monthTitle.setText(shownMonth.get(Calendar.YEAR) + "年" + (shownMonth.get(Calendar.MONTH) + 1) + "月");
        Calendar cursor = (Calendar) shownMonth.clone();
        // Sunday is always the first column here. For example, a month starting on a Wednesday
        // gives lead 3 (4 − 1), so day 1 lands in cell 3.
        int lead = cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = cursor.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        startOfDay(today);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - lead + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setClickable(false);
                continue;
            }
            Calendar day = (Calendar) shownMonth.clone();
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            boolean selectable = isSelectable(day);
            cell.setText(String.valueOf(dayOfMonth));
            cell.setTag(day);
            cell.setClickable(selectable);
            cell.setTypeface(day.getTimeInMillis() == today.getTimeInMillis() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            int index = indexOfSelected(day);
            if (index == 0 || (index > 0 && index == selected.size() - 1)) {
                cell.setBackgroundColor(COLOR_SELECTED);
                cell.setTextColor(Color.WHITE);
            } else if (index > 0) {
                cell.setBackgroundColor(COLOR_RANGE);
                cell.setTextColor(COLOR_TEXT);
            } else {
                cell.setBackgroundColor(highlighted.contains(day.getTimeInMillis()) ? COLOR_HIGHLIGHT : Color.TRANSPARENT);
                cell.setTextColor(selectable ? COLOR_TEXT : COLOR_DISABLED);
            }
        }
    }

    private int indexOfSelected(Calendar day) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getTimeInMillis() == day.getTimeInMillis()) return i;
        }
        return -1;
    }

    private boolean inRange(Calendar day) {
        return !day.before(minCal) && day.before(maxCal);
    }

    private boolean isSelectable(Calendar day) {
        return inRange(day) && !deactivatedDays.contains(day.get(Calendar.DAY_OF_WEEK));
    }

    private static Calendar dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        startOfDay(day);
        return day;
    }

    private static Calendar monthOf(Calendar day) {
        Calendar month = (Calendar) day.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(month);
        return month;
    }

    private static void startOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }
}
