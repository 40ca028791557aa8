/*
 * Looks up the name text view in a HotTopicAdapter row and stores it in mNameTv. unbind nulls that
 * field and the holder reference. A missing view in the row layout makes the required lookup fail.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class HotTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotTopicAdapter.ViewHolder target;

  @UiThread
  public HotTopicAdapter$ViewHolder_ViewBinding(HotTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
