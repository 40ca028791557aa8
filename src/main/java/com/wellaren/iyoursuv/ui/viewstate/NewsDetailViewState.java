/*
 * Mosby view state for NewsDetailView; apply restores nothing, so the view keeps whatever it
 * already shows.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;

public class NewsDetailViewState implements ViewState<NewsDetailView> {

    @Override
    public void apply(NewsDetailView view, boolean retained) {
    }
}
