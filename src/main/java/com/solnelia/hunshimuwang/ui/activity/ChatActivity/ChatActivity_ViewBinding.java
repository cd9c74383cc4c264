/*
 * Connects ChatActivity's view fields to the views in its layout and later releases them. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. Each view is cast to its field's type, and a missing id or a
 * wrong type throws. unbind nulls every field it set and clears the target, so a second call
 * fails.
 */
package com.solnelia.hunshimuwang.ui.activity.ChatActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null marks the bindings
   * as released.
   */
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // This searches the whole window, so the activity's content view must already be set when the
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Each lookup passes the field's name so that a missing view's error message points to the
    // field that needed it.
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleView.class);
    target.contentRecy = Utils.findRequiredViewAsType(source, R.id.contentRecy, "field 'contentRecy'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.groupHasDelete = Utils.findRequiredViewAsType(source, R.id.group_has_delete, "field 'groupHasDelete'", TextView.class);
    target.textInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInput'", LinearLayout.class);
    target.inputVoice = Utils.findRequiredViewAsType(source, R.id.input_voice, "field 'inputVoice'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first makes unbind one-shot. A repeated call sees
    // null and throws rather than touching the fields again.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity drops its references to the views here, so none of these fields may be used
    // after unbinding.
    target.voice = null;
    target.text = null;
    target.add = null;
    target.send = null;
    target.title = null;
    target.contentRecy = null;
    target.bottomLayout = null;
    target.groupHasDelete = null;
    target.textInput = null;
    target.inputVoice = null;
    target.refresh = null;
  }
}
