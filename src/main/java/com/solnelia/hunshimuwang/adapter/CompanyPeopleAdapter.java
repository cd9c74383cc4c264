/*
 * Binds a person row with name, score and circular avatar. It registers the call button as a child
 * click target, so the host's child-click listener receives taps on it. The choice of constructor
 * sets the score format: without a type the raw score is shown, and with any non-null type it gets
 * a label prefix.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.DriverDetailInfoVOSBean;

import java.util.List;

public class CompanyPeopleAdapter
        extends BaseQuickAdapter<DriverDetailInfoVOSBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Only its nullness matters, because convert never reads the value.
     */
    private String type;

    public CompanyPeopleAdapter(List<DriverDetailInfoVOSBean> data, Context mContext) {
        super(R.layout.layout_comment_call_to_froman, data);
        this.mContext = mContext;
        // addChildClickViewIds registers this id with BaseQuickAdapter, so taps on the button
        // reach the listener set through setOnItemChildClickListener rather than the row click.
        addChildClickViewIds(R.id.call_to_foreman);
    }

    public CompanyPeopleAdapter(List<DriverDetailInfoVOSBean> data, Context mContext, String type) {
        super(R.layout.layout_comment_call_to_froman, data);
        this.mContext = mContext;
        this.type = type ;
        addChildClickViewIds(R.id.call_to_foreman);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           DriverDetailInfoVOSBean item) {
        // A null type shows the score as-is, for example "4.8"; otherwise it becomes "评分：4.8".
        if (type == null) {

            helper.setText(R.id.foremanLinkMan, item.getName());
            helper.setText(R.id.order_state_info, item.getScore());

            // error() falls back to the icon_mine resource when the load fails. Glide also uses it
            // for a null avatar when no separate fallback is set.
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.mipmap.icon_mine)
                    .into((ImageView) helper.getView(R.id.avatar));

        } else {
            helper.setText(R.id.foremanLinkMan, item.getName());
            helper.setText(R.id.order_state_info, "评分：" + item.getScore());
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.icon_mine)
                .into((ImageView) helper.getView(R.id.avatar));
        }

    }
}
