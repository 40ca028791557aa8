/*
 * Binds DisTopicNoticeBannerAdapter.ViewHolder to its layout. The constructor finds the item
 * ImageView and stores it on the holder, and unbind() clears both the view and the target,
 * throwing if the bindings were already cleared.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DisTopicNoticeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DisTopicNoticeBannerAdapter.ViewHolder target;

  @UiThread
  public DisTopicNoticeBannerAdapter$ViewHolder_ViewBinding(DisTopicNoticeBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once when R.id.item_img is missing or is not an ImageView.
    target.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mItemImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisTopicNoticeBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemImg = null;
  }
}
