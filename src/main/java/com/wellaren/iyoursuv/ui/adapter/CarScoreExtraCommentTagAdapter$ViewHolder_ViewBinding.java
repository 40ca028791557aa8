/*
 * Connects the holder's itemImg, itemTv and itemLayout fields to the views with matching ids in
 * the tag row, and sets all three to null on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarScoreExtraCommentTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarScoreExtraCommentTagAdapter.ViewHolder target;

  @UiThread
  public CarScoreExtraCommentTagAdapter$ViewHolder_ViewBinding(
      CarScoreExtraCommentTagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
    // Each ButterKnife lookup throws if the id is missing from the layout or the view has a
    // different type. The description string names the field in that error.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreExtraCommentTagAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.itemTv = null;
    target.itemLayout = null;
  }
}
