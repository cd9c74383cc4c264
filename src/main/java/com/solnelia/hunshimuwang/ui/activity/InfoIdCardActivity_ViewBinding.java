/*
 * Connects InfoIdCardActivity's layout views to its fields, and routes clicks on five views to its
 * single onClick through debouncing listeners. Each clickable view is kept in a private field so
 * that unbind can detach its listener later. The constructor binds everything at once. Unbind
 * nulls the activity's fields and throws if it is called a second time.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class InfoIdCardActivity_ViewBinding implements Unbinder {
  private InfoIdCardActivity target;

  private View ivIdcard2View;
  private View ivIdcard1View;
  private View confirmView;
  private View backView;
  private View cameraView;

  public InfoIdCardActivity_ViewBinding(InfoIdCardActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InfoIdCardActivity_ViewBinding(final InfoIdCardActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the error that ButterKnife raises when the id is missing or
    // the view has the wrong type.
    target.tvInfoIdcardName = Utils.findRequiredViewAsType(source, R.id.tv_info_idcard_name, "field 'tvInfoIdcardName'", EditText.class);
    target.tvInfoIdcardId = Utils.findRequiredViewAsType(source, R.id.tv_info_idcard_id, "field 'tvInfoIdcardId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_my_info_idcard_2, "field 'ivMyInfoIdcard2' and method 'onClick'");
    target.ivMyInfoIdcard2 = Utils.castView(view, R.id.iv_my_info_idcard_2, "field 'ivMyInfoIdcard2'", ImageView.class);
    ivIdcard2View = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not start two OCR
    // flows or two posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_info_idcard_1, "field 'ivMyInfoIdcard1' and method 'onClick'");
    target.ivMyInfoIdcard1 = Utils.castView(view, R.id.iv_my_info_idcard_1, "field 'ivMyInfoIdcard1'", ImageView.class);
    ivIdcard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_idcard_confirm, "field 'tvInfoIdcardConfirm' and method 'onClick'");
    target.tvInfoIdcardConfirm = Utils.castView(view, R.id.tv_info_idcard_confirm, "field 'tvInfoIdcardConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and camera views only need a listener, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_my_info_idcard_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.example_camera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoIdCardActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail fast instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoIdcardName = null;
    target.tvInfoIdcardId = null;
    target.ivMyInfoIdcard2 = null;
    target.ivMyInfoIdcard1 = null;
    target.tvInfoIdcardConfirm = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    ivIdcard2View.setOnClickListener(null);
    ivIdcard2View = null;
    ivIdcard1View.setOnClickListener(null);
    ivIdcard1View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
