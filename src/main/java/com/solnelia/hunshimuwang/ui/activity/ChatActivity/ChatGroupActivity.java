/*
 * Hosts a group chat. initChat builds the group chat fragment with a group presenter, hands it the
 * chat info and the own company type, and swaps it into the content frame. Once that commit has
 * run, initInput decides whether the user may type. onCreate reads the chatInfo that initChat
 * stored to set the title and closes the screen on the back action, so initChat must have run
 * first. initInput either shows a notice that the user has left the company, or asks the IM SDK
 * for the group's members: success shows the input bar and error 10010 shows the notice bar.
 */
package com.solnelia.hunshimuwang.ui.activity.ChatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class ChatGroupActivity extends BaseChatActivity  {


    @BindView(R.id.title)
    NewTitleView title;
    ChatInfo chatInfo;
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    TUIGroupChatFragment chatFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_to_chat);

        ButterKnife.bind(this);

        // No null check here, so the chat name goes to the title view exactly as stored.
        title.setmTitle(chatInfo.getChatName());
        title.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initChat(ChatInfo chatInfo) {

        TUIChatLog.i("TUIC2CChatActivity.TAG", "inti chat $chatInfo");

        // A chat info that is not of a group type is only logged and reported with a short toast.
        // There is no return, so the fragment is still built below with that info.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            TUIChatLog.e("TUIC2CChatActivity.TAG", "init C2C chat failed , chatInfo = $chatInfo");

            ToastUtil.toastShortMessage("init c2c chat failed.");
        }

        // Stored before the commit so that initInput, which runs later, reads this chat's group
        // id.
        this.chatInfo = chatInfo;
        chatFragment = new TUIGroupChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        bundle.putString("USER_UNIT", HSMWApp.ownCompanyType);
        chatFragment.setArguments(bundle);
        GroupChatPresenter presenter = new GroupChatPresenter();
        chatFragment.setPresenter(presenter);
        // The chat view exists only once the commit has run, so the input state is set from there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, chatFragment).runOnCommit(this::initInput).commitAllowingStateLoss();
    }

    private void initInput() {
        // The work status is checked before any network call. A user whose status is the
        // no-company value gets the left-company notice without asking the server.
        if (HSMWApp.workStatus.equals("无公司")) {
            chatFragment.getChatView().getBottomLayout().setVisibility(View.VISIBLE);
            chatFragment.getChatView().getBottomTv().setText("您已不在该公司，不能聊天");
            chatFragment.getChatView().getInputLayout().setVisibility(View.GONE);
        } else {
            // The choice rests on whether the member query succeeds, not on the members it
            // returns. Filter and next-sequence are both 0 here.
            V2TIMManager.getGroupManager().getGroupMemberList(chatInfo.getId(), 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                @Override
                public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                    chatFragment.getChatView().getBottomLayout().setVisibility(View.GONE);
                    chatFragment.getChatView().getInputLayout().setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(int i, String s) {
                    // Error 10010 switches to the notice bar without setting its text, so the bar
                    // keeps whatever text it already holds. Any other error only toasts the SDK's
                    // message and leaves the input area as it was.
                    if (i == 10010) {
                        chatFragment.getChatView().getBottomLayout().setVisibility(View.VISIBLE);
                        chatFragment.getChatView().getInputLayout().setVisibility(View.GONE);
                    } else {
                        ToastUtils.show(s);
                    }
                }
            });
        }
    }


}
