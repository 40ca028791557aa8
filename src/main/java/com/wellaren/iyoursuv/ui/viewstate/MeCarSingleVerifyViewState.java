/*
 * Mosby ViewState for MeCarSingleVerifyView; apply makes no calls on the view whether retained or
 * not, so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeCarSingleVerifyView;

public class MeCarSingleVerifyViewState implements ViewState<MeCarSingleVerifyView> {
    @Override
    public void apply(MeCarSingleVerifyView view, boolean retained) {

    }
}
