/*
 * Connects CheckPermissionActivity's view fields and click handling in the form ButterKnife
 * expects for ButterKnife.bind. The constructor finds each required view by id under a root view,
 * casts it and stores it on the activity. For the six clickable rows it also keeps the view and
 * attaches a debouncing listener that forwards to the activity's onClick. unbind undoes this,
 * nulling the activity fields and detaching the listeners, and a second call throws.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.checkedPermission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class CheckPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks the binding as already cleared.
   */
  private CheckPermissionActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View checkedAgainView;

  private View networkLayoutView;

  private View notfyLayoutView;

  private View carLayoutView;

  private View workLayoutView;

  private View learnLayoutView;

  public CheckPermissionActivity_ViewBinding(CheckPermissionActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CheckPermissionActivity_ViewBinding(final CheckPermissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
    // Clickable ids are fetched untyped once and then cast, so the same view both fills the field
    // and gets the listener.
    view = Utils.findRequiredView(source, R.id.checked_again, "field 'checkedAgain' and method 'onClick'");
    target.checkedAgain = Utils.castView(view, R.id.checked_again, "field 'checkedAgain'", TextView.class);
    checkedAgainView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick, which switches
    // on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checking = Utils.findRequiredViewAsType(source, R.id.checking, "field 'checking'", ImageView.class);
    target.networkStatusInfo = Utils.findRequiredViewAsType(source, R.id.network_status_info, "field 'networkStatusInfo'", LinearLayout.class);
    target.networkStatus = Utils.findRequiredViewAsType(source, R.id.network_status, "field 'networkStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.network_layout, "field 'networkLayout' and method 'onClick'");
    target.networkLayout = Utils.castView(view, R.id.network_layout, "field 'networkLayout'", LinearLayout.class);
    networkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.notfyStatus = Utils.findRequiredViewAsType(source, R.id.notfy_status, "field 'notfyStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notfy_layout, "field 'notfyLayout' and method 'onClick'");
    target.notfyLayout = Utils.castView(view, R.id.notfy_layout, "field 'notfyLayout'", LinearLayout.class);
    notfyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.carStatusInfo = Utils.findRequiredViewAsType(source, R.id.car_status_info, "field 'carStatusInfo'", TextView.class);
    target.carStatus = Utils.findRequiredViewAsType(source, R.id.car_status, "field 'carStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.car_layout, "field 'carLayout' and method 'onClick'");
    target.carLayout = Utils.castView(view, R.id.car_layout, "field 'carLayout'", LinearLayout.class);
    carLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.workStatusInfo = Utils.findRequiredViewAsType(source, R.id.work_status_info, "field 'workStatusInfo'", LinearLayout.class);
    // workStatusInfo1 is only bound, with no click handling, and onBeginCheck writes its text and
    // visibility.
    target.workStatusInfo1 = Utils.findRequiredViewAsType(source, R.id.workStatusInfo_1, "field 'workStatusInfo1'", TextView.class);
    target.workStatus = Utils.findRequiredViewAsType(source, R.id.work_status, "field 'workStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.work_layout, "field 'workLayout' and method 'onClick'");
    target.workLayout = Utils.castView(view, R.id.work_layout, "field 'workLayout'", LinearLayout.class);
    workLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.learnStatusInfo = Utils.findRequiredViewAsType(source, R.id.learn_status_info, "field 'learnStatusInfo'", LinearLayout.class);
    target.learnStatus = Utils.findRequiredViewAsType(source, R.id.learn_status, "field 'learnStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.learn_layout, "field 'learnLayout' and method 'onClick'");
    target.learnLayout = Utils.castView(view, R.id.learn_layout, "field 'learnLayout'", LinearLayout.class);
    learnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkStatus = Utils.findRequiredViewAsType(source, R.id.check_status, "field 'checkStatus'", TextView.class);
    target.notfyStatusInfo = Utils.findRequiredViewAsType(source, R.id.notfy_status_info, "field 'notfyStatusInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckPermissionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.titleview = null;
    target.checkedAgain = null;
    target.checking = null;
    target.networkStatusInfo = null;
    target.networkStatus = null;
    target.networkLayout = null;
    target.notfyStatus = null;
    target.notfyLayout = null;
    target.carStatusInfo = null;
    target.carStatus = null;
    target.carLayout = null;
    target.workStatusInfo = null;
    target.workStatusInfo1 = null;
    target.workStatus = null;
    target.workLayout = null;
    target.learnStatusInfo = null;
    target.learnStatus = null;
    target.learnLayout = null;
    target.checkStatus = null;
    target.notfyStatusInfo = null;

    // Removing each listener drops its reference to the activity, so the kept views no longer hold
    // the screen alive.
    checkedAgainView.setOnClickListener(null);
    checkedAgainView = null;
    networkLayoutView.setOnClickListener(null);
    networkLayoutView = null;
    notfyLayoutView.setOnClickListener(null);
    notfyLayoutView = null;
    carLayoutView.setOnClickListener(null);
    carLayoutView = null;
    workLayoutView.setOnClickListener(null);
    workLayoutView = null;
    learnLayoutView.setOnClickListener(null);
    learnLayoutView = null;
  }
}
