/*
 * Drives a photo-picker grid that shows the chosen media plus a trailing add tile while fewer than
 * selectMax items are present. Item count and view type both follow the list size and selectMax,
 * so any list change needs a notify call: delete makes it itself, while setList and remove leave
 * it to the caller. Media tiles pick a display path from the crop and compression flags and show a
 * duration badge for audio and video. They also forward delete, click and long-click events with a
 * position.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.solnelia.hunshimuwang.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择相册RecyclerAdapter
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public final static String TAG = "PictureSelector";
    /**
     * View type of the add tile; TYPE_PICTURE marks a media tile.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * The adapter works on this list directly, and setList replaces the reference rather than
     * copying it.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on selected items; when the list reaches this size the add tile disappears.
     */
    private int selectMax = 9;
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDelPicListener mOnDelPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, onDelPicListener mOnDelPicClickListener) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOnDelPicClickListener = mOnDelPicClickListener;
    }

    public void delete(int position) {
        try {
            // The bounds check skips NO_POSITION and stale indexes, such as a second tap on a tile
            // that was already removed.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinding from the removed index onward refreshes the position each later delete
                // button captured. Without it, a later tile would report its old index.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Replaces the reference without notifying, so the caller must refresh the view
        // afterwards.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        // A null list yields a fresh empty list that is not stored, so adding to it does not
        // change the adapter.
        return list == null ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        // Unlike delete, this makes no notify call, so the caller must update the view; positions
        // at or past the end are ignored.
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and 3 items the count is 4, the extra slot being the add tile. At 9
        // items the count is 9 and there is no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the slot right after the last media item.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.come_on_filter_image, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private boolean isShowAddItem(int position) {
        // True only for the index equal to the list size, which exists only while the list is
        // below selectMax.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The add tile hides the delete icon with INVISIBLE, which keeps its space, and sends
            // taps to the add listener.
            holder.mImg.setImageResource(R.drawable.icon_take_a_photo);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            // This position is fixed at bind time, which is why delete rebinds the range that
            // follows.
            holder.mIvDel.setOnClickListener(v -> mOnDelPicClickListener.onDelPicClick(position));
            LocalMedia media = list.get(position);
            // A null media or an empty path returns early, so the image, badge and click listeners
            // are not set for this tile.
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            final String path;
            // Crop without compression uses the crop path, and any compressed item uses the
            // compressed path whether or not it was also cropped; all others use the original
            // path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // The logging below only reports paths. For compressed files it also logs the size in
            // kilobytes by integer division, so 2500 bytes logs 2k.
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // Audio always shows the badge with an audio icon. Other media show it only when the
            // mime type has video, with a video icon.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                        ? View.VISIBLE : View.GONE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.picture_icon_video, 0, 0, 0);
            }

            // The duration text is set even when the badge is hidden.
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Non-audio media load through Glide with centre crop, a colour placeholder and
                // full disk caching.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // An unmodified item whose path is a content path is loaded as a parsed Uri;
                // cropped or compressed items load the path string.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                                Uri.parse(path) : path)
                        .apply(options)
                        .into(holder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Reads getAdapterPosition at tap time, so it reports the tile's current index
                // rather than the one captured at bind.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                // Returning true consumes the long press, so no ordinary click follows it.
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    return true;
                });
            }
        }
    }

    /**
     * @param mItemClickListener 设置RecyclerView Item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * @param mItemLongClickListener 设置RecyclerView Item长按点击事件
     */
    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    /**
     * Looks up the tile's image, delete icon and duration views once per holder, so each bind
     * reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDelPicListener {
        void onDelPicClick(int position);
    }
}
