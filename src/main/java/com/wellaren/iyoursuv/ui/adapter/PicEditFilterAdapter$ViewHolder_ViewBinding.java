/*
 * Wires the three views of a filter row into its holder by resource id and detaches them again;
 * the constructor fills the holder's fields from the row view, unbind clears them, and unbind may
 * run only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PicEditFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PicEditFilterAdapter.ViewHolder target;

  @UiThread
  public PicEditFilterAdapter$ViewHolder_ViewBinding(PicEditFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout; the quoted field name is what
    // that error reports.
    target.mFilterImg = Utils.findRequiredViewAsType(source, R.id.filterImg, "field 'mFilterImg'", ImageView.class);
    target.mFilterSelectedView = Utils.findRequiredView(source, R.id.filterSelectedView, "field 'mFilterSelectedView'");
    target.mFilterNameTv = Utils.findRequiredViewAsType(source, R.id.filterNameTv, "field 'mFilterNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicEditFilterAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterImg = null;
    target.mFilterSelectedView = null;
    target.mFilterNameTv = null;
  }
}
