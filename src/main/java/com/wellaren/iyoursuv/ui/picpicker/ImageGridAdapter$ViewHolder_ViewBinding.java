/*
 * Binds the two image views of an ImageGridAdapter.ViewHolder from an inflated grid cell and later
 * clears them. The constructor looks up each view by resource id and type, failing if one is
 * absent, and keeps the holder so that unbind can release both references.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ImageGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ImageGridAdapter.ViewHolder holder;

  @UiThread
  public ImageGridAdapter$ViewHolder_ViewBinding(ImageGridAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mItemImg = Utils.findRequiredViewAsType(source, R.id.mItemImg, "field 'mItemImg'", ImageView.class);
    holder.mSelectMarkImg = Utils.findRequiredViewAsType(source, R.id.mSelectMarkImg, "field 'mSelectMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGridAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already null and throws instead of clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mItemImg = null;
    holder.mSelectMarkImg = null;
  }
}
