/*
 * Mosby ViewState for MePersonSignModifyView; apply makes no calls on the view whether retained or
 * not, so nothing is restored on reattach.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MePersonSignModifyView;

public class MePersonSignModifyViewState implements ViewState<MePersonSignModifyView> {
    @Override
    public void apply(MePersonSignModifyView view, boolean retained) {

    }
}
