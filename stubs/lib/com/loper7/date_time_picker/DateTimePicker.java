package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stand-in for loper7's DateTimePicker: year / month / day / hour / minute / second columns
// (android.widget.NumberPicker) kept within the min and max time. A layout given to setLayout
// supplies its columns as NumberPickers with the ids np_datetime_year, np_datetime_month,
// np_datetime_day, np_datetime_hour, np_datetime_minute and np_datetime_second.
public class DateTimePicker extends FrameLayout {
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;
    public static final int SECOND = 5;

    private static final String[] PICKER_IDS = {"np_datetime_year", "np_datetime_month", "np_datetime_day",
            "np_datetime_hour", "np_datetime_minute", "np_datetime_second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final View[] columns = new View[FIELDS.length];
    private final Calendar current = Calendar.getInstance();
    private long minMillisecond;
    private long maxMillisecond;
    private int[] displayType = {YEAR, MONTH, DAY, HOUR, MIN, SECOND};
    private boolean wrapSelectorWheel = true;
    private Function1<Long, Unit> onDateTimeChangedListener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        current.set(Calendar.MILLISECOND, 0);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            LinearLayout column = new LinearLayout(context);
            column.setGravity(Gravity.CENTER_VERTICAL);
            NumberPicker picker = new NumberPicker(context);
            TextView unit = new TextView(context);
            unit.setText(UNITS[i]);
            column.addView(picker);
            column.addView(unit);
            row.addView(column, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
            columns[i] = column;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bindPickers();
    }

    /**
     * Replaces the columns with those of the given layout.
     */
    public void setLayout(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        for (int i = 0; i < FIELDS.length; i++) {
            int id = getResources().getIdentifier(PICKER_IDS[i], "id", getContext().getPackageName());
            View view = id == 0 ? null : findViewById(id);
            // Layouts for the library declare its own NumberPicker class. Here only
            // android.widget.NumberPicker views are taken. A column whose id is missing, or whose
            // view is of another type, becomes null and is skipped without error.
            pickers[i] = view instanceof NumberPicker ? (NumberPicker) view : null;
            columns[i] = pickers[i];
        }
        bindPickers();
    }

    public void setMinMillisecond(long minMillisecond) {
        this.minMillisecond = minMillisecond;
        clampAndRefresh();
    }

    public void setMaxMillisecond(long maxMillisecond) {
        this.maxMillisecond = maxMillisecond;
        clampAndRefresh();
    }

    public void setDefaultMillisecond(long millisecond) {
        current.setTimeInMillis(millisecond);
        clampAndRefresh();
    }

    /**
     * @param types the columns to show, from YEAR .. SECOND
     */
    public void setDisplayType(int[] types) {
        if (types == null || types.length == 0) return;
        this.displayType = types.clone();
        refresh();
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
        refresh();
    }

    public void setOnDateTimeChangedListener(Function1<Long, Unit> listener) {
        this.onDateTimeChangedListener = listener;
        // as the library does, the listener hears the current time at once
        if (listener != null) listener.invoke(current.getTimeInMillis());
    }

    private void bindPickers() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            final int index = i;
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onPicked(index, newVal);
                }
            });
        }
        refresh();
    }

    private void onPicked(int index, int value) {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) values[i] = current.get(FIELDS[i]);
        values[index] = index == MONTH ? value - 1 : value;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[YEAR], values[MONTH], 1);
        values[DAY] = Math.min(values[DAY], picked.getActualMaximum(Calendar.DAY_OF_MONTH));
        picked.set(values[YEAR], values[MONTH], values[DAY], values[HOUR], values[MIN], values[SECOND]);
        current.setTimeInMillis(picked.getTimeInMillis());
        clampAndRefresh();
        if (onDateTimeChangedListener != null) onDateTimeChangedListener.invoke(current.getTimeInMillis());
    }

    private void clampAndRefresh() {
        long millis = current.getTimeInMillis();
        if (minMillisecond > 0 && millis < minMillisecond) millis = minMillisecond;
        if (maxMillisecond > 0 && millis > maxMillisecond) millis = maxMillisecond;
        current.setTimeInMillis(millis);
        current.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    private void refresh() {
        Calendar min = Calendar.getInstance();
        if (minMillisecond > 0) {
            min.setTimeInMillis(minMillisecond);
        } else {
            min.clear();
            min.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar max = Calendar.getInstance();
        if (maxMillisecond > 0) {
            max.setTimeInMillis(maxMillisecond);
        } else {
            max.clear();
            max.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = current.get(field);
            int lo = i == YEAR ? min.get(field) : current.getActualMinimum(field);
            int hi = i == YEAR ? max.get(field) : current.getActualMaximum(field);
            if (atMin) lo = Math.max(lo, min.get(field));
            if (atMax) hi = Math.min(hi, max.get(field));
            atMin = atMin && value == min.get(field);
            atMax = atMax && value == max.get(field);
            int offset = i == MONTH ? 1 : 0;
            NumberPicker picker = pickers[i];
            if (picker == null) continue;
            picker.setMinValue(0);
            picker.setMaxValue(hi + offset);
            picker.setMinValue(lo + offset);
            picker.setValue(value + offset);
            picker.setWrapSelectorWheel(wrapSelectorWheel);
            columns[i].setVisibility(isDisplayed(i) ? VISIBLE : GONE);
        }
    }

    private boolean isDisplayed(int type) {
        for (int t : displayType) {
            if (t == type) return true;
        }
        return false;
    }
}
