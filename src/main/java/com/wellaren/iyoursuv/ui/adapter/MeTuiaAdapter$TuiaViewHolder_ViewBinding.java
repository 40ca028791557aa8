/*
 * Wires a TuiaViewHolder's image field to its view for ButterKnife.bind, and clears it again
 * through the Unbinder it returns.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeTuiaAdapter$TuiaViewHolder_ViewBinding implements Unbinder {
  public MeTuiaAdapter.TuiaViewHolder target;

  @UiThread
  public MeTuiaAdapter$TuiaViewHolder_ViewBinding(MeTuiaAdapter.TuiaViewHolder target,
      View source) {
    this.target = target;

    // Throws if the source view has no mTuiaWallImg id or the view found there is not an
    // ImageView.
    target.mTuiaWallImg = Utils.findRequiredViewAsType(source, R.id.mTuiaWallImg, "field 'mTuiaWallImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeTuiaAdapter.TuiaViewHolder target = this.target;
    // A second unbind throws, because target is nulled here before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTuiaWallImg = null;
  }
}
