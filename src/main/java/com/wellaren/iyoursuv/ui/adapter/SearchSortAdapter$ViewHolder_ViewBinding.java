/*
 * Binds the one label TextView of a sort-option row onto SearchSortAdapter.ViewHolder when
 * ButterKnife.bind runs in its constructor; unbind nulls it and throws if called a second time.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SearchSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchSortAdapter.ViewHolder target;

  @UiThread
  public SearchSortAdapter$ViewHolder_ViewBinding(SearchSortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mItemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'mItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTv = null;
  }
}
