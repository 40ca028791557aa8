/*
 * Binds a RefTopicVH holder to four views under the source view: an outer topic layout, a topic
 * info layout, a join text and a name text. unbind() nulls all four.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleBaseActivity$RefTopicVH_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.RefTopicVH refTopicHolder;

  @UiThread
  public NewsArticleBaseActivity$RefTopicVH_ViewBinding(NewsArticleBaseActivity.RefTopicVH refTopicHolder,
      View source) {
    this.refTopicHolder = refTopicHolder;

    // This is the only optional lookup here. If ref_topic_layout is absent, the field is left null
    // instead of throwing, so code using mRefTopicLayout must allow for null. A view of the wrong
    // type still throws.
    refTopicHolder.mRefTopicLayout = Utils.findOptionalViewAsType(source, R.id.ref_topic_layout, "field 'mRefTopicLayout'", ViewGroup.class);
    // These three lookups are required and throw IllegalStateException if the id is missing or the
    // type does not match.
    refTopicHolder.mTopicInfoLayout = Utils.findRequiredViewAsType(source, R.id.topic_info_layout, "field 'mTopicInfoLayout'", ViewGroup.class);
    refTopicHolder.mTopicJoinTv = Utils.findRequiredViewAsType(source, R.id.topic_join_tv, "field 'mTopicJoinTv'", TextView.class);
    refTopicHolder.mTopicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'mTopicNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.RefTopicVH refTopicHolder = this.refTopicHolder;
    if (refTopicHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Once this is null, a further unbind() throws rather than clearing the fields again.
    this.refTopicHolder = null;

    refTopicHolder.mRefTopicLayout = null;
    refTopicHolder.mTopicInfoLayout = null;
    refTopicHolder.mTopicJoinTv = null;
    refTopicHolder.mTopicNameTv = null;
  }
}
