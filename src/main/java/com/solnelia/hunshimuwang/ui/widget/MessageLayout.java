package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnelia.hunshimuwang.R;

/**
 * Message entry row built from message_layout, with its title, content, icon and unread badge
 * taken from XML attributes.
 */
public class MessageLayout extends LinearLayout {

    private Context mContext;
    private TextView messageTitle,messageContent,messageNums;
    private ImageView messageImg;
    private View rootView;

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        rootView = LayoutInflater.from(context).inflate(R.layout.message_layout,this);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.MessageLayout);

        String text = typedArray.getString(R.styleable.MessageLayout_message_info);
        String title = typedArray.getString(R.styleable.MessageLayout_message_title);
        boolean contentGone = typedArray.getBoolean(R.styleable.MessageLayout_content_visitable,false);
        int mesageRes = typedArray.getResourceId(R.styleable.MessageLayout_message_icon,0);
        int messageNumMD = typedArray.getInt(R.styleable.MessageLayout_message_nums,0);

        messageTitle = rootView.findViewById(R.id.message_title);
        messageContent = rootView.findViewById(R.id.message_content);
        messageNums = rootView.findViewById(R.id.message_nums);
        messageImg = rootView.findViewById(R.id.message_img);
        if (contentGone) {
            messageContent.setVisibility(GONE);
        } else {
            messageContent.setVisibility(VISIBLE);
        }

        // Null or empty text keeps the text from the layout, and so does the title below.
        if (text != null && !text.isEmpty()) {
            messageContent.setText(text);
        }
        if (title != null && !title.isEmpty()) {
            messageTitle.setText(title);
        }
        // A count of 0 hides the badge, and any other count is shown as text, so 3 shows "3".
        if (messageNumMD != 0) {
            messageNums.setVisibility(VISIBLE);
            messageNums.setText(""+messageNumMD);
        } else {
            messageNums.setVisibility(GONE);
        }
        if (mesageRes != 0) {
            messageImg.setImageResource(mesageRes);
        }
    }

    public void setContent(String content){
        messageContent.setText(content);
    }

    /**
     * This follows the same rule as the XML count: 0 hides the badge, and any other value,
     * negatives included, is shown.
     */
    public void setNums(long numsInMD) {
        if (numsInMD != 0 ){
            messageNums.setVisibility(VISIBLE);
            messageNums.setText(""+numsInMD);
        } else {
            messageNums.setVisibility(GONE);
        }
    }
}
