/*
 * Connects a MeCollectSeriesAdapter.ViewHolder to the six child views of one inflated series row
 * and releases them again. The constructor finds each view by resource id in source and stores it
 * in the matching holder field. A missing id or a mismatched view type makes
 * findRequiredViewAsType fail, so the layout must provide all six. unbind nulls those fields and
 * is allowed once for each binding.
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

public class MeCollectSeriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MeCollectSeriesAdapter.ViewHolder holder;

  @UiThread
  public MeCollectSeriesAdapter$ViewHolder_ViewBinding(MeCollectSeriesAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The quoted text names the field in the failure message if the view cannot be found or cast.
    holder.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
    holder.mCarSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'mCarSeriesNameTv'", TextView.class);
    holder.mPriceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'mPriceTagTv'", TextView.class);
    holder.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    holder.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
    holder.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCollectSeriesAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this first means a repeated unbind throws instead of clearing the fields a second
    // time.
    this.holder = null;

    holder.mCarImg = null;
    holder.mCarSeriesNameTv = null;
    holder.mPriceTagTv = null;
    holder.mContentLayout = null;
    holder.mSelectImg = null;
    holder.mFrameLayout = null;
  }
}
