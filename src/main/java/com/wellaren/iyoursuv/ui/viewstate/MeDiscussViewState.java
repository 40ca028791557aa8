/*
 * Mosby ViewState for MeDiscussView; apply makes no calls on the view, retained or not, so nothing
 * is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeDiscussView;

public class MeDiscussViewState implements ViewState<MeDiscussView> {
    @Override
    public void apply(MeDiscussView view, boolean retained) {

    }
}
