/*
 * Connects DriverCardActivity's annotated fields and its click handler to the views of its layout,
 * and undoes both in unbind. The constructor looks up each required view by id and stores the
 * typed view in the activity's field. For the three clickable ids it installs a debouncing
 * listener that passes the clicked view to target.onClick, which then switches on the view's id.
 * The clickable views are also kept here so that unbind can detach their listeners after clearing
 * the activity's fields.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class DriverCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds it null and throws.
     */
    private DriverCardActivity target;
    private View viewIvMyInfoSingle;
    private View viewTvInfoDriverCardConfirm;
    private View viewExampleCamera;

    public DriverCardActivity_ViewBinding(DriverCardActivity target) {
        // Uses the window's decor view as the search root, which contains the layout only after
        // setContentView, so ButterKnife.bind must follow it.
        this(target, target.getWindow().getDecorView());
    }

    public DriverCardActivity_ViewBinding(DriverCardActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the layout lacks the
        // id. A layout change therefore fails at bind time instead of later with a null field.
        target.tvMyInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_info_title, "field 'tvMyInfoTitle'", NewTitleView.class);
        View view = Utils.findRequiredView(source, R.id.iv_my_info_single, "field 'ivMyInfoSingle' and method 'onClick'");
        target.ivMyInfoSingle = Utils.castView(view, R.id.iv_my_info_single, "field 'ivMyInfoSingle'", ImageView.class);
        viewIvMyInfoSingle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.example_camera, "field 'example_camera' and method 'onClick'");
        target.example_camera = Utils.castView(view, R.id.example_camera, "field 'example_camera'", TextView.class);
        viewExampleCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button has no field in the activity; only its listener is wired.
        view = Utils.findRequiredView(source, R.id.tv_info_driver_card_confirm, "method 'onClick'");
        viewTvInfoDriverCardConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        DriverCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyInfoTitle = null;
        target.ivMyInfoSingle = null;
        target.info = null;
        target.example_camera = null;

        viewIvMyInfoSingle.setOnClickListener(null);
        viewIvMyInfoSingle = null;
        viewExampleCamera.setOnClickListener(null);
        viewExampleCamera = null;
        viewTvInfoDriverCardConfirm.setOnClickListener(null);
        viewTvInfoDriverCardConfirm = null;


    }
}
