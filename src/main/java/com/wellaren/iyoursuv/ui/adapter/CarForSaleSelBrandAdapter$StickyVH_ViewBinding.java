/*
 * Assigns the section row's TextView, found under sticky_section_tv, to the holder's mPrefixTv,
 * and unbind drops that reference again. target is cleared first, so a second unbind fails the
 * null check and throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarForSaleSelBrandAdapter$StickyVH_ViewBinding implements Unbinder {
  public CarForSaleSelBrandAdapter.StickyVH target;

  @UiThread
  public CarForSaleSelBrandAdapter$StickyVH_ViewBinding(CarForSaleSelBrandAdapter.StickyVH target,
      View source) {
    this.target = target;

    // Fails with an exception if the row has no such TextView, instead of leaving mPrefixTv null.
    target.mPrefixTv = Utils.findRequiredViewAsType(source, R.id.sticky_section_tv, "field 'mPrefixTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarForSaleSelBrandAdapter.StickyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrefixTv = null;
  }
}
