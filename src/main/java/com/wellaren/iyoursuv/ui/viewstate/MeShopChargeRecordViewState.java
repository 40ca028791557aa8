/*
 * Mosby ViewState for MeShopChargeRecordView; apply makes no calls on the view whether retained or
 * not, so nothing is restored on reattach.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeShopChargeRecordView;

public class MeShopChargeRecordViewState implements ViewState<MeShopChargeRecordView> {

    @Override
    public void apply(MeShopChargeRecordView view, boolean retained) {

    }
}
