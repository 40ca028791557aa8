/*
 * Mosby ViewState for MePersonNicknameModifyView; apply makes no calls on the view whether
 * retained or not, so nothing is restored on reattach.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MePersonNicknameModifyView;

public class MePersonNicknameModifyViewState implements ViewState<MePersonNicknameModifyView> {
    @Override
    public void apply(MePersonNicknameModifyView view, boolean retained) {

    }
}
