/*
 * Binds the three views of the video collection holder. That holder is a plain holder rather than
 * one of the shared news holders, so this binding has no parent to call. The constructor fills the
 * fields from source, and unbind clears the target reference before nulling them.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemRVAdapter$NewsVideoCollectVH_ViewBinding implements Unbinder {
  public NewsListItemRVAdapter.NewsVideoCollectVH target;

  @UiThread
  public NewsListItemRVAdapter$NewsVideoCollectVH_ViewBinding(
      NewsListItemRVAdapter.NewsVideoCollectVH target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing from the item layout or holds
    // another view type.
    target.mVideoRV = Utils.findRequiredViewAsType(source, R.id.mVideoRV, "field 'mVideoRV'", RecyclerView.class);
    target.mTitleMoreLayout = Utils.findRequiredViewAsType(source, R.id.mTitleMoreLayout, "field 'mTitleMoreLayout'", ViewGroup.class);
    target.mTbTitleTv = Utils.findRequiredViewAsType(source, R.id.mTbTitleTv, "field 'mTbTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListItemRVAdapter.NewsVideoCollectVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoRV = null;
    target.mTitleMoreLayout = null;
    target.mTbTitleTv = null;
  }
}
