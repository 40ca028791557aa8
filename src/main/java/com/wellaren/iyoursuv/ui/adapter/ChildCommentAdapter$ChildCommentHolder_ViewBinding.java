/*
 * Connects a ChildCommentHolder to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up the content TextView in the item view and stores it on the holder, and
 * unbind() drops that reference; unbind may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ChildCommentAdapter$ChildCommentHolder_ViewBinding implements Unbinder {
  public ChildCommentAdapter.ChildCommentHolder target;

  @UiThread
  public ChildCommentAdapter$ChildCommentHolder_ViewBinding(
      ChildCommentAdapter.ChildCommentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.content_tv is absent or is not a TextView, so the
    // layout must supply it.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCommentAdapter.ChildCommentHolder target = this.target;
    // A second unbind() finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
  }
}
