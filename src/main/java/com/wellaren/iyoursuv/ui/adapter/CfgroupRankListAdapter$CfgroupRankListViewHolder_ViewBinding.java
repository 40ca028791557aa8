/*
 * Finds the date text, background layout and nested ranking list inside a month-ranking item view
 * and stores them in the holder. unbind clears those fields again and may run only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CfgroupRankListAdapter$CfgroupRankListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null means the bindings have been released.
   */
  private CfgroupRankListAdapter.CfgroupRankListViewHolder target;

  @UiThread
  public CfgroupRankListAdapter$CfgroupRankListViewHolder_ViewBinding(
      CfgroupRankListAdapter.CfgroupRankListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another view type, so the item layout must
    // provide all three ids.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", RelativeLayout.class);
    target.mRankRv = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'mRankRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupRankListAdapter.CfgroupRankListViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mBackground = null;
    target.mRankRv = null;
  }
}
