package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

// Stand-in for TUIChat's chat page fragment: shows the ChatView for the "chatInfo" argument, run by the
// presenter the host sets. As in TUIChat, the ChatView exists only once the fragment's view is created
// (null before).
public abstract class TUIBaseChatFragment extends Fragment {
    protected ChatPresenter presenter;
    private ChatView chatView;

    public ChatView getChatView() {
        return chatView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        return chatView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            Bundle arguments = getArguments();
            presenter.setChatInfo(arguments == null ? null : (ChatInfo) arguments.getSerializable("chatInfo"));
            presenter.attach(chatView);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroyView();
    }
}
