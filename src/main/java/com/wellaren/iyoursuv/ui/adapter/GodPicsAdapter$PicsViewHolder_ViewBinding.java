/*
 * Looks up the picture view in a GodPicsAdapter row and stores it in the holder's mPerImg. unbind
 * then clears that field and the holder reference. The row layout must contain the view, because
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

public class GodPicsAdapter$PicsViewHolder_ViewBinding implements Unbinder {
  public GodPicsAdapter.PicsViewHolder target;

  @UiThread
  public GodPicsAdapter$PicsViewHolder_ViewBinding(GodPicsAdapter.PicsViewHolder target,
      View source) {
    this.target = target;

    target.mPerImg = Utils.findRequiredViewAsType(source, R.id.per_img, "field 'mPerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GodPicsAdapter.PicsViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPerImg = null;
  }
}
