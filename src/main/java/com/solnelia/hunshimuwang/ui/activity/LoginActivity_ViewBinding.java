/*
 * Wires the login screen's views into a LoginActivity. The constructor looks up each required view
 * by id under the source view, casts it to the field's type and stores it on the activity. Three
 * of those views also get click listeners that all forward to the activity's single onClick. The
 * binder keeps its own references to those three clickable views so that unbind can detach their
 * listeners. Unbind can succeed only once; after it, the activity's view fields are null.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.CodeEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are held apart from the activity fields, so unbind can still clear their
   * listeners after it has nulled those fields.
   */
  private View viewCtGetMsgCode;

  private View viewTvLoginLogin;

  private View viewLoginOtherWay;

  /**
   * Uses the window's decor view as the root, so every id below is searched in the whole window
   * content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.etLoginMobileNum = Utils.findRequiredViewAsType(source, R.id.et_login_mobile_num, "field 'etLoginMobileNum'", EditText.class);
    target.etLoginMsgCode = Utils.findRequiredViewAsType(source, R.id.et_login_msg_code, "field 'etLoginMsgCode'", CodeEditText.class);
    // findRequiredView throws if the id is not found; the description string names the field and
    // method for that error message.
    View view = Utils.findRequiredView(source, R.id.ct_get_msg_code, "field 'ctGetMsgCode' and method 'onClick'");
    target.ctGetMsgCode = Utils.castView(view, R.id.ct_get_msg_code, "field 'ctGetMsgCode'", TextView.class);
    viewCtGetMsgCode = view;
    // The debouncing listener collapses rapid repeated clicks into one, so a quick double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'onClick'");
    target.tvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    viewTvLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no click handling here; they are only looked up, cast and stored on the
    // activity.
    target.inputPhoneLayout = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhoneLayout'", LinearLayout.class);
    target.getInputPhoneLayout = Utils.findRequiredViewAsType(source, R.id.input_ems_code, "field 'getInputPhoneLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.accept_user_protocol, "field 'checkBox'", CheckBox.class);
    target.getCtGetMsgCode = Utils.findRequiredViewAsType(source, R.id.get_ems_code_phone, "field 'getCtGetMsgCode'", TextView.class);
    target.mUserProtocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'mUserProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_other_way, "field 'loginOtherWay' and method 'onClick'");
    target.loginOtherWay = Utils.castView(view, R.id.login_other_way, "field 'loginOtherWay'", LinearLayout.class);
    viewLoginOtherWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binder as spent before any field is nulled.
    this.target = null;

    target.etLoginMobileNum = null;
    target.etLoginMsgCode = null;
    target.ctGetMsgCode = null;
    target.tvLoginLogin = null;
    target.inputPhoneLayout = null;
    target.getInputPhoneLayout = null;
    target.toolbar = null;
    target.checkBox = null;
    target.getCtGetMsgCode = null;
    target.mUserProtocol = null;
    target.loginOtherWay = null;

    // Listeners are removed from the views held by the binder, so the views no longer call back
    // into the released activity.
    viewCtGetMsgCode.setOnClickListener(null);
    viewCtGetMsgCode = null;
    viewTvLoginLogin.setOnClickListener(null);
    viewTvLoginLogin = null;
    viewLoginOtherWay.setOnClickListener(null);
    viewLoginOtherWay = null;
  }
}
