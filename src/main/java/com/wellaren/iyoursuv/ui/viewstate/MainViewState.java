/*
 * Mosby ViewState for MainView; apply ignores both the view and the retained flag, restoring
 * nothing.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MainView;

public class MainViewState implements ViewState<MainView> {
    @Override
    public void apply(MainView view, boolean retained) {

    }
}
