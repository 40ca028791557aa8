/*
 * Wires the five views of a new-car day row into a NewCarSumAdapter.ViewHolder and clears them
 * again, following the ButterKnife Unbinder pattern. The constructor looks up each view by id in
 * the inflated row and stores it in the holder's public fields. unbind drops the holder reference
 * and nulls the same fields, so it may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewCarSumAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewCarSumAdapter.ViewHolder target;

  @UiThread
  public NewCarSumAdapter$ViewHolder_ViewBinding(NewCarSumAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has another
    // type; the quoted field name is used in that error message.
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.new_car_category_year_tv, "field 'mYearTv'", TextView.class);
    target.mYearUnitTv = Utils.findRequiredViewAsType(source, R.id.new_car_category_year_unit_tv, "field 'mYearUnitTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.new_car_category_date_tv, "field 'mDateTv'", TextView.class);
    target.mCarCountTv = Utils.findRequiredViewAsType(source, R.id.new_car_category_car_count_tv, "field 'mCarCountTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.new_car_category_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarSumAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYearTv = null;
    target.mYearUnitTv = null;
    target.mDateTv = null;
    target.mCarCountTv = null;
    target.mRecycler = null;
  }
}
