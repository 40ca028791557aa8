/*
 * Mosby view state for NewsListView; apply restores nothing, so the view keeps whatever it already
 * shows.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.NewsListView;

public class NewsListViewState implements ViewState<NewsListView> {

    @Override
    public void apply(NewsListView view, boolean retained) {
    }
}
