package com.solnelia.hunshimuwang.ui.activity.ChatActivity;

import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/**
 * Base of the chat screens. It reads the extras chatId, chatName and chatType (1 one-to-one, 2
 * group) into a ChatInfo and hands it to initChat inside onCreate, before the subclass sets its
 * content view.
 */
public abstract class BaseChatActivity extends BaseWhiteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        ChatInfo chatInfo = new ChatInfo();
        if (bundle != null) {
            chatInfo.setId(bundle.getString("chatId"));
            chatInfo.setChatName(bundle.getString("chatName"));
            chatInfo.setType(bundle.getInt("chatType", 1));
        }
        initChat(chatInfo);
        if (TextUtils.isEmpty(chatInfo.getId())) {
            ToastUtils.show("会话信息有误");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    public abstract void initChat(ChatInfo chatInfo);

    /**
     * Called on every resume, once the chat page is on screen; a screen that limits who may chat
     * checks it here.
     */
    public void requestData() {
    }
}
