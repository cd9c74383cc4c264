/*
 * Renders a member directory row: an optional index letter header, a circular avatar with a
 * fallback icon, the name, and a tag. The tag comes from the member's type and, for company
 * members, from a role code. The model's isFirst flag decides whether the header shows, so
 * grouping and sort order must be prepared before the data reaches the adapter.
 */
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
import com.solnelia.hunshimuwang.model.CompanyMemberModel;

import java.util.List;

public class CompanyMemberAdapter
        extends BaseQuickAdapter<CompanyMemberModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public CompanyMemberAdapter(List<CompanyMemberModel.DataBean> data, Context mContext) {
        super(R.layout.company_member_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           CompanyMemberModel.DataBean item) {
        // Only the first item of a group shows the header. Its letter is the upper-cased first
        // character of getNamePinYin, so "zhang" shows "Z". That value must be non-empty whenever
        // isFirst is true, or charAt throws.
        if (item.isFirst()) {
            helper.getView(R.id.firstChat).setVisibility(View.VISIBLE);
            String namePinYin = item.getNamePinYin();
            helper.setText(R.id.firstChat, (namePinYin.charAt(0) + "").toUpperCase());
        } else {
            helper.getView(R.id.firstChat).setVisibility(View.GONE);
        }

        // A null avatar loads the local icon_mine resource through the same circle crop. Both
        // branches start a load, so a recycled row never keeps the previous image.
        if (item.getAvatar() != null) {
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.imageView3));
        } else {
            //设置默认头像
            Glide.with(mContext)
                    .load(R.mipmap.icon_mine)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.imageView3));
        }

        helper.setText(R.id.textView11, item.getName());

        // DRIVER and TPSP each map to one fixed tag text, COMPANY depends on the role code, and a
        // null or any other type hides the tag.
        if (item.getType() != null && item.getType().equals("DRIVER")) {
            helper.getView(R.id.textView9).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView9, "自营司机");
        } else if (item.getType() != null && item.getType().equals("COMPANY")) {

            helper.getView(R.id.textView9).setVisibility(View.VISIBLE);

            // Role codes "1", "2" and "3" each select a tag text. A null or unknown code hides the
            // tag, even though it was just made visible.
            if (item.getRoleType() != null) {
                if (item.getRoleType().equals("1")) {
                    helper.setText(R.id.textView9, "负责人");
                } else if (item.getRoleType().equals("2")) {
                    helper.setText(R.id.textView9, "调度");
                } else if (item.getRoleType().equals("3")) {
                    helper.setText(R.id.textView9, "协助负责人");
                } else {
                    helper.getView(R.id.textView9).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.textView9).setVisibility(View.GONE);
            }
        } else if (item.getType() != null && item.getType().equals("TPSP")) {
                helper.getView(R.id.textView9).setVisibility(View.VISIBLE);
                helper.setText(R.id.textView9, "维修公司小程序");
        }else{
            helper.getView(R.id.textView9).setVisibility(View.GONE);
        }


    }
}
