/*
 * Connects a guarantee row's title and description views to the holder's fields by id and clears
 * them on unbind. Because target is cleared first, a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class GuaranteeDetailAdapter$GuaranteeHolder_ViewBinding implements Unbinder {
  public GuaranteeDetailAdapter.GuaranteeHolder target;

  @UiThread
  public GuaranteeDetailAdapter$GuaranteeHolder_ViewBinding(
      GuaranteeDetailAdapter.GuaranteeHolder target, View source) {
    this.target = target;

    target.mGuaranteeTitleTv = Utils.findRequiredViewAsType(source, R.id.goodsGuaranteeTitleTv, "field 'mGuaranteeTitleTv'", TextView.class);
    target.mGuaranteeDesTv = Utils.findRequiredViewAsType(source, R.id.goodsGuaranteeDesTv, "field 'mGuaranteeDesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaranteeDetailAdapter.GuaranteeHolder target = this.target;
    // A null target means unbind has already run and the fields were nulled then, so no view can
    // be reached through this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuaranteeTitleTv = null;
    target.mGuaranteeDesTv = null;
  }
}
