/*
 * Unlike XPopup's viewer, which pages through several images and animates from and back to the
 * source view, this stub shows only the one url. It copies the source drawable without any
 * transition and closes at once on a tap.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

// Stand-in for XPopup's ImageViewerPopupView: one image over a black screen, loaded through the
// XPopupImageLoader; tapping it closes the viewer, 保存 saves it to the album.
public class ImageViewerPopupView extends BasePopupView {
    private ImageView srcView;
    private Object url;
    private XPopupImageLoader imageLoader;
    private ImageView imageView;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        popupContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    @Override
    protected void addInnerContent() {
        if (imageView != null) return;
        popupContainer.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popupContainer.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        TextView save = new TextView(getContext());
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        save.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (16 * density);
        save.setPadding(pad, pad, pad, pad);
        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageLoader != null) XPopupUtils.saveBmpToAlbum(getContext(), imageLoader, url);
            }
        });
        popupContainer.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (srcView != null && srcView.getDrawable() != null) {
            imageView.setImageDrawable(srcView.getDrawable().getConstantState() != null
                    ? srcView.getDrawable().getConstantState().newDrawable() : srcView.getDrawable());
        }
        if (imageLoader != null && url != null) imageLoader.loadImage(0, url, imageView);
    }
}
