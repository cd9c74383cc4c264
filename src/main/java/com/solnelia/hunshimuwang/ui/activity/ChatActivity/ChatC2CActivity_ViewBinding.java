/*
 * Binds ChatC2CActivity's title bar and content frame to the views of its layout and releases them
 * again. The default constructor searches the window's decor view. A missing id or a wrong view
 * type throws. unbind nulls both fields and the target.
 */
package com.solnelia.hunshimuwang.ui.activity.ChatActivity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ChatC2CActivity_ViewBinding implements Unbinder {
  private ChatC2CActivity target;

  @UiThread
  public ChatC2CActivity_ViewBinding(ChatC2CActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatC2CActivity_ViewBinding(ChatC2CActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatC2CActivity target = this.target;
    // A null target means unbind already ran, and calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.frameLayout = null;
  }
}
