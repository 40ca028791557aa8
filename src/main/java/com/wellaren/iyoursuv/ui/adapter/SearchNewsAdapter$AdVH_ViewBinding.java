/*
 * Wires the face image, title and ad mark views of an ad row into an AdVH holder and later
 * releases them. The constructor finds each view by id in the row and assigns it, and unbind nulls
 * the same fields.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SearchNewsAdapter$AdVH_ViewBinding implements Unbinder {
  public SearchNewsAdapter.AdVH target;

  @UiThread
  public SearchNewsAdapter$AdVH_ViewBinding(SearchNewsAdapter.AdVH target, View source) {
    this.target = target;

    target.mFaceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'mFaceImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mAdMarkImg = Utils.findRequiredViewAsType(source, R.id.ad_mark_img, "field 'mAdMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewsAdapter.AdVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call hit the exception above.
    this.target = null;

    target.mFaceImg = null;
    target.mTitleTv = null;
    target.mAdMarkImg = null;
  }
}
