/*
 * Binds a ChosenTypeViewHolder to its layout for ButterKnife. The constructor finds the name
 * TextView and assigns it to the holder, and unbind() clears it along with the target reference,
 * failing if called a second time.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ChosenTypeAdapter$ChosenTypeViewHolder_ViewBinding implements Unbinder {
  public ChosenTypeAdapter.ChosenTypeViewHolder target;

  @UiThread
  public ChosenTypeAdapter$ChosenTypeViewHolder_ViewBinding(
      ChosenTypeAdapter.ChosenTypeViewHolder target, View source) {
    this.target = target;

    // Throws when R.id.name_tv is missing or is not a TextView.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChosenTypeAdapter.ChosenTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
