/*
 * Connects a RealTestAttrsAdapter row holder to its name and value text views by id, and releases
 * them on unbind. Both views must exist in the row layout. unbind clears target first, so a second
 * call throws IllegalStateException instead of touching the holder again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RealTestAttrsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RealTestAttrsAdapter.ViewHolder target;

  @UiThread
  public RealTestAttrsAdapter$ViewHolder_ViewBinding(RealTestAttrsAdapter.ViewHolder target,
                                                     View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'mValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTestAttrsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mValueTv = null;
  }
}
