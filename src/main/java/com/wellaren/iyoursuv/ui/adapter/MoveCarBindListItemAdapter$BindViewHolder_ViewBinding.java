/*
 * Locates the number, phone and modify text views of a parking-code row and stores them on a
 * MoveCarBindListItemAdapter.BindViewHolder, then clears them in unbind. A missing id or a view
 * that is not a TextView fails with the quoted field name. Calling unbind twice throws, because
 * target is already null after the first call.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MoveCarBindListItemAdapter$BindViewHolder_ViewBinding implements Unbinder {
  public MoveCarBindListItemAdapter.BindViewHolder target;

  @UiThread
  public MoveCarBindListItemAdapter$BindViewHolder_ViewBinding(MoveCarBindListItemAdapter.BindViewHolder target, View source) {
    this.target = target;

    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mModifyTv = Utils.findRequiredViewAsType(source, R.id.modify_tv, "field 'mModifyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveCarBindListItemAdapter.BindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberTv = null;
    target.mPhoneTv = null;
    target.mModifyTv = null;
  }
}
