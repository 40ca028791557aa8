/*
 * Forwards clicks to MeShopChargeRecordActivity.OnNoNetReload, which retries the charge-record
 * request for the current page index, with DebouncingOnClickListener filtering rapid repeats.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReloadClickListener extends DebouncingOnClickListener {

  final MeShopChargeRecordActivity_ViewBinding binder;
  final MeShopChargeRecordActivity target;

  ReloadClickListener(MeShopChargeRecordActivity_ViewBinding binder, MeShopChargeRecordActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.OnNoNetReload();
  }
}
