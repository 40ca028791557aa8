/*
 * Fills a MeCarScoreFragment's root layout, score list and swipe-refresh container from its
 * inflated view with ButterKnife, and nulls them again in unbind. The constructor must run first,
 * and unbind may be called once only.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class MeCarScoreFragment_ViewBinding implements Unbinder {
  public MeCarScoreFragment target;

  @UiThread
  public MeCarScoreFragment_ViewBinding(MeCarScoreFragment target, View source) {
    this.target = target;

    // All three ids are required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mScoreRV = Utils.findRequiredViewAsType(source, R.id.score_list, "field 'mScoreRV'", LoadMoreRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_swipe_container, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCarScoreFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mScoreRV = null;
    target.mRefreshLayout = null;
  }
}
