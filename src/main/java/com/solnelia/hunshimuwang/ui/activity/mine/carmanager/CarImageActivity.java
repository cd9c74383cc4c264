/*
 * Displays two car document images whose sources arrive as the "commercialInsuranceImage" and
 * "compuTrafficImage" intent string extras. onCreate binds the views with ButterKnife, wires the
 * title's left button to close the screen, and loads each present source into its ImageView with
 * Glide. Tapping either image opens an XPopup image viewer for that source, which uses the inner
 * ImageLoader both to draw the enlarged image and to fetch it as a file.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.carmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import java.io.File;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class CarImageActivity extends BaseWhiteActivity {

    @BindView(R.id.titleview)
    NewTitleView titleView;
    /**
     * Both sources are null when their extra is absent, which skips loading and disables the
     * viewer for that image.
     */
    private String commercialInsuranceImage;
    private String compuTrafficImage;
    @BindView(R.id.commercialInsuranceImage)
    ImageView commercialInsuranceImg;
    @BindView(R.id.compuTrafficImage)
    ImageView compuTrafficImg;
    private BasePopupView show;
    private BasePopupView show1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_image);
        // Must follow setContentView so the ids resolve in the inflated layout; otherwise
        // titleView is still null when its listener is set just below.
        ButterKnife.bind(this);

        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commercialInsuranceImage = getIntent().getStringExtra("commercialInsuranceImage");
        compuTrafficImage = getIntent().getStringExtra("compuTrafficImage");
        // A missing extra leaves the ImageView showing whatever the layout gives it.
        if (commercialInsuranceImage != null && commercialInsuranceImg != null){
            Glide.with(mContext).load(commercialInsuranceImage).into(commercialInsuranceImg);
        }
        if (compuTrafficImage != null && compuTrafficImg != null){
            Glide.with(mContext).load(compuTrafficImage).into(compuTrafficImg);
        }
    }

    /**
     * Both image ids land here, and the switch pairs each view with its own source, e.g. a tap on
     * compuTrafficImg opens compuTrafficImage.
     */
    @OnClick({R.id.commercialInsuranceImage, R.id.compuTrafficImage})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commercialInsuranceImage:
                // Without a source there is nothing to enlarge, so the tap does nothing.
                if (commercialInsuranceImage != null){
                    // The tapped thumbnail is passed as the viewer's source view, and
                    // hasShadowBg(false) turns off the dimmed backdrop.
                    show1 = new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asImageViewer(commercialInsuranceImg, commercialInsuranceImage, new ImageLoader())
                            .show();
                }
                break;
            case R.id.compuTrafficImage:
                if (compuTrafficImage != null){
                   show =  new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asImageViewer(compuTrafficImg, compuTrafficImage, new ImageLoader())
                            .show();
                }
                break;
        }
    }

    /**
     * Inner class, so each instance holds a reference to the activity.
     */
    class ImageLoader implements XPopupImageLoader {

        private RequestOptions buildOptions() {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .dontTransform()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            return options;
        }

        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            // Overriding to SIZE_ORIGINAL decodes the image at its full size instead of fitting it
            // to the view, so the enlarged image is not limited to the view's resolution.
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            File cacheDir = null;
            try {
                // submit().get() blocks the calling thread until the download finishes and yields
                // the cached file; any failure is logged and null is returned.
                cacheDir = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return cacheDir;
        }
    }
}
