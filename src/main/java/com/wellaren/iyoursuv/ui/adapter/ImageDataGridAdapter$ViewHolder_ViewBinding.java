/*
 * Looks up the grid image view in an ImageDataGridAdapter cell and stores it in mFollowGridImage.
 * unbind nulls that field and the holder reference. The cell layout must contain the view, because
 * the lookup is a required one.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ImageDataGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ImageDataGridAdapter.ViewHolder target;

  @UiThread
  public ImageDataGridAdapter$ViewHolder_ViewBinding(ImageDataGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mFollowGridImage = Utils.findRequiredViewAsType(source, R.id.follow_grid_image, "field 'mFollowGridImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDataGridAdapter.ViewHolder target = this.target;
    // Once target is cleared, any further unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowGridImage = null;
  }
}
