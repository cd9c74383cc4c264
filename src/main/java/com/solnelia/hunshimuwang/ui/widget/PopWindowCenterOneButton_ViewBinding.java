/*
 * Assigns PopWindowCenterOneButton's three TextView fields from its layout and routes clicks on
 * need_to_do to its onClick through a debouncing listener that ignores rapid repeat clicks. unbind
 * clears those fields and the listener and can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class PopWindowCenterOneButton_ViewBinding implements Unbinder {
    private PopWindowCenterOneButton target;

    private View viewNeedToDo;

    public PopWindowCenterOneButton_ViewBinding(PopWindowCenterOneButton target) {
        // The popup serves as both the target and the view root searched for the ids.
        this(target, target);
    }

    public PopWindowCenterOneButton_ViewBinding(final PopWindowCenterOneButton target, View source) {
        this.target = target;

        View view;
        target.mOrderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'mOrderState'", TextView.class);
        target.mOrderStateInfo = Utils.findRequiredViewAsType(source, R.id.order_state_info, "field 'mOrderStateInfo'", TextView.class);
        // The description strings are used only in the exception thrown when a required view is
        // missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.need_to_do, "field 'mNeedToDo' and method 'onClick'");
        target.mNeedToDo = Utils.castView(view, R.id.need_to_do, "field 'mNeedToDo'", TextView.class);
        viewNeedToDo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PopWindowCenterOneButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;

        target.mOrderState = null;
        target.mOrderStateInfo = null;
        target.mNeedToDo = null;

        viewNeedToDo.setOnClickListener(null);
        viewNeedToDo = null;
    }
}
