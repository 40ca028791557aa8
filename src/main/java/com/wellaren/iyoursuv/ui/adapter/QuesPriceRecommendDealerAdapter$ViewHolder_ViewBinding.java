/*
 * Connects a QuesPriceRecommendDealerAdapter row holder to its question, dealer name and distance
 * text views, and releases them again. Each lookup is required, so a row layout missing any of
 * these ids fails while the holder is built. unbind clears target before nulling the fields, so a
 * second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class QuesPriceRecommendDealerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuesPriceRecommendDealerAdapter.ViewHolder target;

  @UiThread
  public QuesPriceRecommendDealerAdapter$ViewHolder_ViewBinding(
      QuesPriceRecommendDealerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mQuesTv = Utils.findRequiredViewAsType(source, R.id.ask_ques_tv, "field 'mQuesTv'", TextView.class);
    target.mDealerNameTv = Utils.findRequiredViewAsType(source, R.id.ask_dealer_name_tv, "field 'mDealerNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.ask_distance_tv, "field 'mDistanceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuesPriceRecommendDealerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuesTv = null;
    target.mDealerNameTv = null;
    target.mDistanceTv = null;
  }
}
