/*
 * Looks up the content text view of a comment row holder by id, and clears that field and the
 * target on unbind. Calling unbind twice throws because the target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ThemeLiveCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ThemeLiveCommentAdapter.ViewHolder target;

  @UiThread
  public ThemeLiveCommentAdapter$ViewHolder_ViewBinding(ThemeLiveCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeLiveCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
  }
}
