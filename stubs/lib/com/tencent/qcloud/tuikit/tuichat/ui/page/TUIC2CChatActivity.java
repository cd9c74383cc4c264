package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

// Stand-in for TUIChat's one-to-one chat screen.
public class TUIC2CChatActivity extends TUIBaseChatActivity {

    @Override
    protected TUIBaseChatFragment createChatFragment() {
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        fragment.setPresenter(new C2CChatPresenter());
        return fragment;
    }
}
