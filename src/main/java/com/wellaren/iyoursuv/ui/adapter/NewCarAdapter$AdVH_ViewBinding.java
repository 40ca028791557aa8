/*
 * Finds the cover image, title and ad mark views of one ad row and stores them on
 * NewCarAdapter.AdVH; unbind nulls them so the holder no longer points into the row.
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

public class NewCarAdapter$AdVH_ViewBinding implements Unbinder {
  public NewCarAdapter.AdVH target;

  @UiThread
  public NewCarAdapter$AdVH_ViewBinding(NewCarAdapter.AdVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from new_car_adapter_ad or the view has another
    // type.
    target.mFaceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'mFaceImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mAdMarkImg = Utils.findRequiredViewAsType(source, R.id.ad_mark_img, "field 'mAdMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarAdapter.AdVH target = this.target;
    // A second call throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaceImg = null;
    target.mTitleTv = null;
    target.mAdMarkImg = null;
  }
}
