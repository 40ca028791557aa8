/*
 * Mosby ViewState for MeExpertVerifyView; apply makes no calls on the view whether retained or
 * not, so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeExpertVerifyView;

public class MeExpertVerifyViewState implements ViewState<MeExpertVerifyView> {
    @Override
    public void apply(MeExpertVerifyView view, boolean retained) {

    }
}
