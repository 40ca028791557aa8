/*
 * Mosby ViewState for MeShopGoodsDetailView; apply makes no calls on the view whether retained or
 * not, so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeShopGoodsDetailView;

public class MeShopGoodsDetailViewState implements ViewState<MeShopGoodsDetailView> {
    @Override
    public void apply(MeShopGoodsDetailView view, boolean retained) {

    }
}
