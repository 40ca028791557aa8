/*
 * Fills the four view fields of an EnergyTimelineAdapter.DateViewHolder from its inflated row and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor creates this binding,
 * so the binding and its holder are made together.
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

public class EnergyTimelineAdapter$DateViewHolder_ViewBinding implements Unbinder {
  public EnergyTimelineAdapter.DateViewHolder target;

  @UiThread
  public EnergyTimelineAdapter$DateViewHolder_ViewBinding(EnergyTimelineAdapter.DateViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class; the quoted field
    // name is used only in the error raised when the view is absent.
    target.mGreenDot = Utils.findRequiredViewAsType(source, R.id.green_dot, "field 'mGreenDot'", ImageView.class);
    target.mLineUpper = Utils.findRequiredViewAsType(source, R.id.line_upper, "field 'mLineUpper'", ImageView.class);
    target.mLineLower = Utils.findRequiredViewAsType(source, R.id.line_lower, "field 'mLineLower'", ImageView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyTimelineAdapter.DateViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGreenDot = null;
    target.mLineUpper = null;
    target.mLineLower = null;
    target.mDateTv = null;
  }
}
