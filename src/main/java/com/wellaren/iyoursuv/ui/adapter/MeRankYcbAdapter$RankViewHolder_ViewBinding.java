/*
 * Looks up the four text views of a rank row by id and stores them on a
 * MeRankYcbAdapter.RankViewHolder, then clears them again in unbind. The constructor takes the
 * row's inflated view. unbind may run only once, because it nulls target and a second call throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeRankYcbAdapter$RankViewHolder_ViewBinding implements Unbinder {
  public MeRankYcbAdapter.RankViewHolder target;

  @UiThread
  public MeRankYcbAdapter$RankViewHolder_ViewBinding(MeRankYcbAdapter.RankViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent from source or
    // is not a TextView.
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mRewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'mRewardTv'", TextView.class);
    target.mGetTimeTv = Utils.findRequiredViewAsType(source, R.id.get_time_tv, "field 'mGetTimeTv'", TextView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'mUnitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeRankYcbAdapter.RankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesTv = null;
    target.mRewardTv = null;
    target.mGetTimeTv = null;
    target.mUnitTv = null;
  }
}
