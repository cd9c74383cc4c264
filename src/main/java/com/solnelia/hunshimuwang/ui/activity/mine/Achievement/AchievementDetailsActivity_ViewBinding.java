/*
 * Binds the back arrow, title, confirm button and list of AchievementDetailsActivity by resource
 * id, and routes clicks on the back arrow and confirm button to the activity's onClick, which
 * tells them apart by view id. It keeps those two views so unbind can remove their listeners as
 * well as clear the activity's fields; unbind throws IllegalStateException if called twice.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.Achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class AchievementDetailsActivity_ViewBinding implements Unbinder {
    private AchievementDetailsActivity target;

    private View viewLeftBack;

    private View viewConfirm;

    public AchievementDetailsActivity_ViewBinding(AchievementDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AchievementDetailsActivity_ViewBinding(final AchievementDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; castView then checks the
        // class, and the message names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onClick'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        viewLeftBack = view;
        // ButterKnife's debouncing listener drops clicks that arrive before its re-enable message
        // has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AchievementDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBack = null;
        target.titleText = null;
        target.confirm = null;
        target.recyclerview = null;

        // Each anonymous listener holds the activity, so clearing it stops the view from keeping
        // the activity reachable.
        viewLeftBack.setOnClickListener(null);
        viewLeftBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
