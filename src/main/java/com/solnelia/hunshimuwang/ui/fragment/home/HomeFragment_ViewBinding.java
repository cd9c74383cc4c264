/*
 * Looks up HomeFragment's views by id in a root view, stores them in the fragment's fields, and
 * later clears those fields again. The constructor casts each required view to its field's type,
 * and fails with an exception if the layout lacks an id or the type does not match. Eight of the
 * views also get a click listener that forwards to target.onClick. Those eight views are kept in
 * this object's own fields so that unbind can detach the listeners. unbind may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.solnelia.hunshimuwang.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.DriverStatusLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * This field and the seven like it hold the views that carry click listeners, including views
   * with no field on the fragment, so unbind can reach them to remove the listeners.
   */
  private View iconAddView;

  private View textView16View;

  private View homeClassView;

  private View homeShareView;

  private View btnAnswerRightView;

  private View btnAnswerWrongView;

  private View callToChangCarDriverView;

  private View cancelReplayView;

  /**
   * The string passed with each lookup names the field or method it serves, so a failure message
   * points at the missing binding. The layout under source must therefore contain every id used
   * here.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.layoutAnswerRight = Utils.findRequiredViewAsType(source, R.id.layout_answer_right, "field 'layoutAnswerRight'", LinearLayout.class);
    target.layoutAnswerWrong = Utils.findRequiredViewAsType(source, R.id.layout_answer_wrong, "field 'layoutAnswerWrong'", LinearLayout.class);
    target.layoutChooseAnswer = Utils.findRequiredViewAsType(source, R.id.layout_choose_answer, "field 'layoutChooseAnswer'", LinearLayout.class);
    target.has_changeing_car = Utils.findRequiredViewAsType(source, R.id.has_changeing_car, "field 'has_changeing_car'", RelativeLayout.class);
    target.changingHeadImg = Utils.findRequiredViewAsType(source, R.id.changing_head_img, "field 'changingHeadImg'", ImageView.class);
    target.changingDriverName = Utils.findRequiredViewAsType(source, R.id.changing_driver_name, "field 'changingDriverName'", TextView.class);
    target.changingDriverPlate = Utils.findRequiredViewAsType(source, R.id.changing_driver_plate, "field 'changingDriverPlate'", TextView.class);
    target.vehicleModel = Utils.findRequiredViewAsType(source, R.id.vehicleModel, "field 'vehicleModel'", TextView.class);
    target.vehiclePlate = Utils.findRequiredViewAsType(source, R.id.vehiclePlate, "field 'vehiclePlate'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.isOnline = Utils.findRequiredViewAsType(source, R.id.isOnline, "field 'isOnline'", TextView.class);
    target.commicialEnsurendeDays = Utils.findRequiredViewAsType(source, R.id.commicialEnsurendeDays, "field 'commicialEnsurendeDays'", TextView.class);
    target.trafficEnsurendeDays = Utils.findRequiredViewAsType(source, R.id.trafficEnsurendeDays, "field 'trafficEnsurendeDays'", TextView.class);
    target.drivingLicenseDays = Utils.findRequiredViewAsType(source, R.id.drivingLicenseDays, "field 'drivingLicenseDays'", TextView.class);
    target.terrible_weather_info = Utils.findRequiredViewAsType(source, R.id.terrible_weather_info, "field 'terrible_weather_info'", TextView.class);
    // icon_add needs both a field and a listener, so it is found once and then cast separately;
    // the same View object ends up in target.iconaAdd and in iconAddView.
    view = Utils.findRequiredView(source, R.id.icon_add, "field 'iconaAdd' and method 'onClick'");
    target.iconaAdd = Utils.castView(view, R.id.icon_add, "field 'iconaAdd'", ImageView.class);
    iconAddView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same target.onClick, so that method has to
        // tell the eight views apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.ll_book_order = Utils.findRequiredViewAsType(source, R.id.ll_book_order, "field 'll_book_order'", LinearLayout.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_book_time = Utils.findRequiredViewAsType(source, R.id.tv_book_time, "field 'tv_book_time'", TextView.class);
    target.tv_book_count = Utils.findRequiredViewAsType(source, R.id.tv_book_count, "field 'tv_book_count'", TextView.class);
    target.tv_book_volume = Utils.findRequiredViewAsType(source, R.id.tv_book_volume, "field 'tv_book_volume'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.driver_status = Utils.findRequiredViewAsType(source, R.id.driver_status, "field 'driver_status'", DriverStatusLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview_weather = Utils.findRequiredViewAsType(source, R.id.recyclerview_weather, "field 'recyclerview_weather'", RecyclerView.class);
    target.recyclerviewTop = Utils.findRequiredViewAsType(source, R.id.recyclerview_top, "field 'recyclerviewTop'", LinearLayout.class);
    target.car_info_layout = Utils.findRequiredViewAsType(source, R.id.car_info_layout, "field 'car_info_layout'", ConstraintLayout.class);
    target.empty_car_info_layout = Utils.findRequiredViewAsType(source, R.id.empty_car_info_layout, "field 'empty_car_info_layout'", ConstraintLayout.class);
    // textView16 is handled like icon_add: it is stored on the fragment as a TextView and also
    // wired to onClick.
    view = Utils.findRequiredView(source, R.id.textView16, "field 'textView16' and method 'onClick'");
    target.textView16 = Utils.castView(view, R.id.textView16, "field 'textView16'", TextView.class);
    textView16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.question_layout = Utils.findRequiredViewAsType(source, R.id.question_layout, "field 'question_layout'", LinearLayout.class);
    // home_class has no field on the fragment; only its listener is bound, and the reference kept
    // here exists so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.home_class, "method 'onClick'");
    homeClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_share, "method 'onClick'");
    homeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_right, "method 'onClick'");
    btnAnswerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_wrong, "method 'onClick'");
    btnAnswerWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_to_chang_car_driver, "method 'onClick'");
    callToChangCarDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_replay, "method 'onClick'");
    cancelReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // has been nulled.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before anything else marks the binding as cleared, so any later unbind
    // hits the exception above.
    this.target = null;

    // Each view field is cleared so the fragment no longer holds views after unbinding; fragment
    // code that reads these fields afterwards will get null.
    target.question = null;
    target.layoutAnswerRight = null;
    target.layoutAnswerWrong = null;
    target.layoutChooseAnswer = null;
    target.has_changeing_car = null;
    target.changingHeadImg = null;
    target.changingDriverName = null;
    target.changingDriverPlate = null;
    target.vehicleModel = null;
    target.vehiclePlate = null;
    target.carNum = null;
    target.isOnline = null;
    target.commicialEnsurendeDays = null;
    target.trafficEnsurendeDays = null;
    target.drivingLicenseDays = null;
    target.terrible_weather_info = null;
    target.iconaAdd = null;
    target.ll_book_order = null;
    target.tv_item_name = null;
    target.tv_book_time = null;
    target.tv_book_count = null;
    target.tv_book_volume = null;
    target.refresh = null;
    target.driver_status = null;
    target.recyclerview = null;
    target.recyclerview_weather = null;
    target.recyclerviewTop = null;
    target.car_info_layout = null;
    target.empty_car_info_layout = null;
    target.textView16 = null;
    target.question_layout = null;

    // Each anonymous listener captured target, so leaving it attached would keep the fragment
    // reachable from the view; each view reference is detached and then dropped.
    iconAddView.setOnClickListener(null);
    iconAddView = null;
    textView16View.setOnClickListener(null);
    textView16View = null;
    homeClassView.setOnClickListener(null);
    homeClassView = null;
    homeShareView.setOnClickListener(null);
    homeShareView = null;
    btnAnswerRightView.setOnClickListener(null);
    btnAnswerRightView = null;
    btnAnswerWrongView.setOnClickListener(null);
    btnAnswerWrongView = null;
    callToChangCarDriverView.setOnClickListener(null);
    callToChangCarDriverView = null;
    cancelReplayView.setOnClickListener(null);
    cancelReplayView = null;
  }
}
