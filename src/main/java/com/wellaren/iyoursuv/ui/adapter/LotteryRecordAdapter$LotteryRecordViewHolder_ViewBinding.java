/*
 * Fills the five view fields of a lottery record holder from its row and clears them again. The
 * constructor resolves each id under source with findRequiredViewAsType, which throws when a view
 * is missing or has another type. This includes the nested RecyclerView that later hosts the award
 * list. unbind may run only once, since it nulls target and each field.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LotteryRecordAdapter$LotteryRecordViewHolder_ViewBinding implements Unbinder {
  public LotteryRecordAdapter.LotteryRecordViewHolder target;

  @UiThread
  public LotteryRecordAdapter$LotteryRecordViewHolder_ViewBinding(LotteryRecordAdapter.LotteryRecordViewHolder target,
      View source) {
    this.target = target;

    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'mTagTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mStateIconIv = Utils.findRequiredViewAsType(source, R.id.state_icon_iv, "field 'mStateIconIv'", ImageView.class);
    // The nested list is bound like any other view; LotteryRecordAdapter attaches its layout
    // manager and adapter later.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordAdapter.LotteryRecordViewHolder target = this.target;
    // target is cleared just below, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTv = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mStateIconIv = null;
    target.mRecycler = null;
  }
}
