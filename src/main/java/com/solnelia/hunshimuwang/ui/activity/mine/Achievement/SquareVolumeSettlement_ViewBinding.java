/*
 * Connects SquareVolumeSettlement to its layout. The constructor looks up each annotated view
 * under a root view, stores it in the activity's fields, and routes clicks from seven views to the
 * activity's single onClick. unbind reverses this by nulling those fields and detaching the
 * listeners, and may run only once per binding.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.Achievement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class SquareVolumeSettlement_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private SquareVolumeSettlement target;

    /**
     * Clickable views are kept here so unbind can detach their listeners after the activity's
     * fields are cleared; of these, only the start-time view is also a field of the activity.
     */
    private View viewTvMineAchieveStartTime;
    private View viewDetails1;
    private View viewDetails2;
    private View viewDetails3;
    private View viewConfirm;
    private View viewAddProject;
    private View viewRules;

    /**
     * Uses the window's decor view as the search root, so the activity must have set its content
     * view first, as onCreate does before ButterKnife.bind.
     */
    public SquareVolumeSettlement_ViewBinding(SquareVolumeSettlement target) {
        this(target, target.getWindow().getDecorView());
    }

    public SquareVolumeSettlement_ViewBinding(final SquareVolumeSettlement target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.volumes = Utils.findRequiredViewAsType(source, R.id.volumes, "field 'volumes'", TextView.class);
        target.runCount = Utils.findRequiredViewAsType(source, R.id.runCount, "field 'runCount'", TextView.class);
        target.moveCount = Utils.findRequiredViewAsType(source, R.id.moveCount, "field 'moveCount'", TextView.class);
        target.moveCountPrice = Utils.findRequiredViewAsType(source, R.id.moveCount_price, "field 'moveCountPrice'", EditText.class);
        target.volumesPrice = Utils.findRequiredViewAsType(source, R.id.volumes_price, "field 'volumesPrice'", EditText.class);
        target.runCountPrice = Utils.findRequiredViewAsType(source, R.id.runCount_price, "field 'runCountPrice'", EditText.class);
        // This view is both a field and a click source, so it is found once and then cast for the
        // field.
        View view = Utils.findRequiredView(source, R.id.tv_mine_achieve_start_time, "field 'tvMineAchieveStartTime' and method 'onClick'");
        target.tvMineAchieveStartTime = Utils.castView(view, R.id.tv_mine_achieve_start_time, "field 'tvMineAchieveStartTime'", TextView.class);
        viewTvMineAchieveStartTime = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.allPrice = Utils.findRequiredViewAsType(source, R.id.allPrice, "field 'allPrice'", TextView.class);
        target.newTitleView = Utils.findRequiredViewAsType(source, R.id.newTitleView, "field 'newTitleView'", NewTitle_2_1.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The details, confirm, add-project and rules views are not fields, so each is only looked
        // up, remembered for unbind and given a listener. All of them pass their own view to
        // onClick, which switches on its ID.
        view = Utils.findRequiredView(source, R.id.details1, "method 'onClick'");
        viewDetails1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.details2, "method 'onClick'");
        viewDetails2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.details3, "method 'onClick'");
        viewDetails3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_project, "method 'onClick'");
        viewAddProject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rules, "method 'onClick'");
        viewRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SquareVolumeSettlement target = this.target;
        // A second call finds target already null and throws rather than touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.volumes = null;
        target.runCount = null;
        target.moveCount = null;
        target.moveCountPrice = null;
        target.volumesPrice = null;
        target.runCountPrice = null;
        target.tvMineAchieveStartTime = null;
        target.allPrice = null;
        target.newTitleView = null;
        target.recyclerview = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that point at the activity.
        viewTvMineAchieveStartTime.setOnClickListener(null);
        viewTvMineAchieveStartTime = null;
        viewDetails1.setOnClickListener(null);
        viewDetails1 = null;
        viewDetails2.setOnClickListener(null);
        viewDetails2 = null;
        viewDetails3.setOnClickListener(null);
        viewDetails3 = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewAddProject.setOnClickListener(null);
        viewAddProject = null;
        viewRules.setOnClickListener(null);
        viewRules = null;
    }
}
