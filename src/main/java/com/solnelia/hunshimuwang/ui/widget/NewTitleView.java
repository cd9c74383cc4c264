/*
 * Title bar view that inflates a back icon, a title and a right-hand text into itself, then styles
 * them from the XML attributes declared under NewTitleView. After construction, the click handlers
 * and the title text can be changed through the setters.
 */
package com.solnelia.hunshimuwang.ui.widget;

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

public class NewTitleView extends RelativeLayout {

    private Context mContext;
    private ImageView mBack;
    private TextView mTitle;
    private TextView mNotify;

    public NewTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        // Inflating with this as root attaches the layout directly under this RelativeLayout, so
        // rootView is this view and the lookups below search its new children.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.activity_base_title_new_layout,this);

        mBack = rootView.findViewById(R.id.left_back);
        mTitle = rootView.findViewById(R.id.title_text);
        mNotify = rootView.findViewById(R.id.intent_notify);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.NewTitleView);

        String title = typedArray.getString(R.styleable.NewTitleView_title_text);
        String unitText = typedArray.getString(R.styleable.NewTitleView_right_text);
        boolean bold = typedArray.getBoolean(R.styleable.NewTitleView_title_style_bold, false);
        // A single text_color attribute colors both the title and the right-hand text, and falls
        // back to color_ff000000 when unset.
        int mTextColor = typedArray.getColor(R.styleable.NewTitleView_text_color, getResources().getColor(R.color.color_ff000000));

        mTitle.setTextColor(mTextColor);
        // Without title_style_bold the title is explicitly reset to normal weight, so a bold style
        // in the layout file does not carry over.
        if (bold) {
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        mNotify.setTextColor(mTextColor);

        // A missing or empty attribute leaves whatever text the inflated layout already holds.
        if (title != null && !title.equals("")) {
            mTitle.setText(title);
        }
        if (unitText != null && !unitText.equals("")) {
            mNotify.setText(unitText);
        }

        typedArray.recycle();// 释放资源

    }

    public void setLeftClickListener (View.OnClickListener listener){
        mBack.setOnClickListener(listener);
    }
    public void setRightClickListener (View.OnClickListener listener){
        mNotify.setOnClickListener(listener);
    }

    public void setmTitle(String name){
        mTitle.setText(name);
    }


}
