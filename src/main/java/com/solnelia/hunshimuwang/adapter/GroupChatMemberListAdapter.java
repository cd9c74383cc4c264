/*
 * Binds one group member cell: the nickname, or the user ID when the nickname is null or empty,
 * and a circle-cropped avatar loaded with Glide from the member's face URL, using the context
 * given at construction.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.List;

/**
 * 群聊会话行里横向排列的群成员头像和昵称
 */
public class GroupChatMemberListAdapter extends BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder> {
    private Context mContext;

    public GroupChatMemberListAdapter(List<V2TIMGroupMemberFullInfo> data, Context context) {
        super(R.layout.layout_group_chat_member_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMGroupMemberFullInfo item) {
        String name = !TextUtils.isEmpty(item.getNickName()) ? item.getNickName() : item.getUserID();
        helper.setText(R.id.member_name, name);
        // The same drawable is used as the placeholder while loading and as the error image when
        // the load fails, so a failed avatar still shows a round shape.
        Glide.with(mContext)
                .load(item.getFaceUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.shape_group_member_avatar)
                .error(R.drawable.shape_group_member_avatar)
                .into((ImageView) helper.getView(R.id.member_avatar));
    }
}
