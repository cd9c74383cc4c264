/*
 * Connects AboutHSMWActivity's view fields to the views with matching ids in its layout and routes
 * clicks on the back icon to its onClick. unbind clears the fields and removes the click listener.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class AboutHSMWActivity_ViewBinding implements Unbinder {
  private AboutHSMWActivity target;

  private View ivHsmwBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public AboutHSMWActivity_ViewBinding(AboutHSMWActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutHSMWActivity_ViewBinding(final AboutHSMWActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names the field and method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.iv_hsmw_back, "field 'ivHsmwBack' and method 'onClick'");
    target.ivHsmwBack = Utils.castView(view, R.id.iv_hsmw_back, "field 'ivHsmwBack'", ImageView.class);
    // Kept so unbind can still remove the listener after the activity's field has been cleared.
    ivHsmwBackView = view;
    // The debouncing listener drops a click that arrives right after another one, then forwards
    // the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHsmwTitle = Utils.findRequiredViewAsType(source, R.id.tv_hsmw_title, "field 'tvHsmwTitle'", TextView.class);
    target.webHsmu = Utils.findRequiredViewAsType(source, R.id.web_hsmu, "field 'webHsmu'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutHSMWActivity target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHsmwBack = null;
    target.tvHsmwTitle = null;
    target.webHsmu = null;

    ivHsmwBackView.setOnClickListener(null);
    ivHsmwBackView = null;
  }
}
