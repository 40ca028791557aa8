/*
 * Binds and releases the two views of one row in the after-sale choice list: the reason text and
 * the divider view. The constructor looks both up in the row view. unbind clears them and throws
 * if it is called twice.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShoppingOrderAfterSaleChoiceBottomDialog$ChoiceAdapter$ChoiceViewHolder_ViewBinding implements Unbinder {
  private ShoppingOrderAfterSaleChoiceBottomDialog.ChoiceAdapter.ChoiceViewHolder target;

  @UiThread
  public ShoppingOrderAfterSaleChoiceBottomDialog$ChoiceAdapter$ChoiceViewHolder_ViewBinding(
      ShoppingOrderAfterSaleChoiceBottomDialog.ChoiceAdapter.ChoiceViewHolder target, View source) {
    this.target = target;

    target.mFactorTv = Utils.findRequiredViewAsType(source, R.id.factor_tv, "field 'mFactorTv'", TextView.class);
    // findRequiredView applies no type cast, matching the plain View field, but it still fails if
    // the id is missing.
    target.mFactorLineView = Utils.findRequiredView(source, R.id.factor_line_view, "field 'mFactorLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAfterSaleChoiceBottomDialog.ChoiceAdapter.ChoiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFactorTv = null;
    target.mFactorLineView = null;
  }
}
