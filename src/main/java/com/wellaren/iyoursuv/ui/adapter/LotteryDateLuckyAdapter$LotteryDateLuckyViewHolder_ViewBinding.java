/*
 * Connects a LotteryDateLuckyAdapter.LotteryDateLuckyViewHolder to its row by finding the date
 * text and the nested RecyclerView in the source view, failing if either id is absent or of
 * another type. unbind nulls both fields and the target, and throws if the bindings were already
 * cleared.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LotteryDateLuckyAdapter$LotteryDateLuckyViewHolder_ViewBinding implements Unbinder {
  public LotteryDateLuckyAdapter.LotteryDateLuckyViewHolder target;

  @UiThread
  public LotteryDateLuckyAdapter$LotteryDateLuckyViewHolder_ViewBinding(LotteryDateLuckyAdapter.LotteryDateLuckyViewHolder target,
      View source) {
    this.target = target;

    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryDateLuckyAdapter.LotteryDateLuckyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mRecycler = null;
  }
}
