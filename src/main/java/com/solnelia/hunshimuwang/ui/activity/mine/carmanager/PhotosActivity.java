/*
 * Shows the pictures and expiry details of one document chosen by the "title" intent extra.
 * onCreate binds the views, puts the title in the title bar with a back action that finishes the
 * screen, maps the title to an index from 0 to 3, and then a second switch picks which widgets to
 * show and which image extras Glide loads. The time and isUse extras fill the expiry row for cases
 * 0, 1 and 3. Any other title leaves the index at -1, so only the title bar is set up.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.carmanager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class PhotosActivity extends BaseWhiteActivity {

    /**
     * These fields are filled by ButterKnife.bind from the ids in activity_photos.
     */
    @BindView(R.id.newTitleView)
    NewTitleView newTitleView;
    @BindView(R.id.image_two_1)
    ImageView imageTwo1;
    @BindView(R.id.image_two_2)
    ImageView imageTwo2;
    @BindView(R.id.image_two)
    LinearLayout imageTwo;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.timestatus)
    TextView timestatus;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        // The same title string is both shown to the user and used to choose the layout below.
        String type = getIntent().getStringExtra("title");
        newTitleView.setmTitle(type);
        newTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // -1 matches no case of the second switch, so an unknown title changes no visibility and
        // loads no image.
        int x = -1;
        // Maps each of the four title strings to an index, so the display logic below switches on
        // plain ints.
        switch (type) {
            case "商业险":
                x = 0;
                break;
            case "交强险":
                x = 1;
                break;
            case "车辆照片":
                x = 2;
                break;
            case "行驶证":
                x = 3;
                break;
        }
        // Cases 0 and 1 show one image with the expiry row, case 2 shows two images without it,
        // and case 3 shows the expiry row with two images.
        switch (x) {
            case 0:
                timeLayout.setVisibility(View.VISIBLE);
                imageOne.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(getIntent().getStringExtra("commercialInsuranceImage")).into(imageOne);
                // An empty time extra shows a placeholder instead of a date, for example "" gives
                // the prefix followed by the placeholder.
                if (!getIntent().getStringExtra("time").isEmpty()) {
                    time.setText("商业险到期时间：" + getIntent().getStringExtra("time"));
                } else {
                    time.setText("商业险到期时间：暂无");
                }
                // The isUse extra is shown as the status text exactly as received.
                timestatus.setText(getIntent().getStringExtra("isUse"));
                break;
            case 1:
                timeLayout.setVisibility(View.VISIBLE);
                imageOne.setVisibility(View.VISIBLE);
                // Same steps as case 0, but the image comes from the compuTrafficImage extra and
                // the prefix text differs.
                Glide.with(mContext).load(getIntent().getStringExtra("compuTrafficImage")).into(imageOne);
                if (!getIntent().getStringExtra("time").isEmpty()) {
                    time.setText("交强险到期时间：" + getIntent().getStringExtra("time"));
                } else {
                    time.setText("交强险到期时间：暂无");
                }
                timestatus.setText(getIntent().getStringExtra("isUse"));
                break;

            case 2:
                imageTwo.setVisibility(View.VISIBLE);
                // Left and right vehicle photos go into the two image views of the two-image row.
                Glide.with(mContext).load(getIntent().getStringExtra("vehicleLeftImage")).into(imageTwo1);
                Glide.with(mContext).load(getIntent().getStringExtra("vehicleRightImage")).into(imageTwo2);
                break;
            case 3:
                timeLayout.setVisibility(View.VISIBLE);
                // Unlike cases 0 and 1, the expiry row here is paired with the two-image row
                // instead of the single image.
                if (!getIntent().getStringExtra("time").isEmpty()) {
                    time.setText("行驶证到期时间：" + getIntent().getStringExtra("time"));
                } else {
                    time.setText("行驶证到期时间：暂无");
                }
                timestatus.setText(getIntent().getStringExtra("isUse"));
                imageTwo.setVisibility(View.VISIBLE);
                // Front and copy images fill the two slots; this is the last case, so the switch
                // ends without a break.
                Glide.with(mContext).load(getIntent().getStringExtra("drivingFrontImage")).into(imageTwo1);
                Glide.with(mContext).load(getIntent().getStringExtra("drivingCopyImage")).into(imageTwo2);
        }

    }
}
