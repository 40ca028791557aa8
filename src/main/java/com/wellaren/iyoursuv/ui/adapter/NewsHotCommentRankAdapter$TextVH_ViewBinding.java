/*
 * Finds the text view and the frame layout of a text row in its inflated view and assigns them to
 * the holder, then nulls both fields on unbind so the holder stops referencing the views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsHotCommentRankAdapter$TextVH_ViewBinding implements Unbinder {
  public NewsHotCommentRankAdapter.TextVH target;

  @UiThread
  public NewsHotCommentRankAdapter$TextVH_ViewBinding(NewsHotCommentRankAdapter.TextVH target,
      View source) {
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHotCommentRankAdapter.TextVH target = this.target;
    // A second unbind call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mContentLayout = null;
  }
}
