/*
 * Looks up the cover image of a short-video holder by id when created, and clears that field and
 * the stored target on unbind. A second unbind throws because the target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShortVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShortVideoListAdapter.ViewHolder target;

  @UiThread
  public ShortVideoListAdapter$ViewHolder_ViewBinding(ShortVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'mCoverImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImg = null;
  }
}
