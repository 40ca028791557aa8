/*
 * Mosby ViewState for MePersonPhoneBandThirdView; apply makes no calls on the view whether
 * retained or not, so nothing is restored on reattach.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MePersonPhoneBandThirdView;

public class MePersonPhoneBandThirdViewState implements ViewState<MePersonPhoneBandThirdView> {
    @Override
    public void apply(MePersonPhoneBandThirdView view, boolean retained) {

    }
}
