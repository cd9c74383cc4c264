/*
 * Fills ReportRecordActivity's title view, pager and tab layout fields by looking up their ids in
 * a view tree, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view. findRequiredViewAsType fails if a view is missing or is not of the expected
 * type. unbind works once; a second call throws because target was already set to null.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ReportRecordActivity_ViewBinding implements Unbinder {
    private ReportRecordActivity target;

    public ReportRecordActivity_ViewBinding(ReportRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportRecordActivity_ViewBinding(ReportRecordActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", NewTitleView.class);
        target.vpMyOrdersList = Utils.findRequiredViewAsType(source, R.id.vp_my_orders_list, "field 'vpMyOrdersList'", ViewPager.class);
        target.tabMyOrdersList = Utils.findRequiredViewAsType(source, R.id.tab_my_orders_list, "field 'tabMyOrdersList'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        ReportRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes any later unbind call fail the
        // check above.
        this.target = null;

        target.titleView = null;
        target.vpMyOrdersList = null;
        target.tabMyOrdersList = null;
    }
}
