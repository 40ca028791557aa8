/*
 * Binds the video-collection row by looking up its video RecyclerView, title area, title text and
 * outer collection layout in the row's root view and assigning them to the holder's fields. unbind
 * reverses this by clearing each field. The holder reference is non-null only between construction
 * and the first unbind.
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

public class NewsListItemAdapter$ViewHolderNewsVideoCollect_ViewBinding implements Unbinder {
  public NewsListItemAdapter.ViewHolderNewsVideoCollect viewHolder;

  @UiThread
  public NewsListItemAdapter$ViewHolderNewsVideoCollect_ViewBinding(NewsListItemAdapter.ViewHolderNewsVideoCollect viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.mVideoRV = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mVideoRV'", RecyclerView.class);
    viewHolder.mTitleMoreLayout = Utils.findRequiredViewAsType(source, R.id.vg_title_more, "field 'mTitleMoreLayout'", ViewGroup.class);
    viewHolder.mTbTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_tb_title, "field 'mTbTitleTv'", TextView.class);
    viewHolder.mNewsVideoCollectLayout = Utils.findRequiredViewAsType(source, 2131299188, "field 'mNewsVideoCollectLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListItemAdapter.ViewHolderNewsVideoCollect viewHolder = this.viewHolder;
    // A null holder means unbind already ran, so repeated calls are rejected rather than ignored.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.viewHolder = null;

    viewHolder.mVideoRV = null;
    viewHolder.mTitleMoreLayout = null;
    viewHolder.mTbTitleTv = null;
    viewHolder.mNewsVideoCollectLayout = null;
  }
}
