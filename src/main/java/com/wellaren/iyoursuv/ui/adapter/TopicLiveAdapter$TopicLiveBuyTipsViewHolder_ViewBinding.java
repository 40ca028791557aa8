/*
 * Wires a TopicLiveBuyTipsViewHolder to six views of its row and clears them again in unbind. The
 * six include a nested RecyclerView and upper and lower timeline markers. Once unbind has run,
 * this binding holds no target and cannot be reused.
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

public class TopicLiveAdapter$TopicLiveBuyTipsViewHolder_ViewBinding implements Unbinder {
  public TopicLiveAdapter.TopicLiveBuyTipsViewHolder target;

  @UiThread
  public TopicLiveAdapter$TopicLiveBuyTipsViewHolder_ViewBinding(
      TopicLiveAdapter.TopicLiveBuyTipsViewHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimelineUpper = Utils.findRequiredView(source, R.id.timeline_upper, "field 'mTimelineUpper'");
    target.mTimelineLower = Utils.findRequiredView(source, R.id.timeline_lower, "field 'mTimelineLower'");
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    // This binding only locates mRecycler; it sets no adapter or layout manager on it.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveAdapter.TopicLiveBuyTipsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target makes any later unbind hit the check above and throw.
    this.target = null;

    target.mTitleTv = null;
    target.mTimelineUpper = null;
    target.mTimelineLower = null;
    target.mContentTv = null;
    target.mRecycler = null;
    target.mTopIcon = null;
  }
}
