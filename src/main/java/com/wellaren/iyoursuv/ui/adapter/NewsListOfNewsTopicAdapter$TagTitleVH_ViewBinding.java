/*
 * Finds the title bar in the tag-title row layout, checks that it is an EmbeddedTitleBar, stores
 * it on the holder, and nulls it again on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class NewsListOfNewsTopicAdapter$TagTitleVH_ViewBinding implements Unbinder {
  public NewsListOfNewsTopicAdapter.TagTitleVH target;

  @UiThread
  public NewsListOfNewsTopicAdapter$TagTitleVH_ViewBinding(
      NewsListOfNewsTopicAdapter.TagTitleVH target, View source) {
    this.target = target;

    // Fails at once if title_bar is missing or has another class, so bindTagTitle is not handed a
    // holder without its title bar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", EmbeddedTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListOfNewsTopicAdapter.TagTitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
