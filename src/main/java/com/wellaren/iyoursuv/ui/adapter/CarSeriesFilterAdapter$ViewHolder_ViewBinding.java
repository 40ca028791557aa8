/*
 * Fills the four view fields of a CarSeriesFilterAdapter.ViewHolder from an inflated row by id,
 * each a required lookup cast to its widget type; unbind nulls those fields and releases the
 * target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesFilterAdapter$ViewHolder_ViewBinding<T extends CarSeriesFilterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarSeriesFilterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups fail at bind time, naming the quoted field, if the row layout lacks one of
    // these ids.
    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
    target.mCarSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'mCarSeriesNameTv'", TextView.class);
    target.mPriceRangeTv = Utils.findRequiredViewAsType(source, R.id.price_range_tv, "field 'mPriceRangeTv'", TextView.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarImg = null;
    target.mCarSeriesNameTv = null;
    target.mPriceRangeTv = null;
    target.mItemLayout = null;

    this.target = null;
  }
}
