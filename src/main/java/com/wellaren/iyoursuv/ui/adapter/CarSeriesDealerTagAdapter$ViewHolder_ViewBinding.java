/*
 * Copies the name label out of the inflated tag row into the holder at construction, and clears it
 * again on unbind so the holder keeps no view reference after release.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesDealerTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSeriesDealerTagAdapter.ViewHolder target;

  @UiThread
  public CarSeriesDealerTagAdapter$ViewHolder_ViewBinding(CarSeriesDealerTagAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can find the holder; it also marks whether bindings are still live.
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesDealerTagAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
