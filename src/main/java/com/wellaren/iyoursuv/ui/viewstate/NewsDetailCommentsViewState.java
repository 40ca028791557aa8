/*
 * Mosby view state for NewsDetailCommentsView; apply makes no change to the view whether or not
 * the state was retained.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.NewsDetailCommentsView;

public class NewsDetailCommentsViewState implements ViewState<NewsDetailCommentsView>{

    @Override
    public void apply(NewsDetailCommentsView view, boolean retained) {
    }
}
