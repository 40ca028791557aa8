/*
 * Connects a news list holder's shared view fields to the views found inside its item view, and
 * disconnects them again. The constructor looks up each id in source and writes the view into
 * target. unbind clears this binding's own target reference first and then nulls every field, so
 * the holder no longer points at its views. Bindings for the specific holders call this
 * constructor first and end their own unbind by calling this one.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemRVAdapter$BaseVH_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, this binding is used up.
   */
  public NewsListItemRVAdapter.BaseVH target;

  @UiThread
  public NewsListItemRVAdapter$BaseVH_ViewBinding(NewsListItemRVAdapter.BaseVH target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks the id, which is why the holder
    // null-checks those fields. Required lookups throw IllegalStateException naming the field when
    // the view is missing or has another type.
    target.mNewsLayout = Utils.findOptionalViewAsType(source, R.id.mNewsLayout, "field 'mNewsLayout'", ViewGroup.class);
    target.mNewsTitleTv = Utils.findOptionalViewAsType(source, R.id.mNewsTitleTv, "field 'mNewsTitleTv'", TextView.class);
    target.mExtraDescTv = Utils.findRequiredViewAsType(source, R.id.mExtraDescTv, "field 'mExtraDescTv'", TextView.class);
    target.mCommentMarkTv = Utils.findRequiredViewAsType(source, R.id.mCommentMarkTv, "field 'mCommentMarkTv'", TextView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.mCommentNumTv, "field 'mCommentNumTv'", TextView.class);
    target.mReadMarkTv = Utils.findRequiredViewAsType(source, R.id.mReadMarkTv, "field 'mReadMarkTv'", TextView.class);
    target.mReadNumTv = Utils.findRequiredViewAsType(source, R.id.mReadNumTv, "field 'mReadNumTv'", TextView.class);
    target.mFlagImg = Utils.findRequiredViewAsType(source, R.id.mFlagImg, "field 'mFlagImg'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
    target.mGodCommentLayout = Utils.findOptionalViewAsType(source, R.id.mGodCommentLayout, "field 'mGodCommentLayout'", ViewGroup.class);
    target.mGodCommentTv = Utils.findOptionalViewAsType(source, R.id.mGodCommentTv, "field 'mGodCommentTv'", TextView.class);
    target.mGodPicRV = Utils.findOptionalViewAsType(source, R.id.mGodPicRV, "field 'mGodPicRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListItemRVAdapter.BaseVH target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsLayout = null;
    target.mNewsTitleTv = null;
    target.mExtraDescTv = null;
    target.mCommentMarkTv = null;
    target.mCommentNumTv = null;
    target.mReadMarkTv = null;
    target.mReadNumTv = null;
    target.mFlagImg = null;
    target.mTimeTv = null;
    target.mGodCommentLayout = null;
    target.mGodCommentTv = null;
    target.mGodPicRV = null;
  }
}
