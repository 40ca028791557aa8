package com.wellaren.iyoursuv.ui.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;

/**
 * Binds each charge-record row view to its holder field; a missing required id fails with the
 * quoted field name.
 */
public class ChargeRecordViewHolderBinder  <T extends ChargeRecordViewHolder> implements
        ViewBinder<T> {


  @Override
  public void bind(final Finder finder, final T target, Object source) {

    target.recordGoodsImg = finder.castView(finder.findRequiredView(source,R.id.record_goods_img,
        "field 'recordGoodsImg'"), R.id.record_goods_img, "field 'recordGoodsImg'");
    target.recordName = finder.castView(finder.findRequiredView(source,R.id.record_name, "field " +
            "'recordName'"), R.id.record_name, "field 'recordName'");
    target.recordCost = finder.castView(finder.findRequiredView(source,R.id.record_cost, "field " +
            "'recordCost'"), R.id.record_cost, "field 'recordCost'");
    target.recordChargeNum = finder.castView(finder.findRequiredView(source,R.id
            .record_charge_num, "field " +
            "'recordChargeNum'"), R.id.record_charge_num, "field 'recordChargeNum'");
    target.recordDeadLine = finder.castView(finder.findRequiredView(source,R.id.record_dead_line,
            "field " +
            "'recordDeadLine'"), R.id.record_dead_line, "field 'recordDeadLine'");
  }

  /**
   * Clears every view field after the holder is unbound.
   */
  @Override
  public void unbind(T target) {
    target.recordGoodsImg = null;
    target.recordName = null;
    target.recordCost = null;
    target.recordChargeNum = null;
    target.recordDeadLine = null;
  }

}
