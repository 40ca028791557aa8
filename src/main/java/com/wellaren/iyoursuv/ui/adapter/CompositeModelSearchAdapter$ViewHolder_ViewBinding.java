/*
 * Binds a CompositeModelSearchAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor looks up nine views by id under the given source view and writes
 * each into the matching public field of the holder. unbind reverses this by setting all nine
 * fields to null. The holder's constructor reaches this class through ButterKnife.bind, so the
 * field names here must match those declared on the holder.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Holds the bound holder until unbind clears it; a null target means the bindings were already
 * released.
 */
public class CompositeModelSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CompositeModelSearchAdapter.ViewHolder target;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which fail with the quoted field
   * description when the id is missing or the view has the wrong type. So the inflated layout must
   * contain all nine ids.
   */
  @UiThread
  public CompositeModelSearchAdapter$ViewHolder_ViewBinding(CompositeModelSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
    target.mCarSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'mCarSeriesNameTv'", TextView.class);
    target.mPriceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'mPriceTagTv'", TextView.class);
    target.picCountLayout = Utils.findRequiredViewAsType(source, R.id.pic_count_layout, "field 'picCountLayout'", LinearLayout.class);
    target.mPrcCountTv = Utils.findRequiredViewAsType(source, R.id.pic_count_tv, "field 'mPrcCountTv'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    target.mGapLine = Utils.findRequiredView(source, R.id.gap_line, "field 'mGapLine'");
    target.paramsConfigBtn = Utils.findRequiredViewAsType(source, R.id.params_config_btn, "field 'paramsConfigBtn'", TextView.class);
    target.quesPriceBtn = Utils.findRequiredViewAsType(source, R.id.ques_price_btn, "field 'quesPriceBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositeModelSearchAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarImg = null;
    target.mCarSeriesNameTv = null;
    target.mPriceTagTv = null;
    target.picCountLayout = null;
    target.mPrcCountTv = null;
    target.mContentLayout = null;
    target.mGapLine = null;
    target.paramsConfigBtn = null;
    target.quesPriceBtn = null;
  }
}
