/*
 * Connects MineFragment to its layout. The constructor finds each required view by id, assigns the
 * fragment's fields, and sends clicks on score, sign_in, driver_qrcode and setting to the
 * fragment's onClick. unbind undoes all of this by nulling the fields and detaching the listeners,
 * and it can run only once per binding.
 */
package com.solnelia.hunshimuwang.ui.fragment.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, including those with no
   * fragment field.
   */
  private View scoreView;

  private View signInView;

  private View driverQrcodeView;

  private View settingView;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.gridView1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridView1'", GridView.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridView3'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.score, "field 'score' and method 'onClick'");
    target.score = Utils.castView(view, R.id.score, "field 'score'", TextView.class);
    scoreView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.driverHeadimg = Utils.findRequiredViewAsType(source, R.id.driver_headimg, "field 'driverHeadimg'", ImageView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'onClick'");
    target.sign_in = Utils.castView(view, R.id.sign_in, "field 'sign_in'", LinearLayout.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // driver_qrcode and setting are bound only for clicks, so only the view reference is kept and
    // no fragment field is set.
    view = Utils.findRequiredView(source, R.id.driver_qrcode, "method 'onClick'");
    driverQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView1 = null;
    target.gridView3 = null;
    target.refreshLayout = null;
    target.score = null;
    target.driverName = null;
    target.driverHeadimg = null;
    target.statusBar = null;
    target.sign_in = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    scoreView.setOnClickListener(null);
    scoreView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    driverQrcodeView.setOnClickListener(null);
    driverQrcodeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
