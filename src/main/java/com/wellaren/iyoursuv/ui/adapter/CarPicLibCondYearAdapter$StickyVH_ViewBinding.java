/*
 * Binds the year adapter's header holder field mPrefixTv to the adapter_section_tv view found in
 * source, and nulls it on unbind. The constructor throws if that view is missing or not a
 * TextView. unbind throws when called a second time, since target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarPicLibCondYearAdapter$StickyVH_ViewBinding implements Unbinder {
  private CarPicLibCondYearAdapter.StickyVH target;

  @UiThread
  public CarPicLibCondYearAdapter$StickyVH_ViewBinding(CarPicLibCondYearAdapter.StickyVH target,
      View source) {
    this.target = target;

    target.mPrefixTv = Utils.findRequiredViewAsType(source, R.id.adapter_section_tv, "field 'mPrefixTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibCondYearAdapter.StickyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrefixTv = null;
  }
}
