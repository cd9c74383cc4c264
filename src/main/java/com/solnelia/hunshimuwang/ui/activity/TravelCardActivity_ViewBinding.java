/*
 * Looks up TravelCardActivity's views under a root view, fills its fields and points clicks on
 * four views at the activity's single onClick(View), which has to tell them apart by the view it
 * receives. The one-argument constructor uses the window's decor view as that root, so it must run
 * after the content view is set. Each view that gets a listener is also kept here so unbind can
 * detach it after nulling the activity's fields. unbind may run only once.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

/**
 * Binds TravelCardActivity's six fields and sends clicks on the two licence images, the confirm
 * button and the example link to its onClick(View).
 */
public class TravelCardActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind. unbind nulls it and then uses that null to reject a
     * second call.
     */
    private TravelCardActivity target;

    /**
     * These four views are held because unbind must reach them to clear their listeners. The
     * example link has no activity field, so viewExampleCamera is its only reference.
     */
    private View viewIvMyInfoTravelCard1;
    private View viewIvMyInfoTravelCard2;
    private View viewTvInfoTravelCardConfirm;
    private View viewExampleCamera;

    /**
     * The decor view is the root of the whole window, so setContentView must already have run or
     * every required lookup below throws.
     */
    public TravelCardActivity_ViewBinding(TravelCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TravelCardActivity_ViewBinding(final TravelCardActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the quoted field if the id is
        // missing or the view is not the declared type. The layout and the fields must therefore
        // stay in step.
        target.ivMyInfoTravelCardBack = Utils.findRequiredViewAsType(source, R.id.iv_my_info_travel_card_back, "field 'ivMyInfoTravelCardBack'", NewTitleView.class);
        // findRequiredView and then castView: the untyped view is kept for the listener, while the
        // field gets the typed ImageView.
        view = Utils.findRequiredView(source, R.id.iv_my_info_travel_card_1, "field 'ivMyInfoTravelCard1' and method 'onClick'");
        target.ivMyInfoTravelCard1 = Utils.castView(view, R.id.iv_my_info_travel_card_1, "field 'ivMyInfoTravelCard1'", ImageView.class);
        viewIvMyInfoTravelCard1 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // dispatched, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_my_info_travel_card_2, "field 'ivMyInfoTravelCard2' and method 'onClick'");
        target.ivMyInfoTravelCard2 = Utils.castView(view, R.id.iv_my_info_travel_card_2, "field 'ivMyInfoTravelCard2'", ImageView.class);
        viewIvMyInfoTravelCard2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_info_idcard_name = Utils.findRequiredViewAsType(source, R.id.tv_info_idcard_name, "field 'tv_info_idcard_name'", EditText.class);
        target.tv_info_idcard_id = Utils.findRequiredViewAsType(source, R.id.tv_info_idcard_id, "field 'tv_info_idcard_id'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_info_travel_card_confirm, "field 'tvInfoTravelCardConfirm' and method 'onClick'");
        target.tvInfoTravelCardConfirm = Utils.castView(view, R.id.tv_info_travel_card_confirm, "field 'tvInfoTravelCardConfirm'", TextView.class);
        viewTvInfoTravelCardConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is bound only for its click. The quoted text names just the method, and that
        // is what an error for a missing id would show.
        view = Utils.findRequiredView(source, R.id.example_camera, "method 'onClick'");
        viewExampleCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TravelCardActivity target = this.target;
        // A second call throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMyInfoTravelCardBack = null;
        target.ivMyInfoTravelCard1 = null;
        target.ivMyInfoTravelCard2 = null;
        target.tv_info_idcard_name = null;
        target.tv_info_idcard_id = null;
        target.tvInfoTravelCardConfirm = null;

        // Clearing a listener drops the anonymous class's reference to target, so the view no
        // longer holds the activity.
        viewIvMyInfoTravelCard1.setOnClickListener(null);
        viewIvMyInfoTravelCard1 = null;
        viewIvMyInfoTravelCard2.setOnClickListener(null);
        viewIvMyInfoTravelCard2 = null;
        viewTvInfoTravelCardConfirm.setOnClickListener(null);
        viewTvInfoTravelCardConfirm = null;
        viewExampleCamera.setOnClickListener(null);
        viewExampleCamera = null;
    }
}
