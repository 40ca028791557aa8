/*
 * Mosby view state for MeView whose apply leaves the view unchanged, retained or not.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeView;

public class MeViewState implements ViewState<MeView> {
    @Override
    public void apply(MeView view, boolean retained) {
    }
}
