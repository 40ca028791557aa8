/*
 * Connects the dialog's mRecyclerView field to the recycle_view view in the inflated root, and
 * clears it on unbind. The constructor does the single lookup. unbind nulls the field and throws
 * on a second call.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShoppingOrderAfterSaleChoiceBottomDialog_ViewBinding implements Unbinder {
  private ShoppingOrderAfterSaleChoiceBottomDialog target;

  @UiThread
  public ShoppingOrderAfterSaleChoiceBottomDialog_ViewBinding(
      ShoppingOrderAfterSaleChoiceBottomDialog target, View source) {
    this.target = target;

    // Fails with an error naming mRecyclerView if the layout lacks that id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAfterSaleChoiceBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
