/*
 * Looks up the single image view of a picture row in its inflated view, stores it in the holder,
 * and clears that field again on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsHotCommentRankAdapter$PicVH_ViewBinding implements Unbinder {
  public NewsHotCommentRankAdapter.PicVH target;

  @UiThread
  public NewsHotCommentRankAdapter$PicVH_ViewBinding(NewsHotCommentRankAdapter.PicVH target,
      View source) {
    this.target = target;

    // Throws if the row has no img_style view, or if that view is not an ImageView.
    target.mStyleImg = Utils.findRequiredViewAsType(source, R.id.img_style, "field 'mStyleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHotCommentRankAdapter.PicVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStyleImg = null;
  }
}
