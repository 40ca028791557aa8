/*
 * Connects each view field of a LogisticsViewHolder to its child in the item layout, and clears
 * them again. The constructor looks up six views by resource id inside the source view, checks
 * their classes and writes them straight into the holder's public fields. unbind drops both the
 * holder reference and those fields. Each binding can be unbound once; a second call finds target
 * null and throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;

public class ShoppingOrderLogisticsDetailAdapter$LogisticsViewHolder_ViewBinding implements Unbinder {
  public ShoppingOrderLogisticsDetailAdapter.LogisticsViewHolder target;

  @UiThread
  public ShoppingOrderLogisticsDetailAdapter$LogisticsViewHolder_ViewBinding(
      ShoppingOrderLogisticsDetailAdapter.LogisticsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from the layout or the view has another
    // class, and the quoted field name goes into that error message.
    target.mLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.logistics_layout, "field 'mLogisticsLayout'", ViewGroup.class);
    target.mLogisticsStatusTv = Utils.findRequiredViewAsType(source, R.id.logistics_status_tv, "field 'mLogisticsStatusTv'", TextView.class);
    target.mLogisticsTransDateTv = Utils.findRequiredViewAsType(source, R.id.logistics_trans_date_tv, "field 'mLogisticsTransDateTv'", TextView.class);
    target.mTrailLayout = Utils.findRequiredViewAsType(source, R.id.trail_layout, "field 'mTrailLayout'", ViewGroup.class);
    target.mTrailTv = Utils.findRequiredViewAsType(source, R.id.trail_tv, "field 'mTrailTv'", TextView.class);
    target.mLogisticsRecyclerView = Utils.findRequiredViewAsType(source, R.id.logistics_recycler_view, "field 'mLogisticsRecyclerView'", NestedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderLogisticsDetailAdapter.LogisticsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, so a repeated unbind reaches
    // the throw above.
    this.target = null;

    target.mLogisticsLayout = null;
    target.mLogisticsStatusTv = null;
    target.mLogisticsTransDateTv = null;
    target.mTrailLayout = null;
    target.mTrailTv = null;
    target.mLogisticsRecyclerView = null;
  }
}
