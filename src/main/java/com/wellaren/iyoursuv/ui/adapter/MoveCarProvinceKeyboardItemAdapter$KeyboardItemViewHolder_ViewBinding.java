/*
 * Wires the text view of a keyboard item holder from an inflated item view, and later releases it.
 * The constructor finds R.id.item_tv in the source view and stores it on the holder. unbind then
 * clears both the holder reference and the text view.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MoveCarProvinceKeyboardItemAdapter$KeyboardItemViewHolder_ViewBinding implements Unbinder {
  public MoveCarProvinceKeyboardItemAdapter.KeyboardItemViewHolder target;

  @UiThread
  public MoveCarProvinceKeyboardItemAdapter$KeyboardItemViewHolder_ViewBinding(MoveCarProvinceKeyboardItemAdapter.KeyboardItemViewHolder target,
      View source) {
    this.target = target;

    target.mItemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'mItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveCarProvinceKeyboardItemAdapter.KeyboardItemViewHolder target = this.target;
    // Nulling target on the first unbind makes any second call throw here rather than touch a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTv = null;
  }
}
