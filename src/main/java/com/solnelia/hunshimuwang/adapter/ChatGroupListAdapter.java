package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.utils.TimeUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * One row per group conversation. Each bind also requests the group's member list to fill a
 * horizontal strip of member entries.
 */
public class ChatGroupListAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {
    private Context mContext;

    public ChatGroupListAdapter(List<V2TIMConversation> data, Context context) {
        super(R.layout.chat_list_group_item, data);
        mContext = context;
        // Taps on the delete view and the content view go to the item-child-click listener, not
        // the row click.
        addChildClickViewIds(R.id.delete, R.id.content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2TIMConversation item) {
        baseViewHolder.setText(R.id.textView11, item.getShowName());
        // The conversation must have a last message. It is dereferenced here, and again for the
        // timestamp, without a null check.
        if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            //文本消息
            baseViewHolder.setText(R.id.textView13, item.getLastMessage().getTextElem().getText());
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            baseViewHolder.setText(R.id.textView13, "[自定义消息]");
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            baseViewHolder.setText(R.id.textView13, "[图片消息]");
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            baseViewHolder.setText(R.id.textView13, "[语音消息]");
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            baseViewHolder.setText(R.id.textView13, "[视频消息]");
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
            baseViewHolder.setText(R.id.textView13, "[文件消息]");
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
            baseViewHolder.setText(R.id.textView13, "[地理位置消息]");
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
            baseViewHolder.setText(R.id.textView13, "[表情消息]");
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            baseViewHolder.setText(R.id.textView13, "[群 Tips 消息]");
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_MERGER) {
            baseViewHolder.setText(R.id.textView13, "[转发消息]");
        } else {
            baseViewHolder.setText(R.id.textView13, "");
        }

        baseViewHolder.setText(R.id.textView11, item.getShowName());
        //时间戳转date
        baseViewHolder.setText(R.id.textView12, TimeUtils.secondToDate(item.getLastMessage().getTimestamp(), "HH:mm"));
        // Badge rule: 0 hides it, 1–98 shows the exact count, and 99 or more shows "99+". A count
        // of exactly 99 therefore displays "99+".
        if (item.getUnreadCount() == 0) {
            baseViewHolder.getView(R.id.mesg_num).setVisibility(View.GONE);
        } else if (item.getUnreadCount() < 99) {
            baseViewHolder.getView(R.id.mesg_num).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.mesg_num, item.getUnreadCount() + "");
        } else {
            baseViewHolder.getView(R.id.mesg_num).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.mesg_num, "99+");
        }
        // The member list is requested on every bind, starting from sequence 0. Each success
        // builds a new layout manager and a new adapter for the strip.
        V2TIMManager.getGroupManager().getGroupMemberList(item.getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                // A successful member fetch sets the row background to white.
                baseViewHolder.getView(R.id.content).setBackgroundColor(mContext.getResources().getColor(R.color.reallyWhite));
                RecyclerView recyclerView = baseViewHolder.getView(R.id.imageView3);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                GroupChatMemberListAdapter groupChatMemberListAdapter = new GroupChatMemberListAdapter(v2TIMGroupMemberInfoResult.getMemberInfoList(), mContext);
                recyclerView.setAdapter(groupChatMemberListAdapter);
            }

            @Override
            public void onError(int i, String s) {
                // Only error code 10010 switches the row to the translucent background. Other
                // errors leave the background as it was.
                if (i == 10010) {
                    baseViewHolder.getView(R.id.content).setBackgroundColor(mContext.getResources().getColor(R.color.color_85FFFFFF));
                }
            }
        });
    }
}
