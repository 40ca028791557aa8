/*
 * Binds the five views of a charge record row to the holder's fields and clears them again on
 * unbind.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ChargeRecordViewHolder_ViewBinding implements Unbinder {
  private ChargeRecordViewHolder target;

  /**
   * source is the row's root view, in which each id is looked up.
   */
  public ChargeRecordViewHolder_ViewBinding(ChargeRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks the id or holds a view of another type.
    target.recordGoodsImg = Utils.findRequiredViewAsType(source, R.id.record_goods_img, "field 'recordGoodsImg'", ImageView.class);
    target.recordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'recordName'", TextView.class);
    target.recordCost = Utils.findRequiredViewAsType(source, R.id.record_cost, "field 'recordCost'", TextView.class);
    target.recordChargeNum = Utils.findRequiredViewAsType(source, R.id.record_charge_num, "field 'recordChargeNum'", TextView.class);
    target.recordDeadLine = Utils.findRequiredViewAsType(source, R.id.record_dead_line, "field 'recordDeadLine'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeRecordViewHolder target = this.target;
    // A second unbind throws; the target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordGoodsImg = null;
    target.recordName = null;
    target.recordCost = null;
    target.recordChargeNum = null;
    target.recordDeadLine = null;
  }
}
