/*
 * Binds the order row views found under a source view onto the fields of an OrderViewHolder, and
 * clears them again. The constructor looks up each view by resource id and assigns it to the
 * target. unbind nulls those same fields and drops the target, so it must come after construction
 * and can succeed only once.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class OrderViewHolder_ViewBinding<T extends OrderViewHolder> implements Unbinder {
  protected T target;

  public OrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view has the wrong type, and the
    // quoted field name appears in that failure message.
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'mGoodsRecyclerView'", RecyclerView.class);
    // mGoodsLayout is bound as a plain View, so it gets no type check.
    target.mGoodsLayout = Utils.findRequiredView(source, R.id.goods_layout, "field 'mGoodsLayout'");
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderStatusTv = null;
    target.mTimeTv = null;
    target.mGoodsRecyclerView = null;
    target.mGoodsLayout = null;
    target.mGoodsNumTv = null;
    target.mPriceTv = null;
    target.mCancelTv = null;
    target.mConfirmTv = null;

    this.target = null;
  }
}
