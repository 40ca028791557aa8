/*
 * Binds the gap view, the title text and the holder view of RichTopicAdapter.ViewHolderTitle from
 * the row view, and unbind nulls all three.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RichTopicAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderTitle target;

  @UiThread
  public RichTopicAdapter$ViewHolderTitle_ViewBinding(RichTopicAdapter.ViewHolderTitle target,
      View source) {
    this.target = target;

    // gap_view and holder_view are untyped lookups, so only title_tv has to be a TextView.
    target.mGapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mHolderView = Utils.findRequiredView(source, R.id.holder_view, "field 'mHolderView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderTitle target = this.target;
    // The null check makes a second unbind throw instead of running on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGapView = null;
    target.mTitleTv = null;
    target.mHolderView = null;
  }
}
