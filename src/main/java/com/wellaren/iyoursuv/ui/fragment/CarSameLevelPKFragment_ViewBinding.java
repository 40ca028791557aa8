/*
 * Finds the fragment's parent layout and car ListView by id on construction and sets both fields
 * to null on unbind; no click handlers are bound. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSameLevelPKFragment_ViewBinding implements Unbinder {
  public CarSameLevelPKFragment target;

  @UiThread
  public CarSameLevelPKFragment_ViewBinding(CarSameLevelPKFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has the wrong type.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mCarLv = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'mCarLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSameLevelPKFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mCarLv = null;
  }
}
