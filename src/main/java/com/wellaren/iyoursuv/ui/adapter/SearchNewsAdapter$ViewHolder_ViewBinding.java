/*
 * Wires the seven views of a news search row into a SearchNewsAdapter.ViewHolder and releases
 * them. The constructor looks up each view by id in the inflated row and assigns it to the
 * matching holder field, failing if one is missing or has the wrong type. unbind may run once per
 * binding: it detaches the holder and nulls each field so the views are no longer held.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SearchNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchNewsAdapter.ViewHolder target;

  @UiThread
  public SearchNewsAdapter$ViewHolder_ViewBinding(SearchNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // parent_layout is bound only as a ViewGroup, since the holder uses it solely as the click
    // target and the tracked view.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mNewsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'mNewsImg'", ImageView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'mCommentNumTv'", TextView.class);
    target.mFlagImg = Utils.findRequiredViewAsType(source, R.id.flag_img, "field 'mFlagImg'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mTitle = null;
    target.mContentTv = null;
    target.mNewsImg = null;
    target.mCommentNumTv = null;
    target.mFlagImg = null;
    target.mTimeTv = null;
  }
}
