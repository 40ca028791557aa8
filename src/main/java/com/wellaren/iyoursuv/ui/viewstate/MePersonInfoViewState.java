/*
 * Mosby ViewState for MePersonInfoView; apply makes no calls on the view whether retained or not,
 * so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MePersonInfoView;

public class MePersonInfoViewState implements ViewState<MePersonInfoView> {
    @Override
    public void apply(MePersonInfoView view, boolean retained) {

    }
}
