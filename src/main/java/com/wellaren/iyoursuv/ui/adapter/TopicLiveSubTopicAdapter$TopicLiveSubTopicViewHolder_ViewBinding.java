/*
 * Binds the sub-topic name TextView of a TopicLiveSubTopicViewHolder from its item view when
 * constructed, and clears it again in unbind. The lookup fails with an exception if the view is
 * absent or is not a TextView.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class TopicLiveSubTopicAdapter$TopicLiveSubTopicViewHolder_ViewBinding implements Unbinder {
  public TopicLiveSubTopicAdapter.TopicLiveSubTopicViewHolder target;

  @UiThread
  public TopicLiveSubTopicAdapter$TopicLiveSubTopicViewHolder_ViewBinding(
      TopicLiveSubTopicAdapter.TopicLiveSubTopicViewHolder target, View source) {
    this.target = target;

    target.mSubTopicTv = Utils.findRequiredViewAsType(source, R.id.sub_topic_name_tv, "field 'mSubTopicTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveSubTopicAdapter.TopicLiveSubTopicViewHolder target = this.target;
    // target is nulled before the field is cleared, so unbind works once and any second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubTopicTv = null;
  }
}
