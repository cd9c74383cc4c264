/*
 * A centered popup showing the layout_pop_custom layout. A long press on its image asks for the
 * storage permission group through XPermission. If it is granted, the icon_custom_wechat drawable
 * is saved to the photo album through XPopupUtils using the inner ImageLoader. If it is denied, a
 * short toast explains that saving cannot work. ImageLoader draws images with Glide at their
 * original size. Its getImageFile fetches the file behind a source with a blocking Glide download
 * and returns null if anything fails.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPermission;
import com.lxj.xpopup.util.XPopupUtils;
import com.solnelia.hunshimuwang.R;

import java.io.File;

public class CustomWechatPop extends CenterPopupView {
    private Context context;

    public CustomWechatPop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_custom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView imageView = findViewById(R.id.imageView);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //做长按处理
                save();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    protected void save() {
        XPermission.create(getContext(), "android.permission-group.STORAGE")
                .callback(new XPermission.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The drawable's resource id is passed as the image source, together with
                        // this class's loader, so the library can write that image into the album.
                        XPopupUtils.saveBmpToAlbum(getContext(),new ImageLoader(), R.drawable.icon_custom_wechat);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(getContext(), "没有保存权限，保存功能无法使用！", Toast.LENGTH_SHORT).show();
                    }
                })
                .request();
    }


    class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // SIZE_ORIGINAL loads the source at its full resolution rather than scaling it to the
            // view's size.
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        private RequestOptions buildOptions() {
            RequestOptions requestOptions = new RequestOptions()
                    .dontAnimate()
                    .dontTransform()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            return requestOptions;
        }

        @Nullable
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // get() blocks until the download finishes, and Glide requires such a call to be
                // made off the main thread.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                // Any failure, including an interrupted wait, is logged and ends in the null
                // below.
                e.printStackTrace();
            }
            return null;
        }
    }
}
