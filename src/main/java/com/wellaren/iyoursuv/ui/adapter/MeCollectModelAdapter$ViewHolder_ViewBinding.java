/*
 * Connects a MeCollectModelAdapter.ViewHolder to the views inside one inflated row, and later
 * releases them. The constructor looks up six child views by resource id in source and assigns
 * each one to the matching holder field. findRequiredViewAsType fails when an id is absent or has
 * a different view type, so the row layout must contain all six. unbind clears the same fields and
 * can run only once for each binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeCollectModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. It is nulled on the first unbind, which makes a
   * second call fail the check.
   */
  public MeCollectModelAdapter.ViewHolder holder;

  @UiThread
  public MeCollectModelAdapter$ViewHolder_ViewBinding(MeCollectModelAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The quoted field description is used only in the error message raised when a lookup fails.
    holder.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
    holder.mCarModelNameTv = Utils.findRequiredViewAsType(source, R.id.car_model_name_tv, "field 'mCarModelNameTv'", TextView.class);
    holder.mPriceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'mPriceTagTv'", TextView.class);
    holder.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    holder.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
    holder.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCollectModelAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.holder = null;

    holder.mCarImg = null;
    holder.mCarModelNameTv = null;
    holder.mPriceTagTv = null;
    holder.mContentLayout = null;
    holder.mSelectImg = null;
    holder.mFrameLayout = null;
  }
}
