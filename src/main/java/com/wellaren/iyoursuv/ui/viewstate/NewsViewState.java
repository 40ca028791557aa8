/*
 * Mosby view state for NewsView whose apply leaves the view unchanged, retained or not.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.NewsView;

public class NewsViewState implements ViewState<NewsView> {
    
    @Override
    public void apply(NewsView view, boolean retained) {
    }
}
