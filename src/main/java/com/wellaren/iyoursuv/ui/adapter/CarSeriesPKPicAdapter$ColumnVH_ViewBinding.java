/*
 * Finds the four views of one picture column (image, tag text, placeholder layout and feedback
 * text) in the given view and stores them on the column holder; unbind clears them once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class CarSeriesPKPicAdapter$ColumnVH_ViewBinding implements Unbinder {
  public CarSeriesPKPicAdapter.ColumnVH target;

  @UiThread
  public CarSeriesPKPicAdapter$ColumnVH_ViewBinding(CarSeriesPKPicAdapter.ColumnVH target,
      View source) {
    this.target = target;

    // The image is cast to RatioImageView and the placeholder to a generic ViewGroup, so the
    // layout must use compatible view classes at these ids.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", RatioImageView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.noLayout = Utils.findRequiredViewAsType(source, R.id.no_layout, "field 'noLayout'", ViewGroup.class);
    target.feedBackTv = Utils.findRequiredViewAsType(source, R.id.feed_back_tv, "field 'feedBackTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKPicAdapter.ColumnVH target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.tagTv = null;
    target.noLayout = null;
    target.feedBackTv = null;
  }
}
