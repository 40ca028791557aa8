/*
 * Binds the three views DisTopicBaseFragment needs and clears them again. The constructor looks
 * each one up by id in the given root and casts it. unbind nulls the fields and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class DisTopicBaseFragment_ViewBinding implements Unbinder {
  public DisTopicBaseFragment target;

  @UiThread
  public DisTopicBaseFragment_ViewBinding(DisTopicBaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mEmptyTipsLayout = Utils.findRequiredViewAsType(source, R.id.empty_tips_layout, "field 'mEmptyTipsLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisTopicBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mParentLayout = null;
    target.mEmptyTipsLayout = null;
  }
}
