/*
 * MVP view that receives a news search result for series comparison, tagged by an int type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;

public interface CarSeriesPKNewsView extends MvpView {

    void showPkNews(NewsSearchResult newsSearchResult, int type);
}
