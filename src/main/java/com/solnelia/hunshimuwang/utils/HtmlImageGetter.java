/*
 * Supplies images for Html.fromHtml. Each img source gets an empty placeholder drawable at once,
 * while Glide downloads the bitmap in the background. When the bitmap arrives, it goes into the
 * placeholder, which is sized to the TextView's usable width, and the text is set again. The side
 * margin, zero unless a subclass sets one, is taken off that width in getMaxWidth.
 */
package com.solnelia.hunshimuwang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.fromHtml 的图片加载：用 Glide 异步下载 &lt;img&gt;，按 TextView 宽度等比缩放后刷新文字
 */
public class HtmlImageGetter implements Html.ImageGetter {
    protected final Context mContext;
    /**
     * This view's width sets the image size, and its text is set again after each download.
     */
    protected final TextView mTextView;
    /**
     * 图片左右各留出的边距（dp）
     */
    private final int marginDp;

    public HtmlImageGetter(Context context, TextView textView) {
        this(context, textView, 0);
    }

    /**
     * Protected, so only subclasses can set a margin; the public constructor passes 0.
     */
    protected HtmlImageGetter(Context context, TextView textView, int marginDp) {
        this.mContext = context;
        this.mTextView = textView;
        this.marginDp = marginDp;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned at once with empty bounds, so the image takes no space in the text until its
        // bitmap arrives.
        final UrlDrawable urlDrawable = new UrlDrawable();
        // A null or empty source keeps the empty placeholder and starts no download.
        if (source == null || source.isEmpty()) {
            return urlDrawable;
        }
        Glide.with(mContext)
                .asBitmap()
                .load(source)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 图片宽度铺满，高度等比缩放
                        int width = getMaxWidth();
                        // Height scales by the same ratio as width. A 400 by 300 bitmap on a 1000
                        // px width gives 300 * 2.5 = 750.
                        int height = (int) (resource.getHeight() * (width * 1f / resource.getWidth()));
                        BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), resource);
                        drawable.setBounds(0, 0, width, height);
                        // Both drawables get the bounds: the inner one so it paints at that size,
                        // and the placeholder so the text layout makes room for it.
                        urlDrawable.setBounds(0, 0, width, height);
                        urlDrawable.drawable = drawable;
                        // 重新设置文字，让 TextView 按图片的新尺寸重新排版
                        mTextView.setText(mTextView.getText());
                    }

                    // Left empty, so the placeholder keeps the bitmap it was given.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
        return urlDrawable;
    }

    private int getMaxWidth() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Converts dp to px with rounding, then doubles it for both sides. For example, 16 dp at
        // density 2 gives 32 px per side, 64 in total.
        int margin = (int) (marginDp * dm.density + 0.5f) * 2;
        int width = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
        // Before the TextView is laid out its width is 0, so the screen width is used in its
        // place.
        if (width <= 0) {
            width = dm.widthPixels;
        }
        width -= margin;
        // If the margins use up the whole width, the screen width is used, so the image never gets
        // a width of zero or less.
        return width > 0 ? width : dm.widthPixels;
    }

    /**
     * 先占位，图片下载完成后再画出来
     */
    private static class UrlDrawable extends BitmapDrawable {
        /**
         * Stays null until the download finishes; draw paints nothing while it is null.
         */
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
