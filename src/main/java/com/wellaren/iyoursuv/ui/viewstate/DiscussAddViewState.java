/*
 * Mosby ViewState for DiscussAddView; apply makes no calls on the view, retained or not, so
 * nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.DiscussAddView;

public class DiscussAddViewState implements ViewState<DiscussAddView> {
    @Override
    public void apply(DiscussAddView view, boolean retained) {

    }
}
