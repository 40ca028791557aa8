/*
 * Binds the coin text view and two RoundBtn buttons of JoinQADialog.ViewHolder from the inflated
 * source. unbind nulls all three fields and throws if the bindings were already cleared.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class JoinQADialog$ViewHolder_ViewBinding<T extends JoinQADialog.ViewHolder> implements Unbinder {
  protected T target;

  public JoinQADialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type throws at bind time rather
    // than leaving a null field.
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.coin_tv, "field 'coinTv'", TextView.class);
    target.whatCoinBtn = Utils.findRequiredViewAsType(source, R.id.what_coin_btn, "field 'whatCoinBtn'", RoundBtn.class);
    target.joinNowBtn = Utils.findRequiredViewAsType(source, R.id.join_now_btn, "field 'joinNowBtn'", RoundBtn.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coinTv = null;
    target.whatCoinBtn = null;
    target.joinNowBtn = null;

    this.target = null;
  }
}
