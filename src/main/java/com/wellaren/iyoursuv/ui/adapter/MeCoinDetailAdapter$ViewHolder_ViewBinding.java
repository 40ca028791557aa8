/*
 * Connects three text views of a coin detail row (approach, date and added amount) to
 * MeCoinDetailAdapter.ViewHolder through required, type-checked lookups on the row view passed as
 * source.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds the row views of MeCoinDetailAdapter.ViewHolder; unbind clears them and throws if called twice.
 */
public class MeCoinDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeCoinDetailAdapter.ViewHolder target;

  @UiThread
  public MeCoinDetailAdapter$ViewHolder_ViewBinding(MeCoinDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or is not a TextView, so all three ids
    // must be in the row layout.
    target.mCoinGetApproach = Utils.findRequiredViewAsType(source, R.id.me_coin_get_approach, "field 'mCoinGetApproach'", TextView.class);
    target.mCoinGetDate = Utils.findRequiredViewAsType(source, R.id.me_coin_get_date, "field 'mCoinGetDate'", TextView.class);
    target.mAddCoin = Utils.findRequiredViewAsType(source, R.id.me_coin_add, "field 'mAddCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCoinDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any later unbind hits the null check above.
    this.target = null;

    target.mCoinGetApproach = null;
    target.mCoinGetDate = null;
    target.mAddCoin = null;
  }
}
