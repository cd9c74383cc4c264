/*
 * Binds the goVerified text view of GoVerifiedActivity and sends its clicks to the activity's
 * no-argument onClick, then undoes both in unbind. The view is also kept in viewGoVerified so its
 * listener can still be removed after the activity's field is cleared.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class GoVerifiedActivity_ViewBinding implements Unbinder {
    private GoVerifiedActivity target;

    private View viewGoVerified;

    public GoVerifiedActivity_ViewBinding(GoVerifiedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listener below captures it.
     */
    public GoVerifiedActivity_ViewBinding(final GoVerifiedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_verified, "field 'goVerified' and method 'onClick'");
        target.goVerified = Utils.castView(view, R.id.go_verified, "field 'goVerified'", TextView.class);
        viewGoVerified = view;
        // DebouncingOnClickListener ignores clicks that arrive while a previous one is still being
        // handled, so rapid repeat taps call onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        GoVerifiedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goVerified = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the unbound activity.
        viewGoVerified.setOnClickListener(null);
        viewGoVerified = null;
    }
}
