package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

// Stand-in for TUIChat's chat screen (what TUICore opens as "TUIC2CChatActivity"/"TUIGroupChatActivity"):
// reads the extras chatId, chatName and chatType and shows the chat fragment, titled with the chat name.
public abstract class TUIBaseChatActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        chatInfo.setChatName(getIntent().getStringExtra("chatName"));
        chatInfo.setType(getIntent().getIntExtra("chatType", ChatInfo.TYPE_C2C));
        setTitle(chatInfo.getChatName() == null ? "" : chatInfo.getChatName());

        // A fresh fragment each time: the presenter does not survive a restore.
        TUIBaseChatFragment fragment = createChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    protected abstract TUIBaseChatFragment createChatFragment();
}
