/*
 * Looks up the two text views of a SeeNowToast.ViewHolder in an inflated layout, and clears them
 * again later. The constructor does the lookups, and unbind reverses them. unbind can run once per
 * instance.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SeeNowToast$ViewHolder_ViewBinding implements Unbinder {
  private SeeNowToast.ViewHolder target;

  @UiThread
  public SeeNowToast$ViewHolder_ViewBinding(SeeNowToast.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing from source, findRequiredViewAsType fails with an error that names the
    // field, so the layout must contain both ids.
    target.mToastTip = Utils.findRequiredViewAsType(source, R.id.toast_tip, "field 'mToastTip'", TextView.class);
    target.mSeeRightNowTv = Utils.findRequiredViewAsType(source, R.id.see_right_now_tv, "field 'mSeeRightNowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeNowToast.ViewHolder target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToastTip = null;
    target.mSeeRightNowTv = null;
  }
}
