/*
 * Mosby ViewState for MeShopView; apply ignores both the view and the retained flag, restoring
 * nothing.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeShopView;

public class MeShopVewState implements ViewState<MeShopView> {
    @Override
    public void apply(MeShopView view, boolean retained) {

    }
}
