/*
 * Binds a CfgroupOrderPopupManager.ViewHolder: the constructor finds the two order buttons in the
 * inflated view and stores them in the holder's fields, and unbind clears them. unbind works once
 * per instance; after that the binding holds no target.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CfgroupOrderPopupManager$ViewHolder_ViewBinding implements Unbinder {
  public CfgroupOrderPopupManager.ViewHolder target;

  @UiThread
  public CfgroupOrderPopupManager$ViewHolder_ViewBinding(CfgroupOrderPopupManager.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not a TextView, so the layout must contain both buttons.
    target.mCreateOrderBtn = Utils.findRequiredViewAsType(source, R.id.create_order_btn, "field 'mCreateOrderBtn'", TextView.class);
    target.mReplyOrderBtn = Utils.findRequiredViewAsType(source, R.id.reply_order_btn, "field 'mReplyOrderBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupOrderPopupManager.ViewHolder t = this.target;
    // The first call nulls target, so a second call takes this branch.
    if (t == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    t.mCreateOrderBtn = null;
    t.mReplyOrderBtn = null;
  }
}
