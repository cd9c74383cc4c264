/*
 * Hosts a one-to-one chat. initChat builds the chat fragment with a C2C presenter, hands it the
 * chat info and the user's own company type, and swaps it into the content frame. onCreate shows
 * the chat name in the title bar, and the back action closes the screen. requestData checks the
 * company address list for the peer's id and either shows the input bar or replaces it with a
 * notice that the peer has left the company. chatInfo, userId and chatFragment are set in
 * initChat, so initChat must run before onCreate reaches the title line and before requestData
 * gets a reply.
 */
package com.solnelia.hunshimuwang.ui.activity.ChatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.CompanyMemberModel;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatC2CActivity extends BaseChatActivity {

    @BindView(R.id.title)
    NewTitleView title;
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    ChatInfo chatInfo;
    /**
     * The peer's id. With the empty default, no member with a real id matches, so requestData
     * would show the left-company notice.
     */
    String userId = "";
    TUIC2CChatFragment chatFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_to_chat);

        ButterKnife.bind(this);

        // A null chat name is shown as an empty title.
        title.setmTitle(chatInfo.getChatName() == null ? "" : chatInfo.getChatName());

        title.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initChat(ChatInfo chatInfo) {

        this.chatInfo = chatInfo;

        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the chat info and the own company type under these two keys.
        bundle.putSerializable("chatInfo", chatInfo);
        bundle.putString("USER_UNIT", HSMWApp.ownCompanyType);
        chatFragment.setArguments(bundle);
        C2CChatPresenter presenter = new C2CChatPresenter();
        chatFragment.setPresenter(presenter);
        // commitAllowingStateLoss lets the replace go through even after the activity's state is
        // saved. The commit is scheduled rather than run at once, so the fragment's chat view does
        // not exist yet when this line returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, chatFragment).commitAllowingStateLoss();

        userId = chatInfo.getId();
    }

    public void requestData() {
        PostEmptyBean postEmptyBean = new PostEmptyBean();
        requestAll.postQueryAddressList(postEmptyBean, HSMWApp.token).enqueue(new Callback<CompanyMemberModel>() {
            @Override
            public void onResponse(Call<CompanyMemberModel> call, Response<CompanyMemberModel> response) {
                CompanyMemberModel companyMemberModel = response.body();
                // A null body, or a code other than 1, leaves the input area as it was. onFailure
                // below does the same for failed calls.
                if (companyMemberModel != null && companyMemberModel.getCode() == 1) {


                    // Linear scan of the members. For example, with members A, B and C and userId
                    // equal to B's id, the match at index 1 shows the input bar and returns. The
                    // lines after the loop run only when no member matched.
                    for (int i = 0; i < companyMemberModel.getData().size(); i++) {

                        if (companyMemberModel.getData().get(i).getUserId().equals(userId)) {
                            chatFragment.getChatView().getBottomLayout().setVisibility(View.GONE);
                            chatFragment.getChatView().getInputLayout().setVisibility(View.VISIBLE);
                            return;
                        }

                    }

                    // No member had the peer's id, so the notice bar says the peer is no longer in
                    // the company and text input is hidden.
                    chatFragment.getChatView().getBottomLayout().setVisibility(View.VISIBLE);

                    chatFragment.getChatView().getBottomTv().setText("对方已不在公司，不能聊天");
                    chatFragment.getChatView().getInputLayout().setVisibility(View.GONE);


                }
            }

            @Override
            public void onFailure(Call<CompanyMemberModel> call, Throwable t) {

            }
        });
    }
}
