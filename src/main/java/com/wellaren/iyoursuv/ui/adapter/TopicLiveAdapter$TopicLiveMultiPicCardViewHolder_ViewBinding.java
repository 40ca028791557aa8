/*
 * Looks up the five views a TopicLiveMultiPicCardViewHolder uses and assigns them to the holder:
 * two timeline markers, a title, a RecyclerView and a top icon. unbind nulls the same five fields
 * and drops the target.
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

public class TopicLiveAdapter$TopicLiveMultiPicCardViewHolder_ViewBinding implements Unbinder {
  public TopicLiveAdapter.TopicLiveMultiPicCardViewHolder target;

  @UiThread
  public TopicLiveAdapter$TopicLiveMultiPicCardViewHolder_ViewBinding(
      TopicLiveAdapter.TopicLiveMultiPicCardViewHolder target, View source) {
    this.target = target;

    // Both timeline views are taken as plain View. If either id is missing from source, the
    // constructor throws and the holder gets none of the remaining fields.
    target.mTimelineUpper = Utils.findRequiredView(source, R.id.timeline_upper, "field 'mTimelineUpper'");
    target.mTimelineLower = Utils.findRequiredView(source, R.id.timeline_lower, "field 'mTimelineLower'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveAdapter.TopicLiveMultiPicCardViewHolder target = this.target;
    // Calling unbind twice on one instance throws here, because the first call left this.target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimelineUpper = null;
    target.mTimelineLower = null;
    target.mTitleTv = null;
    target.mRecycler = null;
    target.mTopIcon = null;
  }
}
