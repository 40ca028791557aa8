/*
 * Callbacks for a goods list screen: a first result, further results, search history and an empty
 * state, with StateMvpView's loading and error hooks.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.result.GoodsListResult;

import java.util.List;

public interface ShopGoodsListView extends StateMvpView {
    void showGoodsList(GoodsListResult result, int loadState);
    void showMoreGoods(GoodsListResult result, int loadState);
    void hideLoading();

    void showSearchHistory(List<SearchHistoryBean> newSearchHistoryBeanList);

    void showEmptyGoods();
}
