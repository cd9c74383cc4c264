/*
 * Connects the fields of OrderActivity to the widgets in its layout and sends clicks from nineteen
 * of those widgets to the activity's onClick method. The constructor looks up each id under a root
 * view, casts the result to the field's declared type and assigns it to the activity. Clickable
 * widgets are also kept in this object's private fields so their listeners can be detached later.
 * Every listener forwards to the same onClick(View), so that method must tell sources apart by the
 * view it receives. unbind may run only once; afterwards the bound activity fields are null and
 * all nineteen listeners are removed.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solnelia.hunshimuwang.R;

/**
 * Holds the activity while bindings are live and keeps a second reference to every widget that
 * received a click listener, because unbind needs those views after it has nulled the activity's
 * own fields.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind call. A null value is what makes a
   * second unbind throw instead of silently repeating the cleanup.
   */
  private OrderActivity target;

  /**
   * This field and the eighteen below it each hold one view whose listener must be removed in
   * unbind. Some duplicate an activity field, but connect has no activity field, so this object is
   * its only holder.
   */
  private View remarkTabAudio;
  private View btnInfo;
  private View ivCall;
  private View ivCall2;
  private View llUpdateTime;
  private View llCancelOrder;
  private View llRouteSearch;
  private View layoutOrder2;
  private View layoutOrder3;
  private View layoutOrder4;
  private View remarkTabScheduAudio;
  private View right;
  private View progressLine1;
  private View progressLine2;
  private View progressLine3;
  private View progressLine4;
  private View progressLine5;
  private View progressLine6;
  private View connect;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. The content view must already be inflated, otherwise the first required lookup throws.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id. Lookups run in the order written, and the
   * first missing id or wrong widget type aborts the constructor with an exception that names the
   * field or method in the quoted text. When that happens, fields assigned before the failure stay
   * set and no unbinder is returned.
   */
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast. For example, if R.id.mapView
    // resolves to something other than a MapView, the quoted description identifies mapView in the
    // thrown error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.formanImg = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'formanImg'", ImageView.class);
    target.formanName = Utils.findRequiredViewAsType(source, R.id.foremanLinkMan, "field 'formanName'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.expectVolume = Utils.findRequiredViewAsType(source, R.id.expectVolume, "field 'expectVolume'", TextView.class);
    target.constructionUnitName = Utils.findRequiredViewAsType(source, R.id.constructionUnitName, "field 'constructionUnitName'", TextView.class);
    target.itemPosition = Utils.findRequiredViewAsType(source, R.id.itemPosition, "field 'itemPosition'", TextView.class);
    target.ownCompanyName = Utils.findRequiredViewAsType(source, R.id.ownCompanyName, "field 'ownCompanyName'", TextView.class);
    target.constructionPositions = Utils.findRequiredViewAsType(source, R.id.constructionPositions, "field 'constructionPositions'", RecyclerView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'remarkLayout'", LinearLayout.class);
    target.vehicleStatistics = Utils.findRequiredViewAsType(source, R.id.vehicleStatistics, "field 'vehicleStatistics'", RecyclerView.class);
    target.vehicleStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.vehicleStatistics_layout, "field 'vehicleStatisticsLayout'", LinearLayout.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.startWorkTimeCar = Utils.findRequiredViewAsType(source, R.id.startWorkTime_car, "field 'startWorkTimeCar'", TextView.class);
    target.grabbTime = Utils.findRequiredViewAsType(source, R.id.grabbTime, "field 'grabbTime'", TextView.class);
    target.setoutTime = Utils.findRequiredViewAsType(source, R.id.setoutTime, "field 'setoutTime'", TextView.class);
    target.startWorkTime = Utils.findRequiredViewAsType(source, R.id.startWorkTime, "field 'startWorkTime'", TextView.class);
    target.completeTime = Utils.findRequiredViewAsType(source, R.id.completeTime, "field 'completeTime'", TextView.class);
    target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancelTime, "field 'cancelTime'", TextView.class);
    target.designBottomSheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'designBottomSheet'", NestedScrollView.class);
    target.remarkTab = Utils.findRequiredViewAsType(source, R.id.remark_tab, "field 'remarkTab'", TextView.class);
    // Clickable widgets use a two-step pattern: find the plain View first, then cast it for the
    // activity field. The uncast view is kept for this object's own field and for registering the
    // listener. The local variable view is reused for each such widget below.
    View view = Utils.findRequiredView(source, R.id.remark_tab_audio, "field 'remarkTabAudio' and method 'onClick'");
    target.remarkTabAudio= Utils.castView(view, R.id.remark_tab_audio, "field 'remarkTabAudio'", TextView.class);
    // This is stored separately from target.remarkTabAudio because unbind nulls the activity field
    // before it detaches listeners. Without this copy, the listener would be unreachable at that
    // point.
    remarkTabAudio = view;
    // The debouncing wrapper suppresses further clicks that arrive before the previous click has
    // been re-enabled, so rapid double taps do not trigger onClick twice. The anonymous class
    // captures target, which means the view keeps the activity reachable until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id is accepted. Only its
    // presence is required.
    target.remarkTabline = Utils.findRequiredView(source, R.id.remark_tab_line, "field 'remarkTabline'");
    target.clickLine = Utils.findRequiredView(source, R.id.click_line, "field 'clickLine'");
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'leftBack'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.info= Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.infoDistance = Utils.findRequiredViewAsType(source, R.id.info_distance, "field 'infoDistance'", TextView.class);
    // This id and every clickable id that follows use the same find, cast, store and listen
    // sequence. All of them route to the same target.onClick, so adding a clickable widget means
    // repeating the sequence and also detaching it in unbind.
    view = Utils.findRequiredView(source, R.id.btn_info, "field 'btnInfo' and method 'onClick'");
    target.btnInfo = Utils.castView(view, R.id.btn_info, "field 'btnInfo'", TextView.class);
    btnInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clickLayout = Utils.findRequiredViewAsType(source, R.id.click_layout, "field 'clickLayout'", LinearLayout.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_orders_update_time, "field 'ivTime'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_orders_cancel_order, "field 'ivCancel'", ImageView.class);
    // Two separate ids, call and call2, feed the same handler, so onClick receives a different
    // View instance for each of them.
    view = Utils.findRequiredView(source, R.id.call, "field 'ivCall' and method 'onClick'");
    target.ivCall= Utils.castView(view, R.id.call, "field 'ivCall'", ImageView.class);
    ivCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call2, "field 'ivCall2' and method 'onClick'");
    target.ivCall2= Utils.castView(view, R.id.call2, "field 'ivCall2'", ImageView.class);
    ivCall2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivGuider = Utils.findRequiredViewAsType(source, R.id.iv_orders_guider, "field 'ivGuider'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_orders_update_time, "field 'tvTime'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_orders_cancel_order, "field 'tvCancel'", TextView.class);
    target.tvGuider = Utils.findRequiredViewAsType(source, R.id.tv_orders_guider, "field 'tvGuider'", TextView.class);
    // This field is cast to LinearLayout, so changing the layout's root widget type for
    // update_time would make the cast throw at bind time.
    view = Utils.findRequiredView(source, R.id.update_time, "field 'llUpdateTime' and method 'onClick'");
    target.llUpdateTime= Utils.castView(view, R.id.update_time, "field 'llUpdateTime'", LinearLayout.class);
    llUpdateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'llCancelOrder' and method 'onClick'");
    target.llCancelOrder= Utils.castView(view, R.id.cancel_order, "field 'llCancelOrder'", LinearLayout.class);
    llCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.route_search, "field 'llRouteSearch' and method 'onClick'");
    target.llRouteSearch= Utils.castView(view, R.id.route_search, "field 'llRouteSearch'", LinearLayout.class);
    llRouteSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_order_2 through layout_order_4 are cast to RelativeLayout. No layout_order_1 is bound
    // here.
    view = Utils.findRequiredView(source, R.id.layout_order_2, "field 'layoutOrder2' and method 'onClick'");
    target.layoutOrder2= Utils.castView(view, R.id.layout_order_2, "field 'layoutOrder2'", RelativeLayout.class);
    layoutOrder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_3, "field 'layoutOrder3' and method 'onClick'");
    target.layoutOrder3= Utils.castView(view, R.id.layout_order_3, "field 'layoutOrder3'", RelativeLayout.class);
    layoutOrder3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_4, "field 'layoutOrder4' and method 'onClick'");
    target.layoutOrder4= Utils.castView(view, R.id.layout_order_4, "field 'layoutOrder4'", RelativeLayout.class);
    layoutOrder4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This widget is bound without a listener. Only its audio counterpart, bound just below,
    // forwards clicks.
    target.remarkTabSchedu = Utils.findRequiredViewAsType(source, R.id.remark_tab_schedu, "field 'remarkTabSchedu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remark_tab_schedu_audio, "field 'remarkTabScheduAudio' and method 'onClick'");
    target.remarkTabScheduAudio= Utils.castView(view, R.id.remark_tab_schedu_audio, "field 'remarkTabScheduAudio'", TextView.class);
    remarkTabScheduAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.remarkTabLineSchedu = Utils.findRequiredView(source, R.id.remark_tab_line_schedu, "field 'remarkTabLineSchedu'");
    // progress1 to progress6 are TextViews bound from ids progress_1 to progress_6 (with an
    // underscore). They are separate from the clickable LinearLayouts progressLine1 to
    // progressLine6, which come from ids progress1 to progress6 (without an underscore), so the
    // two id spellings must not be swapped.
    target.progress1= Utils.findRequiredViewAsType(source, R.id.progress_1, "field 'progress1'", TextView.class);
    target.progress2= Utils.findRequiredViewAsType(source, R.id.progress_2, "field 'progress2'", TextView.class);
    target.progress3= Utils.findRequiredViewAsType(source, R.id.progress_3, "field 'progress3'", TextView.class);
    target.progress4= Utils.findRequiredViewAsType(source, R.id.progress_4, "field 'progress4'", TextView.class);
    target.progress5= Utils.findRequiredViewAsType(source, R.id.progress_5, "field 'progress5'", TextView.class);
    target.progress6= Utils.findRequiredViewAsType(source, R.id.progress_6, "field 'progress6'", TextView.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", TextView.class);
    target.finishProgress = Utils.findRequiredViewAsType(source, R.id.finish_progress, "field 'finishProgress'", LinearLayout.class);
    target.remarkTabAudioLayout = Utils.findRequiredViewAsType(source, R.id.remark_tab_audio_layout, "field 'remarkTabAudioLayout'", LinearLayout.class);
    target.remarkTabScheduAudioLayout = Utils.findRequiredViewAsType(source, R.id.remark_tab_schedu_audio_layout, "field 'remarkTabScheduAudioLayout'", LinearLayout.class);
    target.llWgPic = Utils.findRequiredViewAsType(source, R.id.ll_wg_pic, "field 'llWgPic'", LinearLayout.class);
    // This field on the activity is cast to ImageView, while this object's own right field keeps
    // the uncast View for unbinding.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The six progress rows are each clickable and all forward to the same onClick. The activity
    // must read the passed view to tell which row was tapped.
    view = Utils.findRequiredView(source, R.id.progress1, "field 'progressLine1' and method 'onClick'");
    target.progressLine1= Utils.castView(view, R.id.progress1, "field 'progressLine1'", LinearLayout.class);
    progressLine1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress2, "field 'progressLine2' and method 'onClick'");
    target.progressLine2= Utils.castView(view, R.id.progress2, "field 'progressLine2'", LinearLayout.class);
    progressLine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress3, "field 'progressLine3' and method 'onClick'");
    target.progressLine3= Utils.castView(view, R.id.progress3, "field 'progressLine3'", LinearLayout.class);
    progressLine3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress4, "field 'progressLine4' and method 'onClick'");
    target.progressLine4= Utils.castView(view, R.id.progress4, "field 'progressLine4'", LinearLayout.class);
    progressLine4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress5, "field 'progressLine5' and method 'onClick'");
    target.progressLine5= Utils.castView(view, R.id.progress5, "field 'progressLine5'", LinearLayout.class);
    progressLine5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress6, "field 'progressLine6' and method 'onClick'");
    target.progressLine6= Utils.castView(view, R.id.progress6, "field 'progressLine6'", LinearLayout.class);
    progressLine6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the click method is bound here, so the description names no field and the activity has
    // no connect member. The private field is the only reference that allows unbind to remove this
    // listener.
    connect = Utils.findRequiredView(source, R.id.connect, "method 'onClick'");
    connect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once for each binding. Reading this.target and nulling it before any
   * other step means a second call fails right away with IllegalStateException rather than
   * dereferencing views that were already cleared.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared on the next step, while the activity's
    // fields still have to be nulled through it.
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset to null, including every clickable widget's
    // activity field. Any activity code that touches these fields after unbind would see null.
    target.mapView = null;
    target.formanImg = null;
    target.formanName = null;
    target.itemName = null;
    target.expectVolume = null;
    target.constructionUnitName = null;
    target.itemPosition = null;
    target.ownCompanyName = null;
    target.constructionPositions = null;
    target.remarkLayout = null;
    target.vehicleStatistics = null;
    target.vehicleStatisticsLayout = null;
    target.orderId = null;
    target.createTime = null;
    target.startWorkTimeCar = null;
    target.grabbTime = null;
    target.setoutTime = null;
    target.startWorkTime = null;
    target.completeTime = null;
    target.cancelTime = null;
    target.designBottomSheet = null;
    target.remarkTab = null;
    target.remarkTabAudio = null;
    target.remarkTabline = null;
    target.clickLine = null;
    target.leftBack = null;
    target.titleText = null;
    target.info = null;
    target.infoDistance = null;
    target.btnInfo = null;
    target.clickLayout = null;
    target.ivTime = null;
    target.ivCancel = null;
    target.ivCall = null;
    target.ivCall2 = null;
    target.ivGuider = null;
    target.tvTime = null;
    target.tvCancel = null;
    target.tvGuider = null;
    target.llUpdateTime = null;
    target.llCancelOrder = null;
    target.llRouteSearch = null;
    target.layoutOrder2 = null;
    target.layoutOrder3 = null;
    target.layoutOrder4 = null;
    target.remarkTabSchedu = null;
    target.remarkTabScheduAudio = null;
    target.remarkTabLineSchedu = null;
    target.progress1 = null;
    target.progress2 = null;
    target.progress3 = null;
    target.progress4 = null;
    target.progress5 = null;
    target.progress6 = null;
    target.messageCount = null;
    target.finishProgress = null;
    target.remarkTabAudioLayout = null;
    target.remarkTabScheduAudioLayout = null;
    target.llWgPic = null;
    target.right = null;
    target.progressLine1 = null;
    target.progressLine2 = null;
    target.progressLine3 = null;
    target.progressLine4 = null;
    target.progressLine5 = null;
    target.progressLine6 = null;

    // Detaching each listener drops the anonymous wrapper that captured the activity, so a view
    // that outlives the activity no longer keeps it reachable. Each private field is then nulled,
    // which releases this object's own hold on the view.
    remarkTabAudio.setOnClickListener(null);
    remarkTabAudio = null;
    btnInfo.setOnClickListener(null);
    btnInfo = null;
    ivCall.setOnClickListener(null);
    ivCall = null;
    ivCall2.setOnClickListener(null);
    ivCall2 = null;
    llUpdateTime.setOnClickListener(null);
    llUpdateTime = null;
    llCancelOrder.setOnClickListener(null);
    llCancelOrder = null;
    llRouteSearch.setOnClickListener(null);
    llRouteSearch = null;
    layoutOrder2.setOnClickListener(null);
    layoutOrder2 = null;
    layoutOrder3.setOnClickListener(null);
    layoutOrder3 = null;
    layoutOrder4.setOnClickListener(null);
    layoutOrder4 = null;
    remarkTabScheduAudio.setOnClickListener(null);
    remarkTabScheduAudio = null;
    right.setOnClickListener(null);
    right = null;
    progressLine1.setOnClickListener(null);
    progressLine1 = null;
    progressLine2.setOnClickListener(null);
    progressLine2 = null;
    progressLine3.setOnClickListener(null);
    progressLine3 = null;
    progressLine4.setOnClickListener(null);
    progressLine4 = null;
    progressLine5.setOnClickListener(null);
    progressLine5 = null;
    progressLine6.setOnClickListener(null);
    progressLine6 = null;
    // connect is detached last. Because it never had an activity field, this is the only place its
    // listener is removed.
    connect.setOnClickListener(null);
    connect = null;
  }
}
