/*
 * Binds the section-header holder's title view, using id name_tv, and releases it on unbind.
 * Construction must happen on the UI thread, and unbind() may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarQuesPriceModelSelAdapter$StickSectionVH_ViewBinding implements Unbinder {
  public CarQuesPriceModelSelAdapter.StickSectionVH target;

  @UiThread
  public CarQuesPriceModelSelAdapter$StickSectionVH_ViewBinding(
      CarQuesPriceModelSelAdapter.StickSectionVH target, View source) {
    this.target = target;

    // Throws if name_tv is missing from source or is not a TextView.
    target.modelTypeNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'modelTypeNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQuesPriceModelSelAdapter.StickSectionVH target = this.target;
    // Nulling target first makes a repeated unbind() throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelTypeNameTv = null;
  }
}
