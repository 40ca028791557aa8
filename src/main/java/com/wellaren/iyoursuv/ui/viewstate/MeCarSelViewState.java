/*
 * Mosby ViewState for MeCarSelView; apply makes no calls on the view, retained or not, so nothing
 * is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeCarSelView;

public class MeCarSelViewState implements ViewState<MeCarSelView>{
    @Override
    public void apply(MeCarSelView view, boolean retained) {

    }
}
