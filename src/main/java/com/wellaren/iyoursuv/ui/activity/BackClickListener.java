/*
 * Forwards clicks to MeShopChargeRecordActivity.onClick, which closes the activity, with
 * DebouncingOnClickListener filtering rapid repeats; both references are set once at construction.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

  final MeShopChargeRecordActivity_ViewBinding binder;
  final MeShopChargeRecordActivity target;

  BackClickListener(MeShopChargeRecordActivity_ViewBinding binder, MeShopChargeRecordActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick();
  }
}
