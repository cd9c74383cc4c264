/*
 * Connects FeedBackSuccessActivity to its layout. The constructor finds click_layout under the
 * given root view, stores it as a TextView in the activity's clickLayout field and routes its
 * clicks to onClick(); unbind undoes both.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class FeedBackSuccessActivity_ViewBinding implements Unbinder {
  private FeedBackSuccessActivity target;

  private View viewClickLayout;

  public FeedBackSuccessActivity_ViewBinding(FeedBackSuccessActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackSuccessActivity_ViewBinding(final FeedBackSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onClick'");
    target.clickLayout = Utils.castView(view, R.id.click_layout, "field 'clickLayout'", TextView.class);
    viewClickLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackSuccessActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickLayout = null;

    viewClickLayout.setOnClickListener(null);
    viewClickLayout = null;
  }
}
