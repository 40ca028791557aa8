/*
 * Connects a TopicViewHolder's title, picture and discussion count fields to the title_tv,
 * topic_img and topic_discuss_count_tv views of a row. Each lookup finds the id and casts it
 * through Utils.findRequiredViewAsType, failing with the quoted field name if the view is missing;
 * unbind sets the three fields back to null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class TopicChooseAdapter$TopicViewHolder_ViewBinding implements Unbinder {
  public TopicChooseAdapter.TopicViewHolder holder;

  @UiThread
  public TopicChooseAdapter$TopicViewHolder_ViewBinding(TopicChooseAdapter.TopicViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    holder.mTopicImg = Utils.findRequiredViewAsType(source, R.id.topic_img, "field 'mTopicImg'", ImageView.class);
    holder.mTopicDiscussCountTv = Utils.findRequiredViewAsType(source, R.id.topic_discuss_count_tv, "field 'mTopicDiscussCountTv'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicChooseAdapter.TopicViewHolder holder = this.holder;
    // Only the first unbind succeeds, because the holder reference is nulled right after this
    // check.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTitleTv = null;
    holder.mTopicImg = null;
    holder.mTopicDiscussCountTv = null;
  }
}
