/*
 * Callbacks for a screen that shows one GoodsListResult and then hides its loading view.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.GoodsListResult;

public interface ShopListView extends StateMvpView {
    void showGoodsList(GoodsListResult result);
    void hideLoadingView();
}
