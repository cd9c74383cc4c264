package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Stand-in for TUIChat's ChatView, built in code: the messages as plain TextViews in a vertical list,
// a notice bar (hidden until the host shows it) and the text input with its 发送 button.
public class ChatView extends LinearLayout {

    public interface OnSendListener {
        void onSend(String text);
    }

    private final ScrollView scrollView;
    private final LinearLayout messageList;
    private final LinearLayout bottomLayout;
    private final TextView bottomTv;
    private final LinearLayout inputLayout;
    private final EditText inputText;
    private OnSendListener onSendListener;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(8);

        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setId(android.R.id.list);
        messageList.setOrientation(VERTICAL);
        messageList.setPadding(padding, padding, padding, padding);
        scrollView.addView(messageList, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        bottomLayout = new LinearLayout(context);
        bottomLayout.setGravity(Gravity.CENTER);
        bottomLayout.setPadding(padding, padding, padding, padding);
        bottomTv = new TextView(context);
        bottomTv.setId(android.R.id.message);
        bottomLayout.addView(bottomTv);
        bottomLayout.setVisibility(GONE);
        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inputLayout = new LinearLayout(context);
        inputLayout.setOrientation(HORIZONTAL);
        inputLayout.setGravity(Gravity.CENTER_VERTICAL);
        inputLayout.setPadding(padding, padding, padding, padding);
        inputText = new EditText(context);
        inputText.setId(android.R.id.edit);
        inputText.setHint("请输入消息");
        inputLayout.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(context);
        sendButton.setId(android.R.id.button1);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString().trim();
                if (!text.isEmpty() && onSendListener != null) {
                    onSendListener.onSend(text);
                }
            }
        });
        inputLayout.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LinearLayout getBottomLayout() {
        return bottomLayout;
    }

    public TextView getBottomTv() {
        return bottomTv;
    }

    public LinearLayout getInputLayout() {
        return inputLayout;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public void clearInput() {
        inputText.setText("");
    }

    /** Oldest first. */
    public void setMessages(List<V2TIMMessage> messages) {
        messageList.removeAllViews();
        for (V2TIMMessage message : messages) {
            addMessage(message);
        }
    }

    public void addMessage(V2TIMMessage message) {
        TextView item = new TextView(getContext());
        String name = message.isSelf() ? "我"
                : (message.getNickName() == null || message.getNickName().isEmpty() ? message.getSender() : message.getNickName());
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(message.getTimestamp() * 1000));
        item.setText(name + "  " + time + "\n" + content(message));
        item.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        item.setPadding(0, dp(4), 0, dp(4));
        messageList.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Only text is shown in full; images, voice and other kinds become placeholder text, where
     * TUIChat draws each kind in its own message bubble.
     */
    private static String content(V2TIMMessage message) {
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片消息]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音消息] " + message.getSoundElem().getDuration() + "″";
            default:
                return "[该版本暂不支持]";
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
