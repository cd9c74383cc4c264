package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

// Stand-in for TUIChat's group chat fragment.
public class TUIGroupChatFragment extends TUIBaseChatFragment {

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }
}
