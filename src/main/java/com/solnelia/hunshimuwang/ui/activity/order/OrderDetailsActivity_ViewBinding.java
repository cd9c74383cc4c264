/*
 * Looks up every view that OrderDetailsActivity exposes as a field, casts it to the field's
 * declared type and stores it on the activity. It also wires three of those views to the
 * activity's onClick(View) through debounced click listeners. The constructor does all lookups in
 * one pass from a single root view, so the layout must already be inflated when it runs; any
 * missing id or wrong view type stops construction with an exception. unbind() reverses the work:
 * it nulls each field, detaches the three listeners and drops its own references, and it may run
 * only once per binding object.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

/**
 * Implements Unbinder so the activity can keep the returned object and release every binding later
 * with one unbind() call.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); a null value marks the binding as already
   * cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind() can remove the click listeners, because by that point the activity's own
   * fields for these views have already been nulled.
   */
  private View remarkTabAudioView;
  private View remarkTabScheduAudioView;
  private View tvEditVolumeView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * setContentView; otherwise the lookups find nothing and throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches the subtree under source by id. The quoted description only feeds the
   * exception message raised when a view is absent or of another type, which is why it names the
   * field and, for clickable views, the method too.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each view that needs both a field and a click listener.
    View view;
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.linkmanName = Utils.findRequiredViewAsType(source, R.id.linkmanName, "field 'linkmanName'", TextView.class);
    target.linkmanTelephone = Utils.findRequiredViewAsType(source, R.id.linkmanTelephone, "field 'linkmanTelephone'", TextView.class);
    target.itemPosition = Utils.findRequiredViewAsType(source, R.id.itemPosition, "field 'itemPosition'", TextView.class);
    target.outsideLeasingFlag = Utils.findRequiredViewAsType(source, R.id.outsideLeasingFlag, "field 'outsideLeasingFlag'", TextView.class);
    target.completeVolume = Utils.findRequiredViewAsType(source, R.id.completeVolume, "field 'completeVolume'", TextView.class);
    target.movePumpCount = Utils.findRequiredViewAsType(source, R.id.movePumpCount, "field 'movePumpCount'", TextView.class);
    target.constructionUnitName = Utils.findRequiredViewAsType(source, R.id.constructionUnitName, "field 'constructionUnitName'", TextView.class);
    target.vehicleStatistics = Utils.findRequiredViewAsType(source, R.id.vehicleStatistics, "field 'vehicleStatistics'", RecyclerView.class);
    target.vehicleStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.vehicleStatistics_layout, "field 'vehicleStatisticsLayout'", LinearLayout.class);
    target.remarkTab = Utils.findRequiredViewAsType(source, R.id.remark_tab, "field 'remarkTab'", TextView.class);
    target.remarkTabSchedu = Utils.findRequiredViewAsType(source, R.id.remark_tab_schedu, "field 'remarkTabSchedu'", TextView.class);
    // Clickable views are fetched untyped first, so the same instance can be cast into the field,
    // remembered for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.remark_tab_audio, "field 'remarkTabAudio' and method 'onClick'");
    target.remarkTabAudio = Utils.castView(view, R.id.remark_tab_audio, "field 'remarkTabAudio'", TextView.class);
    remarkTabAudioView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches target.onClick only once. The
    // clicked view is passed through, so one handler serves all three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.remarkTabline = Utils.findRequiredView(source, R.id.remark_tab_line, "field 'remarkTabline'");
    view = Utils.findRequiredView(source, R.id.remark_tab_schedu_audio, "field 'remarkTabScheduAudio' and method 'onClick'");
    target.remarkTabScheduAudio = Utils.castView(view, R.id.remark_tab_schedu_audio, "field 'remarkTabScheduAudio'", TextView.class);
    remarkTabScheduAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remarkTabLineSchedu = Utils.findRequiredView(source, R.id.remark_tab_line_schedu, "field 'remarkTabLineSchedu'");
    target.constructionPositions = Utils.findRequiredViewAsType(source, R.id.constructionPositions, "field 'constructionPositions'", RecyclerView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.startWorkTimeCar = Utils.findRequiredViewAsType(source, R.id.startWorkTime_car, "field 'startWorkTimeCar'", TextView.class);
    target.grabbTime = Utils.findRequiredViewAsType(source, R.id.grabbTime, "field 'grabbTime'", TextView.class);
    target.setoutTime = Utils.findRequiredViewAsType(source, R.id.setoutTime, "field 'setoutTime'", TextView.class);
    target.startWorkTime = Utils.findRequiredViewAsType(source, R.id.startWorkTime, "field 'startWorkTime'", TextView.class);
    target.completeTime = Utils.findRequiredViewAsType(source, R.id.completeTime, "field 'completeTime'", TextView.class);
    target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancelTime, "field 'cancelTime'", TextView.class);
    target.layoutFinish = Utils.findRequiredViewAsType(source, R.id.layout_finish, "field 'layoutFinish'", LinearLayout.class);
    target.expandVolume = Utils.findRequiredViewAsType(source, R.id.expandVolume, "field 'expandVolume'", TextView.class);
    target.cancelBy = Utils.findRequiredViewAsType(source, R.id.cancel_by, "field 'cancelBy'", TextView.class);
    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitle_2_1.class);
    target.isOnlineType = Utils.findRequiredViewAsType(source, R.id.isOnlineType, "field 'isOnlineType'", TextView.class);
    target.link_man = Utils.findRequiredViewAsType(source, R.id.link_man, "field 'link_man'", LinearLayout.class);
    target.layout_company = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layout_company'", LinearLayout.class);
    target.work_time_layout = Utils.findRequiredViewAsType(source, R.id.work_time_layout, "field 'work_time_layout'", LinearLayout.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.workTime, "field 'workTime'", TextView.class);
    target.chassisKilometers = Utils.findRequiredViewAsType(source, R.id.chassisKilometers, "field 'chassisKilometers'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.cancelReason = Utils.findRequiredViewAsType(source, R.id.cancel_reason, "field 'cancelReason'", TextView.class);
    // The field tvRealVolume is bound to the id driverRealVolume; the id, not the field name,
    // decides which view is found.
    target.tvRealVolume = Utils.findRequiredViewAsType(source, R.id.driverRealVolume, "field 'tvRealVolume'", TextView.class);
    // Same pattern as the two remark tabs: a TextView field plus a debounced call to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_edit_volume, "field 'tvEditVolume' and method 'onClick'");
    target.tvEditVolume = Utils.castView(view, R.id.tv_edit_volume, "field 'tvEditVolume'", TextView.class);
    tvEditVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvEditHistory = Utils.findRequiredViewAsType(source, R.id.rv_edit_history, "field 'rvEditHistory'", RecyclerView.class);
    target.remarkTabAudioLayout = Utils.findRequiredViewAsType(source, R.id.remark_tab_audio_layout, "field 'remarkTabAudioLayout'", LinearLayout.class);
    target.remarkTabScheduAudioLayout = Utils.findRequiredViewAsType(source, R.id.remark_tab_schedu_audio_layout, "field 'remarkTabScheduAudioLayout'", LinearLayout.class);
    target.hsmwPictures = Utils.findRequiredViewAsType(source, R.id.hsmwPictures, "field 'hsmwPictures'", RecyclerView.class);
    target.llPumpPics = Utils.findRequiredViewAsType(source, R.id.ll_pump_pics, "field 'llPumpPics'", LinearLayout.class);
    target.llWgPic = Utils.findRequiredViewAsType(source, R.id.ll_wg_pic, "field 'llWgPic'", LinearLayout.class);
    target.tv_change_remark = Utils.findRequiredViewAsType(source, R.id.tv_change_remark, "field 'tv_change_remark'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, which is what makes the null check above reject any repeated call.
    this.target = null;

    // After this block the activity no longer holds its views; reading any of these fields
    // afterwards yields null.
    target.itemName = null;
    target.avatar = null;
    target.linkmanName = null;
    target.linkmanTelephone = null;
    target.itemPosition = null;
    target.outsideLeasingFlag = null;
    target.completeVolume = null;
    target.movePumpCount = null;
    target.constructionUnitName = null;
    target.vehicleStatistics = null;
    target.vehicleStatisticsLayout = null;
    target.remarkTab = null;
    target.remarkTabSchedu = null;
    target.remarkTabAudio = null;
    target.remarkTabline = null;
    target.remarkTabScheduAudio = null;
    target.remarkTabLineSchedu = null;
    target.constructionPositions = null;
    target.orderId = null;
    target.createTime = null;
    target.startWorkTimeCar = null;
    target.grabbTime = null;
    target.setoutTime = null;
    target.startWorkTime = null;
    target.completeTime = null;
    target.cancelTime = null;
    target.layoutFinish = null;
    target.expandVolume = null;
    target.cancelBy = null;
    target.layoutCancel = null;
    target.title = null;
    target.isOnlineType = null;
    target.link_man = null;
    target.layout_company = null;
    target.work_time_layout = null;
    target.workTime = null;
    target.chassisKilometers = null;
    target.position = null;
    target.cancelReason = null;
    target.tvRealVolume = null;
    target.tvEditVolume = null;
    target.rvEditHistory = null;
    target.remarkTabAudioLayout = null;
    target.remarkTabScheduAudioLayout = null;
    target.hsmwPictures = null;
    target.llPumpPics = null;
    target.llWgPic = null;
    target.tv_change_remark = null;

    // Detaching the listeners matters because each anonymous listener captures target; without
    // this the views would keep the activity reachable.
    remarkTabAudioView.setOnClickListener(null);
    remarkTabAudioView = null;
    remarkTabScheduAudioView.setOnClickListener(null);
    remarkTabScheduAudioView = null;
    tvEditVolumeView.setOnClickListener(null);
    tvEditVolumeView = null;
  }
}
