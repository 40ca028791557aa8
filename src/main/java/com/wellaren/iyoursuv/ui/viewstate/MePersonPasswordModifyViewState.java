/*
 * Mosby ViewState for MePersonPasswordModifyView; apply makes no calls on the view whether
 * retained or not, so nothing is restored on reattach.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MePersonPasswordModifyView;

public class MePersonPasswordModifyViewState implements ViewState<MePersonPasswordModifyView> {
    @Override
    public void apply(MePersonPasswordModifyView view, boolean retained) {

    }
}
