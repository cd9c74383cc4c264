/*
 * Binds CarImageActivity to its views: it looks up the title and both images by id, stores them in
 * the activity's fields, and sends clicks on either image to the activity's onClick. unbind
 * reverses this by clearing the fields and listeners, and can run only once.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.carmanager;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class CarImageActivity_ViewBinding implements Unbinder {
    private CarImageActivity target;

    private View commercialInsuranceClickView;
    private View compuTrafficClickView;

    public CarImageActivity_ViewBinding(CarImageActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CarImageActivity_ViewBinding(final CarImageActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing, naming the field in its message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", NewTitleView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commercialInsuranceImage, "field 'commercialInsuranceImg' and method 'onClick'");
        target.commercialInsuranceImg = Utils.castView(view, R.id.commercialInsuranceImage, "field 'commercialInsuranceImg'", ImageView.class);
        // Kept so unbind can remove the listener later.
        commercialInsuranceClickView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap opens only
        // one viewer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.compuTrafficImage, "field 'compuTrafficImg' and method 'onClick'");
        target.compuTrafficImg = Utils.castView(view, R.id.compuTrafficImage, "field 'compuTrafficImg'", ImageView.class);
        compuTrafficClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CarImageActivity target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.commercialInsuranceImg = null;
        target.compuTrafficImg = null;

        // Removing the listeners drops their reference to the activity.
        commercialInsuranceClickView.setOnClickListener(null);
        commercialInsuranceClickView = null;
        compuTrafficClickView.setOnClickListener(null);
        compuTrafficClickView = null;
    }
}
