package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

// Stand-in for TUIChat's group chat screen.
public class TUIGroupChatActivity extends TUIBaseChatActivity {

    @Override
    protected TUIBaseChatFragment createChatFragment() {
        TUIGroupChatFragment fragment = new TUIGroupChatFragment();
        fragment.setPresenter(new GroupChatPresenter());
        return fragment;
    }
}
