package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import java.util.Collections;
import java.util.List;

// Stand-in for TUIChat's chat presenter: fills the ChatView from the IM SDK stand-in, sends the typed text
// and appends new messages of this chat while the page is shown (marking them read).
public abstract class ChatPresenter {
    /** The page shows the newest messages up to this many. */
    static final int HISTORY_COUNT = 100;

    protected ChatInfo chatInfo;
    private ChatView chatView;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatView != null && chatInfo != null && isCurrentChat(msg)) {
                chatView.addMessage(msg);
                markRead();
            }
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void attach(ChatView view) {
        chatView = view;
        view.setOnSendListener(new ChatView.OnSendListener() {
            @Override
            public void onSend(String text) {
                sendTextMessage(text);
            }
        });
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        loadMessages(new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                if (chatView == null) {
                    return;
                }
                // The IM SDK returns history newest first, so the list is reversed to match the
                // oldest-first order ChatView.setMessages expects.
                Collections.reverse(messages);
                chatView.setMessages(messages);
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败：" + desc);
            }
        });
    }

    public void detach() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        chatView = null;
    }

    /**
     * Only text can be sent from this page; TUIChat proper also sends images, voice and other
     * message kinds.
     */
    public void sendTextMessage(String text) {
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        sendMessage(message, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage sent) {
                if (chatView != null) {
                    chatView.addMessage(sent);
                    chatView.clearInput();
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败：" + desc);
            }
        });
    }

    protected abstract void loadMessages(V2TIMValueCallback<List<V2TIMMessage>> callback);

    protected abstract void sendMessage(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback);

    protected abstract void markRead();

    protected abstract boolean isCurrentChat(V2TIMMessage msg);
}
