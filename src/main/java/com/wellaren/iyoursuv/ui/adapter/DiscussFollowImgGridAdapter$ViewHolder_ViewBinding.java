/*
 * Connects DiscussFollowImgGridAdapter.ViewHolder to its layout. The constructor looks up the grid
 * ImageView and stores it on the holder, and unbind() releases it and the target. Calling unbind()
 * twice throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussFollowImgGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DiscussFollowImgGridAdapter.ViewHolder target;

  @UiThread
  public DiscussFollowImgGridAdapter$ViewHolder_ViewBinding(DiscussFollowImgGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.follow_grid_image is absent or is not an ImageView.
    target.mFollowGridImage = Utils.findRequiredViewAsType(source, R.id.follow_grid_image, "field 'mFollowGridImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussFollowImgGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowGridImage = null;
  }
}
