/*
 * Wires a picture-grid cell holder to its inflated view: the constructor finds the required image
 * and the square item container by id and stores them in the holder, and unbind clears the holder
 * link and both view fields.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.relativelayout.SquareLayout;

public class TopicLivePicsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TopicLivePicsGridAdapter.ViewHolder target;

  @UiThread
  public TopicLivePicsGridAdapter$ViewHolder_ViewBinding(TopicLivePicsGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_img, "field 'mImageView'", ImageView.class);
    target.mItemView = Utils.findRequiredViewAsType(source, R.id.item, "field 'mItemView'", SquareLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLivePicsGridAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mItemView = null;
  }
}
