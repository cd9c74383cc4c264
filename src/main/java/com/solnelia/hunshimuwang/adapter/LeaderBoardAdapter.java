/*
 * Binds one row of the driver score leaderboard: a medal image or a rank number, the driver's
 * name, a circle-cropped head image loaded with Glide, and the score drawn in a font taken from
 * the app's assets. The context given at construction supplies both the asset manager and the
 * Glide request.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.DriverScoreRankingModel;

import java.util.List;

/**
 * Binds one leaderboard row. The rank comes from the item's index in the adapter data, not from
 * the holder.
 */
public class LeaderBoardAdapter extends BaseQuickAdapter<DriverScoreRankingModel.DataDTO.ScoreDTO, BaseViewHolder> {
    private Context mContext;

    /**
     * The context is kept for the font asset lookup and the Glide load in convert.
     */
    public LeaderBoardAdapter(List<DriverScoreRankingModel.DataDTO.ScoreDTO> data, Context c) {
        super(R.layout.layout_leaderboard_item,data);
        mContext=c;
    }

    /**
     * The typeface is created from the asset file on each bind. createFromAsset throws if the file
     * is missing, which fails the bind.
     */
    @Override
    protected void convert(BaseViewHolder holder, DriverScoreRankingModel.DataDTO.ScoreDTO scoreDTO) {
        //加载字体
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "text_leaderboard.ttf");
        ((TextView)holder.getView(R.id.nums)).setTypeface(mTypeface);

        // The top three indexes show a medal image. Both views are set in every branch so a
        // recycled holder never shows both.
        if (getItemPosition(scoreDTO)==0){
            holder.getView(R.id.leader_img).setVisibility(View.VISIBLE);
            holder.getView(R.id.leader_text).setVisibility(View.GONE);
            holder.setImageResource(R.id.leader_img, R.mipmap.icon_leaderboard_first);
        }else if (getItemPosition(scoreDTO)==1){
            holder.getView(R.id.leader_img).setVisibility(View.VISIBLE);
            holder.getView(R.id.leader_text).setVisibility(View.GONE);
            holder.setImageResource(R.id.leader_img, R.mipmap.icon_leaderboard_second);
        }else if (getItemPosition(scoreDTO)==2){
            holder.getView(R.id.leader_img).setVisibility(View.VISIBLE);
            holder.getView(R.id.leader_text).setVisibility(View.GONE);
            holder.setImageResource(R.id.leader_img, R.mipmap.icon_leaderboard_third);
        }else{
            holder.getView(R.id.leader_img).setVisibility(View.GONE);
            holder.getView(R.id.leader_text).setVisibility(View.VISIBLE);
            // Index is zero-based, so the fourth row (index 3) shows "4".
            holder.setText(R.id.leader_text,(getItemPosition(scoreDTO)+1)+"");
        }


        holder.setText(R.id.driver_name,scoreDTO.getDriverName());

        // The circle crop is applied as the bitmap transform, so the head image is drawn round
        // whatever its source shape.
        Glide.with(mContext)
                .load(scoreDTO.getHeadProfile())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形裁剪
                .into((ImageView)holder.getView(R.id.driver_headimg));

        // The score text appears in the typeface applied at the top of this method.
        holder.setText(R.id.nums,scoreDTO.getScores());

    }
}
