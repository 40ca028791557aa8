/*
 * Binds EventLiveCommentFragment's comment list and state container from its inflated layout, each
 * as a required view of the given type, and clears both in unbind.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class EventLiveCommentFragment_ViewBinding implements Unbinder {
  public EventLiveCommentFragment target;

  @UiThread
  public EventLiveCommentFragment_ViewBinding(EventLiveCommentFragment target, View source) {
    this.target = target;

    target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mCommentRecycler'", LoadMoreRecyclerView.class);
    target.mStateLayoutContainer = Utils.findRequiredViewAsType(source, R.id.state_layout_container, "field 'mStateLayoutContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLiveCommentFragment target = this.target;
    // unbind may run only once; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentRecycler = null;
    target.mStateLayoutContainer = null;
  }
}
