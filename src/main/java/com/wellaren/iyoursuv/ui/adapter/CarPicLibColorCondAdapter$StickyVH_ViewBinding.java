/*
 * Binds the header holder's mPrefixTv to the adapter_section_tv view found in source, and clears
 * it on unbind. The constructor throws if that view is missing or is not a TextView. unbind works
 * only once: a second call finds target already null and throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarPicLibColorCondAdapter$StickyVH_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private CarPicLibColorCondAdapter.StickyVH target;

  @UiThread
  public CarPicLibColorCondAdapter$StickyVH_ViewBinding(CarPicLibColorCondAdapter.StickyVH target,
      View source) {
    this.target = target;

    target.mPrefixTv = Utils.findRequiredViewAsType(source, R.id.adapter_section_tv, "field 'mPrefixTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibColorCondAdapter.StickyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrefixTv = null;
  }
}
