/*
 * Copies seven views from an inflated keyboard layout into a KeyboardVH's fields and clears them
 * again on unbind. Each view is found by id under the given root and cast to its declared class.
 * unbind works only once: it takes the target, drops the reference, then nulls every field, so a
 * second call finds no target and throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;

public class MeNotifyCenterActivity$KeyboardVH_ViewBinding implements Unbinder {
  public MeNotifyCenterActivity.KeyboardVH target;

  @UiThread
  public MeNotifyCenterActivity$KeyboardVH_ViewBinding(MeNotifyCenterActivity.KeyboardVH target,
      View source) {
    this.target = target;

    // The required lookup throws when an id is absent under source or its view has another class,
    // so a bad layout fails here rather than leaving a null field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EmotionEditText.class);
    target.keyboardEditLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_edit_layout, "field 'keyboardEditLayout'", LinearLayout.class);
    // The activity also binds comment_send_tv, but this lookup searches only under source.
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.comment_send_tv, "field 'sendBtn'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.showMoreBtn = Utils.findRequiredViewAsType(source, R.id.show_more_btn, "field 'showMoreBtn'", ImageView.class);
    target.anonymousLayout = Utils.findRequiredViewAsType(source, R.id.anonymous_layout, "field 'anonymousLayout'", LinearLayout.class);
    target.anonymousBox = Utils.findRequiredViewAsType(source, R.id.anonymous_box, "field 'anonymousBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeNotifyCenterActivity.KeyboardVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.keyboardEditLayout = null;
    target.sendBtn = null;
    target.cancelTv = null;
    target.showMoreBtn = null;
    target.anonymousLayout = null;
    target.anonymousBox = null;
  }
}
