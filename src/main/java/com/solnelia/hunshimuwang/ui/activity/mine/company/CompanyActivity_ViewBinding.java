/*
 * Connects CompanyActivity's annotated view fields to the views in its layout and routes the leave
 * button's clicks to CompanyActivity.onClick. The constructor looks up every view by resource id,
 * and unbind clears those references and removes the click listener. unbind may be called only
 * once per binding.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  private View viewGetOutOfCompany;

  /**
   * Uses the activity window's decor view as the root, so all lookups search the whole content
   * hierarchy.
   */
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.title21 = Utils.findRequiredViewAsType(source, R.id.title, "field 'title21'", NewTitle_2_1.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyType = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'companyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_out_of_company, "field 'getOutOfCompany' and method 'onClick'");
    target.getOutOfCompany = Utils.castView(view, R.id.get_out_of_company, "field 'getOutOfCompany'", TextView.class);
    // The button's reference is kept so unbind can remove its listener later.
    viewGetOutOfCompany = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driverInfo, "field 'driverInfo'", RecyclerView.class);
    target.layout_driver_list = Utils.findRequiredViewAsType(source, R.id.layout_driver_list, "field 'layout_driver_list'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    // A second unbind finds target already null and throws. This guards against double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title21 = null;
    target.companyName = null;
    target.companyType = null;
    target.getOutOfCompany = null;
    target.driverInfo = null;
    target.layout_driver_list = null;

    // Detaching the listener removes the callback into the activity's onClick.
    viewGetOutOfCompany.setOnClickListener(null);
    viewGetOutOfCompany = null;
  }
}
