/*
 * Simpler title bar with only a back icon and a title. It is configured from the NewTitle_2_1
 * attribute set the same way as NewTitleView, but with its own attribute names. The back icon gets
 * either a handler that finishes a given activity or any listener the caller supplies.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnelia.hunshimuwang.R;

public class NewTitle_2_1 extends RelativeLayout {

    private Context mContext;
    private ImageView mBack;
    private TextView mTitle;

    public NewTitle_2_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        // Uses activity_title_new_layout, which must contain left_back and title_text for the
        // lookups below.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.activity_title_new_layout,this);

        mBack = rootView.findViewById(R.id.left_back);
        mTitle = rootView.findViewById(R.id.title_text);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.NewTitle_2_1);

        String title = typedArray.getString(R.styleable.NewTitle_2_1_title_text_2_1);
        boolean bold = typedArray.getBoolean(R.styleable.NewTitle_2_1_title_style_2_1bold, false);
        // When these attributes are absent, the title color falls back to color_ff000000 and the
        // weight to normal.
        int mTextColor = typedArray.getColor(R.styleable.NewTitle_2_1_text_color_2_1, getResources().getColor(R.color.color_ff000000));

        mTitle.setTextColor(mTextColor);
        if (bold) {
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (title != null && !title.equals("")) {
            mTitle.setText(title);
        }

        typedArray.recycle();// 释放资源

    }

    /**
     * The listener keeps the activity and finishes it on tap. Because a view holds only one click
     * listener, a later setLeftClick call replaces this handler, and the reverse is also true.
     */
    public void setLeftClickListener (Activity activity){
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setLeftClick(OnClickListener listener){
        mBack.setOnClickListener(listener);
    }

    public void setmTitle(String name){
        mTitle.setText(name);
    }


}
