/*
 * Binds the single name label of a condition-grid row holder to its view and clears it again on
 * unbind. The constructor must run on the UI thread.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarPicLibDetailCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarPicLibDetailCondAdapter.ViewHolder target;

  @UiThread
  public CarPicLibDetailCondAdapter$ViewHolder_ViewBinding(
      CarPicLibDetailCondAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if name_tv is missing from source or is not a TextView.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibDetailCondAdapter.ViewHolder target = this.target;
    // target is nulled before the field is cleared, so a second unbind() throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
