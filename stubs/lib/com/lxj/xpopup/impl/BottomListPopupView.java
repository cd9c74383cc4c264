/*
 * Unlike the library's list, which can show icons and mark a checked item, this stub shows plain
 * text rows in a ScrollView.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

// Stand-in for XPopup's BottomListPopupView: a title and one row per item; tapping a row reports
// it to the OnSelectListener.
public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private OnSelectListener selectListener;
    private boolean built;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
        popupContainer.maxHeight = (int) (getScreenHeight() * 0.85f);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data != null ? data : new String[0];
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        if (built) return;
        built = true;
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(getContext());
            tvTitle.setId(android.R.id.title);
            tvTitle.setText(title);
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(pad, pad, pad, pad);
            box.addView(tvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER);
            row.setMinHeight((int) (50 * density));
            row.setPadding(pad, 0, pad, 0);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) selectListener.onSelect(position, text);
                    if (popupInfo.autoDismiss) dismiss();
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(rows);
        box.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        popupContainer.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
