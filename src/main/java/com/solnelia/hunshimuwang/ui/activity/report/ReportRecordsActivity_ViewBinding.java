/*
 * Fills ReportRecordsActivity's title view, pager and tab layout fields from a view tree and
 * clears them on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is missing or has another type. unbind works only once; a
 * second call throws because target is already null.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ReportRecordsActivity_ViewBinding implements Unbinder {
    private ReportRecordsActivity target;

    public ReportRecordsActivity_ViewBinding(ReportRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportRecordsActivity_ViewBinding(ReportRecordsActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", NewTitleView.class);
        target.vpMyOrdersList = Utils.findRequiredViewAsType(source, R.id.vp_my_orders_list, "field 'vpMyOrdersList'", ViewPager.class);
        target.tabMyOrdersList = Utils.findRequiredViewAsType(source, R.id.tab_my_orders_list, "field 'tabMyOrdersList'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        ReportRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail the null check above.
        this.target = null;

        target.titleView = null;
        target.vpMyOrdersList = null;
        target.tabMyOrdersList = null;
    }
}
