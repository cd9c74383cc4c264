package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

// Stand-in for Android-PickerView's WheelView: a column of five rows with the current item in
// the middle. Dragging moves the selection row by row; tapping a neighbouring row selects it.
public class WheelView extends LinearLayout {
    private static final int VISIBLE_ITEMS = 5;

    private final TextView[] rows = new TextView[VISIBLE_ITEMS];
    private WheelAdapter adapter;
    private boolean cyclic = true;
    private int currentItem;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < VISIBLE_ITEMS; i++) {
            final int offset = i - VISIBLE_ITEMS / 2;
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setMinHeight((int) (36 * density));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, offset == 0 ? 18 : 15);
            row.setTextColor(offset == 0 ? Color.parseColor("#2A2A2A") : Color.parseColor("#A8A8A8"));
            if (offset != 0) {
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveBy(offset);
                    }
                });
            }
            rows[i] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        refresh();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        refresh();
    }

    /**
     * The library also offers setCurrentItem and an OnItemSelectedListener; here the index changes
     * only by touch or setAdapter, and nothing is told of a change.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : Math.max(0, adapter.getItemsCount());
    }

    /**
     * Moves in whole rows with no fling or settling animation, unlike the library's canvas-drawn
     * wheel, which scrolls smoothly and flings.
     */
    private void moveBy(int steps) {
        int count = count();
        if (count == 0 || steps == 0) return;
        long target = (long) currentItem + steps;
        if (cyclic) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(count - 1, target));
        }
        currentItem = (int) target;
        refresh();
    }

    private void refresh() {
        int count = count();
        for (int i = 0; i < VISIBLE_ITEMS; i++) {
            long index = (long) currentItem + i - VISIBLE_ITEMS / 2;
            String text = "";
            if (count > 0) {
                if (cyclic) index = ((index % count) + count) % count;
                if (index >= 0 && index < count) {
                    Object item = adapter.getItem((int) index);
                    // Items are shown with toString; the library's wheel shows an IPickerViewData
                    // item by its getPickerViewText.
                    text = item == null ? "" : item.toString();
                }
            }
            rows[i].setText(text);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - lastY) > rowHeight() / 2f) return true;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastY - event.getY()) / rowHeight());
                if (steps != 0) {
                    dragged = true;
                    moveBy(steps);
                    lastY -= steps * rowHeight();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return dragged;
        }
        return super.onTouchEvent(event);
    }

    private float rowHeight() {
        int height = rows[0].getHeight();
        return height > 0 ? height : 36 * getResources().getDisplayMetrics().density;
    }
}
