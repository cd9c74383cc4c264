/*
 * Binds the report details layout to its activity, filling twenty-eight fields with views found by
 * id and cast to their widget types. Three views, audioTime, tv_edit and call, get a debouncing
 * listener that forwards to the activity's onClick; call is bound for the click only and has no
 * field. unbind, allowed once, nulls the twenty-eight fields and then detaches the three listeners
 * using the views this binding kept.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ReportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is nulled at the start of unbind, which is how a repeated unbind is
   * caught.
   */
  private ReportDetailsActivity target;

  /**
   * Kept, with the two views below, solely so unbind can remove their listeners.
   */
  private View viewAudioTime;

  private View viewTvEdit;

  /**
   * The only reference to the call view in this binding, since the activity has no field for it.
   */
  private View viewCall;

  public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups go in written order; an id absent under source, or bound to a view of another class,
   * throws IllegalStateException quoting the field text, and nothing after it is bound.
   */
  public ReportDetailsActivity_ViewBinding(final ReportDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.refuelingLitres = Utils.findRequiredViewAsType(source, R.id.refuelingLitres, "field 'refuelingLitres'", TextView.class);
    target.refuelingMainLitres = Utils.findRequiredViewAsType(source, R.id.refuelingMainLitres, "field 'refuelingMainLitres'", TextView.class);
    target.refuelingCopyLitres = Utils.findRequiredViewAsType(source, R.id.refuelingCopyLitres, "field 'refuelingCopyLitres'", TextView.class);
    target.amountSpent = Utils.findRequiredViewAsType(source, R.id.amountSpent, "field 'amountSpent'", TextView.class);
    target.refuelingLocation = Utils.findRequiredViewAsType(source, R.id.refuelingLocation, "field 'refuelingLocation'", TextView.class);
    target.describes = Utils.findRequiredViewAsType(source, R.id.describes, "field 'describes'", TextView.class);
    target.hsmwPictures = Utils.findRequiredViewAsType(source, R.id.hsmwPictures, "field 'hsmwPictures'", RecyclerView.class);
    target.handlerAvater = Utils.findRequiredViewAsType(source, R.id.handlerAvater, "field 'handlerAvater'", ImageView.class);
    target.handlerName = Utils.findRequiredViewAsType(source, R.id.handlerName, "field 'handlerName'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
    target.reportType = Utils.findRequiredViewAsType(source, R.id.reportType, "field 'reportType'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.carNum2 = Utils.findRequiredViewAsType(source, R.id.carNum2, "field 'carNum2'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.examineType = Utils.findRequiredViewAsType(source, R.id.examineType, "field 'examineType'", TextView.class);
    // Container views are bound as LinearLayout, so the layout must declare them with that class
    // or the cast fails.
    target.refuelingLocationLayout = Utils.findRequiredViewAsType(source, R.id.refuelingLocationLayout, "field 'refuelingLocationLayout'", LinearLayout.class);
    target.hsmwPictures_layout = Utils.findRequiredViewAsType(source, R.id.hsmwPictures_layout, "field 'hsmwPictures_layout'", LinearLayout.class);
    target.describes_layout = Utils.findRequiredViewAsType(source, R.id.describes_layout, "field 'describes_layout'", LinearLayout.class);
    target.type_layout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'type_layout'", LinearLayout.class);
    target.type_layout1 = Utils.findRequiredViewAsType(source, R.id.type_layout1, "field 'type_layout1'", LinearLayout.class);
    target.replayRecyclerview = Utils.findRequiredViewAsType(source, R.id.replayRecyclerview, "field 'replayRecyclerview'", RecyclerView.class);
    target.sumVolume = Utils.findRequiredViewAsType(source, R.id.sumVolume, "field 'sumVolume'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.vehicleNum = Utils.findRequiredViewAsType(source, R.id.vehicleNum, "field 'vehicleNum'", TextView.class);
    target.llVehicleNum = Utils.findRequiredViewAsType(source, R.id.llVehicleNum, "field 'llVehicleNum'", LinearLayout.class);
    target.amountSpent1 = Utils.findRequiredViewAsType(source, R.id.amountSpent1, "field 'amountSpent1'", TextView.class);
    // audioTime is both a TextView field and a click target, so it is fetched untyped, cast for
    // the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.audioTime, "field 'audioTime' and method 'onClick'");
    target.audioTime = Utils.castView(view, R.id.audioTime, "field 'audioTime'", TextView.class);
    viewAudioTime = view;
    // The debouncing base drops a click that arrives before the main thread has handled the
    // previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners send their view to the same onClick, which is the only way the
        // activity can tell audioTime, tv_edit and call clicks apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description mentions only the method because call has no field; the untyped view is kept
    // just for its listener.
    view = Utils.findRequiredView(source, R.id.call, "method 'onClick'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportDetailsActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-eight fields are nulled so the activity stops holding views of its layout; later
    // reads of them in the activity yield null.
    target.refuelingLitres = null;
    target.refuelingMainLitres = null;
    target.refuelingCopyLitres = null;
    target.amountSpent = null;
    target.refuelingLocation = null;
    target.describes = null;
    target.hsmwPictures = null;
    target.handlerAvater = null;
    target.handlerName = null;
    target.titleview = null;
    target.reportType = null;
    target.carNum = null;
    target.carNum2 = null;
    target.createTime = null;
    target.examineType = null;
    target.refuelingLocationLayout = null;
    target.hsmwPictures_layout = null;
    target.describes_layout = null;
    target.type_layout = null;
    target.type_layout1 = null;
    target.replayRecyclerview = null;
    target.sumVolume = null;
    target.title = null;
    target.vehicleNum = null;
    target.llVehicleNum = null;
    target.amountSpent1 = null;
    target.audioTime = null;
    target.tvEdit = null;

    // Listeners come off last: each captured target, so detaching it removes the view's path back
    // to the activity, including for call, which has no field to clear.
    viewAudioTime.setOnClickListener(null);
    viewAudioTime = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
