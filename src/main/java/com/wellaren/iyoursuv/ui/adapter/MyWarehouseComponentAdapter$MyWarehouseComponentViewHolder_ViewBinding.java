/*
 * Connects the five view fields of a MyWarehouseComponentViewHolder to views in its item layout
 * for ButterKnife.bind, and releases them through unbind.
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
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;

public class MyWarehouseComponentAdapter$MyWarehouseComponentViewHolder_ViewBinding implements Unbinder {
  public MyWarehouseComponentAdapter.MyWarehouseComponentViewHolder target;

  @UiThread
  public MyWarehouseComponentAdapter$MyWarehouseComponentViewHolder_ViewBinding(
      MyWarehouseComponentAdapter.MyWarehouseComponentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found is not of the
    // requested class. The layout must therefore hold all five ids: componentPic, carGradeIcon,
    // refitStarsView, componentNameTv and countTv.
    target.mComponentPic = Utils.findRequiredViewAsType(source, R.id.componentPic, "field 'mComponentPic'", ImageView.class);
    target.mCarGradeIcon = Utils.findRequiredViewAsType(source, R.id.carGradeIcon, "field 'mCarGradeIcon'", ImageView.class);
    target.mRefitStarsView = Utils.findRequiredViewAsType(source, R.id.refitStarsView, "field 'mRefitStarsView'", RefitStarsView.class);
    target.mComponentNameTv = Utils.findRequiredViewAsType(source, R.id.componentNameTv, "field 'mComponentNameTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'mCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWarehouseComponentAdapter.MyWarehouseComponentViewHolder target = this.target;
    // Calling unbind twice throws; target is cleared before the fields, so the second call finds
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComponentPic = null;
    target.mCarGradeIcon = null;
    target.mRefitStarsView = null;
    target.mComponentNameTv = null;
    target.mCountTv = null;
  }
}
