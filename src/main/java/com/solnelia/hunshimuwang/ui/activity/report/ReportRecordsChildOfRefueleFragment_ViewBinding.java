/*
 * Fills ReportRecordsChildOfRefueleFragment's list and swipe-refresh fields from the fragment's
 * view and clears them on unbind. findRequiredViewAsType fails if either id is missing or has
 * another view type. unbind works only once; a second call throws because target is already null.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class ReportRecordsChildOfRefueleFragment_ViewBinding implements Unbinder {
    private ReportRecordsChildOfRefueleFragment target;

    public ReportRecordsChildOfRefueleFragment_ViewBinding(ReportRecordsChildOfRefueleFragment target, View source) {
        this.target = target;

        target.exchangeRecy = Utils.findRequiredViewAsType(source, R.id.exchange_recy, "field 'exchangeRecy'", RecyclerView.class);
        target.refreshRecy = Utils.findRequiredViewAsType(source, R.id.refresh_recy, "field 'refreshRecy'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReportRecordsChildOfRefueleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeated unbind fail the check above.
        this.target = null;

        target.exchangeRecy = null;
        target.refreshRecy = null;
    }
}
