/*
 * Connects a RealTestAttrsGridAdapter grid cell holder to its value and name text views, and
 * releases them again. Both lookups are required and run when the holder is built. unbind nulls
 * target before clearing the fields, so calling it twice throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RealTestAttrsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RealTestAttrsGridAdapter.ViewHolder target;

  @UiThread
  public RealTestAttrsGridAdapter$ViewHolder_ViewBinding(RealTestAttrsGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTestAttrsGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueTv = null;
    target.nameTv = null;
  }
}
