package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.utils.ImMessageUtil;
import com.solnelia.hunshimuwang.utils.LogUtils;
import com.solnelia.hunshimuwang.utils.TimeUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per conversation, covering both one-to-one and group chats. Role label, avatar,
 * last-message preview, time and unread badge are filled per bind.
 */
public class ChatListAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {
    private Context mContext;

    public ChatListAdapter(List<V2TIMConversation> data, Context context) {
        super(R.layout.chat_list_item, data);
        mContext = context;
        addChildClickViewIds(R.id.delete,R.id.content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2TIMConversation item) {
        // Group rows hide the role label. One-to-one rows look up the peer's profile to choose it.
        if (item.getType() == V2TIMConversation.V2TIM_GROUP) {//群聊，不显示身份
            baseViewHolder.getView(R.id.textView9).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.textView9).setVisibility(View.VISIBLE);
            List<String> userIDList_1 = new ArrayList<>();
            userIDList_1.add(item.getUserID());
            // The lookup runs asynchronously and writes into the holder captured at bind time.
            ImMessageUtil.getUserInfo(userIDList_1, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    // An empty or null result returns early and leaves whatever label text the
                    // view already had.
                    if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size() <= 0) {
                        return;
                    }
                    V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                    // Roles 1, 2 and 3 get their own labels, and any other value falls back to a
                    // catch-all label.
                    if (v2TIMUserFullInfo.getRole() == 1){
                        baseViewHolder.setText(R.id.textView9, "负责人");
                    }else if (v2TIMUserFullInfo.getRole() == 2){
                        baseViewHolder.setText(R.id.textView9, "调度");
                    }else if (v2TIMUserFullInfo.getRole() == 3){
                        baseViewHolder.setText(R.id.textView9, "自营司机");
                    }else {
                        baseViewHolder.setText(R.id.textView9, "啥也不是");
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // A failed lookup clears the role label.
                    baseViewHolder.setText(R.id.textView9, "");
                }
            });
        }

        baseViewHolder.setText(R.id.textView11, item.getShowName());
        List<String> userIDList = new ArrayList<>();
        userIDList.add(item.getUserID());

        // The conversation's own face URL is used when present. Only when it is null or empty is
        // the user profile fetched for an avatar.
        if(item.getFaceUrl()==null || item.getFaceUrl().isEmpty()){
            V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    // The first profile in the result supplies the avatar URL.
                    Glide.with(mContext)
                            .load(v2TIMUserFullInfos.get(0).getFaceUrl())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(((ImageView) baseViewHolder.getView(R.id.imageView3)));
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }else{
            Glide.with(mContext)
                    .load(item.getFaceUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(((ImageView) baseViewHolder.getView(R.id.imageView3)));
        }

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
        // Logs the raw last-message timestamp value.
        LogUtils.e(item.getLastMessage().getTimestamp() + "");
        // Same badge rule as the group list: 0 hidden, 1–98 exact, 99 or more "99+".
        if (item.getUnreadCount() == 0) {
            baseViewHolder.getView(R.id.mesg_num).setVisibility(View.GONE);
        } else if (item.getUnreadCount() < 99) {
            baseViewHolder.getView(R.id.mesg_num).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.mesg_num, item.getUnreadCount() + "");
        } else {
            baseViewHolder.getView(R.id.mesg_num).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.mesg_num, "99+");
        }
    }
}
