/*
 * Wires the three views of a turns-grid cell into a CarSeriesDetailTurnsGridAdapter.ViewHolder:
 * the constructor looks each one up by id in the inflated row and casts it, and unbind nulls them
 * and drops the target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesDetailTurnsGridAdapter$ViewHolder_ViewBinding<T extends CarSeriesDetailTurnsGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarSeriesDetailTurnsGridAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTurnLayout = Utils.findRequiredViewAsType(source, R.id.turn_layout, "field 'mTurnLayout'", FrameLayout.class);
    target.mTurnTv = Utils.findRequiredViewAsType(source, R.id.turn_tv, "field 'mTurnTv'", TextView.class);
    target.mOneTurnTv = Utils.findRequiredViewAsType(source, R.id.one_turn_tv, "field 'mOneTurnTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTurnLayout = null;
    target.mTurnTv = null;
    target.mOneTurnTv = null;

    this.target = null;
  }
}
