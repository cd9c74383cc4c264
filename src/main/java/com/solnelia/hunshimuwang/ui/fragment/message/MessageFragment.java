/*
 * Shows a message screen with a system-message summary row and a paged list of chat conversations
 * from the Tencent IM SDK. requestData posts to the app server for the system-message text and
 * unread count, then updates the order row and the host activity's badge. getChatList pages
 * conversations with the nextSeq cursor and merges each page into mList, which the adapter
 * displays. Pull-to-refresh repeats only the system request, while load-more fetches the next
 * conversation page. Callbacks check refresh for null because unbinding clears the bound views
 * before a late response can arrive.
 */
package com.solnelia.hunshimuwang.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ChatListAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.MessageInfoModel;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.SystemMsgActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.CompanyMemberActivity;
import com.solnelia.hunshimuwang.ui.widget.LagoutPop;
import com.solnelia.hunshimuwang.ui.widget.MessageLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageFragment extends HSMWBaseFragment {
    private static final String TAG = "MessageFragment";

    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.statusBarView)
    View statusBar;

    @BindView(R.id.message_order)
    MessageLayout messageOrder;

    @BindView(R.id.message_schedule)
    MessageLayout messageSchedule;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.chatList)
    RecyclerView chatList;

    private LagoutPop lagoutPop;
    private BasePopupView popupView;

    /**
     * Backing list shared with chatListAdapter1; updateConversation mutates it in place and hands
     * the same reference back to the adapter.
     */
    private List<V2TIMConversation> mList = new ArrayList<>();
    private List<String> mList2 = new ArrayList<>();
    /**
     * Paging cursor from the SDK: 0 asks for the first page, and each successful load stores the
     * cursor for the next one.
     */
    private long nextSeq = 0;
    private ChatListAdapter chatListAdapter1;

    /**
     * Stores param1 in the arguments Bundle under ARG_PARAM1 so the value is kept with the
     * fragment's arguments.
     */
    public static MessageFragment newInstance(String param1) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the status bar height so content starts below it, only while
        // the fragment is attached.
        if (isAdded()) {
            statusBar.getLayoutParams().height = getStatusBarHeight();
        }
        // Pull-to-refresh reloads only the system-message summary, not the conversation list.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // The footer is closed in getChatList's callbacks. Load-more is switched off once
        // the SDK reports the conversation list as finished.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getChatList();
            }
        });
        chatListAdapter1 = new ChatListAdapter(mList, mContext);
        chatList.setLayoutManager(new LinearLayoutManager(mContext));
        chatList.setAdapter(chatListAdapter1);
    }

    @Override
    protected void initData() {
        // First setup loads both sources; getChatList starts from nextSeq, which is 0 at this
        // point.
        requestData();
        getChatList();
    }

    private void getChatList() {
        // Every call asks for up to 20 conversations starting at nextSeq. Results are merged by
        // conversation ID, so repeated calls replace entries rather than duplicate them.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 20,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        if (refresh != null) {
                            refresh.finishLoadMore();
                        }
                        updateConversation(v2TIMConversationResult.getConversationList(), false);
                        // The cursor advances only on success, so after a failed load the next
                        // load-more asks for the same page again.
                        nextSeq = v2TIMConversationResult.getNextSeq();
                        if (refresh != null) {
                            refresh.setEnableLoadMore(!v2TIMConversationResult.isFinished());
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (refresh != null) {
                            // Passing false ends the footer animation as a failed load.
                            refresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Compares each incoming ID against every existing entry, so cost grows with incoming times
     * existing count. Entries are never removed. With isClearAndSort false, as getChatList passes,
     * existing order is kept and new IDs go to the end: mList [A,B] merged with [B',C] becomes
     * [A,B',C].
     */
    public void updateConversation(List<V2TIMConversation> conversationList,
                                   boolean isClearAndSort) {
        // Replace a conversation with the same ID in place, otherwise append it
        for (int i = 0; i < conversationList.size(); i++) {
            V2TIMConversation item = conversationList.get(i);

            boolean isReplacedData = false;
            for (int j = 0; j < mList.size(); j++) {
                V2TIMConversation existItem = mList.get(j);
                if (existItem.getConversationID().equals(item.getConversationID())) {
                    mList.set(j, item);
                    isReplacedData = true;
                    break;
                }
            }
            if (!isReplacedData) {
                mList.add(item);
            }
        }

        if (isClearAndSort) {
            Collections.sort(mList, new Comparator<V2TIMConversation>() {
                @Override
                public int compare(V2TIMConversation o1, V2TIMConversation o2) {
                    // Returns -1 only when both conversations have a last message and o1's
                    // timestamp is later; every other pair, including equal timestamps or a
                    // missing message, returns 1. Example: 200 against 100 gives -1, putting o1
                    // first.
                    if (o1.getLastMessage() != null && o2.getLastMessage() != null) {
                        if (o1.getLastMessage().getTimestamp() > o2.getLastMessage().getTimestamp()) {
                            return -1;
                        }
                    }

                    return 1;
                }
            });
        }

        if (chatListAdapter1 != null) {
            chatListAdapter1.setList(mList);
        }
    }

    private void requestData() {
        // Sends an empty body with the stored token; the response fills the order row's text and
        // count.
        requestAll.postDriverSeeSystemMessageByUserId(new PostEmptyBean(), HSMWApp.token).enqueue(new Callback<MessageInfoModel>() {
            @Override
            public void onResponse(Call<MessageInfoModel> call, Response<MessageInfoModel> response) {
                try {
                    // Ends a running pull-to-refresh animation; calls from initData or
                    // onHiddenChanged leave the layout alone when it is not refreshing.
                    if (refresh != null) {
                        if (refresh.isRefreshing()) {
                            refresh.closeHeaderOrFooter();
                        }
                    }
                    MessageInfoModel messageInfoModel = response.body();
                    if (messageInfoModel != null && messageInfoModel.getData() != null) {
                        messageOrder.setContent(messageInfoModel.getData().getSystemInfo().getMessage());
                        messageOrder.setNums(messageInfoModel.getData().getSystemCount());
                        // The badge is raised only for a positive count; a zero count does not
                        // clear it here, only the order-row click does. The cast requires the host
                        // to be MainActivity.
                        if (messageInfoModel.getData().getSystemCount() > 0) {
                            ((MainActivity) mContext).setRedBadge(messageInfoModel.getData().getSystemCount());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageInfoModel> call, Throwable t) {
                if (refresh != null) {
                    if (refresh.isRefreshing()) {
                        refresh.closeHeaderOrFooter();
                    }
                }
            }
        });
    }

    /**
     * Shared handler for the order row, schedule row and clear button.
     */
    @OnClick({R.id.message_order, R.id.message_schedule, R.id.clear_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_order:
                // Resets the row count and the host badge to 0 before opening SystemMsgActivity.
                messageOrder.setNums(0);
                ((MainActivity) mContext).setRedBadge(0);
                startActivity(new Intent(mContext, SystemMsgActivity.class));
                break;
            case R.id.message_schedule:
                ToastUtils.show("暂未开放");
                break;
            case R.id.clear_message:
                toActivity(CompanyMemberActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestData();
            // Resetting nextSeq before getChatList reloads from the first page; because
            // updateConversation only replaces or appends, conversations already in mList stay
            // even if the new page lacks them.
            nextSeq = 0;
            getChatList();
        }
    }

}
