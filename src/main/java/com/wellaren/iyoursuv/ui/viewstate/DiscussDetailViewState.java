/*
 * Mosby ViewState for DiscussDetailView; apply makes no calls on the view whether retained or not,
 * so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.DiscussDetailView;

public class DiscussDetailViewState implements ViewState<DiscussDetailView> {
    @Override
    public void apply(DiscussDetailView view, boolean retained) {

    }
}
