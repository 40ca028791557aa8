/*
 * Binds the two text views of a GoPostDialog.ViewHolder from an inflated view, and nulls them
 * again on unbind. The constructor fills the fields; unbind may run only once, and a second call
 * throws.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class GoPostDialog$ViewHolder_ViewBinding<T extends GoPostDialog.ViewHolder> implements Unbinder {
  protected T target;

  public GoPostDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookup of a required view fails with an exception if the id is absent. The quoted field name
    // is only used to label that error.
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.coin_tv, "field 'coinTv'", TextView.class);
    target.expTv = Utils.findRequiredViewAsType(source, R.id.exp_tv, "field 'expTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coinTv = null;
    target.expTv = null;

    this.target = null;
  }
}
