/*
 * Mosby ViewState for HaveAccountLoginView; apply makes no calls on the view whether retained or
 * not, so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.HaveAccountLoginView;

public class HaveAccountLoginViewState implements ViewState<HaveAccountLoginView> {
    @Override
    public void apply(HaveAccountLoginView view, boolean retained) {

    }
}
