/*
 * Binds each reply on a report: the handler's circle-cropped avatar (with a fallback icon), the
 * name, the creation time without seconds, and the reply text. When a reply has pictures, a nested
 * four-column grid shows them through ReportImageAdapter. Tapping a grid picture opens an XPopup
 * full-screen viewer, which loads the full-size image through Glide.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ReportDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReplayAdapter extends BaseQuickAdapter<ReportDetails.DataBean.DtosBean, BaseViewHolder> {
    private List<ReportDetails.DataBean.HsmwPicturesBean> mList = new ArrayList<>();

    public ReplayAdapter(List<ReportDetails.DataBean.DtosBean> list, Context context) {
        super(R.layout.item_replay, list);
        // The context is stored for the Glide requests, the nested grid layout manager and the
        // popup builder.
        this.context = context;
    }

    private Context context;
    /**
     * Replaced on every bind that has pictures; the tap handler uses the adapter passed into its
     * callback, not this field.
     */
    private ReportImageAdapter reportImageAdapter;


    @Override
    protected void convert(BaseViewHolder helper, ReportDetails.DataBean.DtosBean dtosBean) {
        Glide.with(context).load(dtosBean.getHandlerAvatar()).error(R.mipmap.icon_mine).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.handlerAvatar));
        helper.setText(R.id.confirmationName, dtosBean.getConfirmationName());
        // Replacing dashes keeps the length the same, so cutting the last three characters drops
        // the seconds: a value of the form "yyyy-MM-dd HH:mm:ss" becomes "yyyy/MM/dd HH:mm".
        helper.setText(R.id.createTime, dtosBean.getCreateTime().replaceAll("-", "/").substring(0, dtosBean.getCreateTime().length() - 3));
        helper.setText(R.id.solveContent, dtosBean.getSolveContent());
        ((RecyclerView) helper.getView(R.id.recyclerview)).setLayoutManager(new GridLayoutManager(context, 4));
        // A null or empty picture list hides the grid, so a recycled row does not keep showing the
        // previous reply's pictures.
        if (dtosBean.getHsmwPictures() != null && dtosBean.getHsmwPictures().size() > 0) {
            helper.getView(R.id.recyclerview).setVisibility(View.VISIBLE);
            reportImageAdapter = new ReportImageAdapter(dtosBean.getHsmwPictures(), context);
            ((RecyclerView) helper.getView(R.id.recyclerview)).setAdapter(reportImageAdapter);
            // The click position indexes both the grid's views and dtosBean.getHsmwPictures(); the
            // grid was built from that same list, so the two line up.
            reportImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    //图片预览
                    new XPopup.Builder(context)
                            .asImageViewer((ImageView) adapter.getViewByPosition(position, R.id.imageView), dtosBean.getHsmwPictures().get(position).getPicRealPath(), new XPopupImageLoader() {
                                // The url here is the picture path that was passed to
                                // asImageViewer.
                                @Override
                                public void loadImage(int position, Object url, ImageView imageView) {
                                    //指定Target.SIZE_ORIGINAL以加载原图
                                    Glide.with(imageView).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
                                }

                                @Override
                                public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                    try {
                                        // submit().get() blocks until Glide has the file
                                        // downloaded to its cache and returns that file.
                                        return Glide.with(context).downloadOnly().load(uri).submit().get();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Any download or interruption failure is printed and reported
                                    // to the viewer as a null file.
                                    return null;
                                }
                            }).show();
                }
            });
        } else {
            helper.getView(R.id.recyclerview).setVisibility(View.GONE);
        }
    }
}
