/*
 * Mosby ViewState for MePersonPhoneModifyView; apply makes no calls on the view whether retained
 * or not, so nothing is restored on reattach.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MePersonPhoneModifyView;

public class MePersonPhoneModifyViewState implements ViewState<MePersonPhoneModifyView> {
    @Override
    public void apply(MePersonPhoneModifyView view, boolean retained) {

    }
}
