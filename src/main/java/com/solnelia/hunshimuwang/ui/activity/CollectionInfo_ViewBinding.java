/*
 * Binds CollectionInfo's ten view fields by resource id and sends clicks on the time row and the
 * submit button to its onClick. Unbind clears the fields and detaches both click listeners. The
 * two clickable views are kept in their own fields so their listeners can still be removed after
 * the activity's fields are nulled.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class CollectionInfo_ViewBinding implements Unbinder {
  private CollectionInfo target;

  private View maybeTimeClickView;
  private View comeOnSubmitClickView;

  public CollectionInfo_ViewBinding(CollectionInfo target) {
    // Uses the window's decor view as the lookup root, which works only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionInfo_ViewBinding(final CollectionInfo target, View source) {
    this.target = target;

    View view;
    target.foremanName = Utils.findRequiredViewAsType(source, R.id.foremanName, "field 'foremanName'", Spinner.class);
    // The view is fetched as a plain View so the same reference can be cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.maybeTime, "field 'maybeTime' and method 'onClick'");
    target.maybeTime = Utils.castView(view, R.id.maybeTime, "field 'maybeTime'", RelativeLayout.class);
    maybeTimeClickView = view;
    // The debouncing listener ignores further clicks until the previous one has been handed to
    // onClick, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itemPosition = Utils.findRequiredViewAsType(source, R.id.itemPosition, "field 'itemPosition'", EditText.class);
    target.expectVolume = Utils.findRequiredViewAsType(source, R.id.expectVolume, "field 'expectVolume'", EditText.class);
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.vehicleType, "field 'vehicleType'", Spinner.class);
    target.vehicleModel = Utils.findRequiredViewAsType(source, R.id.vehicleModel, "field 'vehicleModel'", Spinner.class);
    target.reqCount = Utils.findRequiredViewAsType(source, R.id.reqCount, "field 'reqCount'", EditText.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
    view = Utils.findRequiredView(source, R.id.come_on_submit, "field 'comeOnSubmit' and method 'onClick'");
    target.comeOnSubmit = Utils.castView(view, R.id.come_on_submit, "field 'comeOnSubmit'", TextView.class);
    comeOnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Binding order does not matter, because every lookup is by id within the same source view.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionInfo target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foremanName = null;
    target.maybeTime = null;
    target.itemPosition = null;
    target.expectVolume = null;
    target.vehicleType = null;
    target.vehicleModel = null;
    target.reqCount = null;
    target.titleview = null;
    target.comeOnSubmit = null;
    target.time = null;

    // Detaching the listeners stops the views from calling into an activity whose fields are
    // already cleared.
    maybeTimeClickView.setOnClickListener(null);
    maybeTimeClickView = null;
    comeOnSubmitClickView.setOnClickListener(null);
    comeOnSubmitClickView = null;
  }
}
