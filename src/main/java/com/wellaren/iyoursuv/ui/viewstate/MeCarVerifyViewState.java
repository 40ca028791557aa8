/*
 * Mosby ViewState for MeCarVerifyView; apply makes no calls on the view, retained or not, so
 * nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeCarVerifyView;

public class MeCarVerifyViewState implements ViewState<MeCarVerifyView> {
    @Override
    public void apply(MeCarVerifyView view, boolean retained) {

    }
}
