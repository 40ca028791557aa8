/*
 * Mosby ViewState for DiscussView; apply makes no calls on the view, retained or not, so nothing
 * is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.DiscussView;

public class DiscussViewState implements ViewState<DiscussView> {
    @Override
    public void apply(DiscussView view, boolean retained) {

    }
}
