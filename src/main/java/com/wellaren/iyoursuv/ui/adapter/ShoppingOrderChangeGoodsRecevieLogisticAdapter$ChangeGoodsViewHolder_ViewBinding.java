/*
 * Binds the four view fields of the logistics row holder to views under the row root, throwing if
 * an id is missing or a view has the wrong type. unbind clears those fields again. A second unbind
 * throws because the stored target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShoppingOrderChangeGoodsRecevieLogisticAdapter$ChangeGoodsViewHolder_ViewBinding implements Unbinder {
  public ShoppingOrderChangeGoodsRecevieLogisticAdapter.ChangeGoodsViewHolder target;

  @UiThread
  public ShoppingOrderChangeGoodsRecevieLogisticAdapter$ChangeGoodsViewHolder_ViewBinding(
      ShoppingOrderChangeGoodsRecevieLogisticAdapter.ChangeGoodsViewHolder target, View source) {
    this.target = target;

    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'mCompanyTv'", TextView.class);
    target.mLogisticNoTv = Utils.findRequiredViewAsType(source, R.id.logistic_no_tv, "field 'mLogisticNoTv'", TextView.class);
    target.mCopyTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'mCopyTv'", TextView.class);
    // The gap is fetched as a plain View, so only its presence is checked, not its type.
    target.mGapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderChangeGoodsRecevieLogisticAdapter.ChangeGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mCompanyTv = null;
    target.mLogisticNoTv = null;
    target.mCopyTv = null;
    target.mGapView = null;
  }
}
