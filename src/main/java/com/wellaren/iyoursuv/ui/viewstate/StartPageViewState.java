/*
 * Mosby view state for StartPageView; apply restores nothing, so the view keeps whatever it shows.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.StartPageView;

public class StartPageViewState implements ViewState<StartPageView> {
    @Override
    public void apply(StartPageView view, boolean retained) {
    }
}
