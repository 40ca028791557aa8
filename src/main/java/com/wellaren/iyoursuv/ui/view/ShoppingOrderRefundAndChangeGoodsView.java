/*
 * Two-way contract for a refund or exchange screen: besides display callbacks, three getters let a
 * caller read the selected positions, refund reason and refund description back from the view.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.ShoppingOrderMallScoreOrderItemsResult;

public interface ShoppingOrderRefundAndChangeGoodsView extends StateMvpView  {
    /**
     * itemPosition ties this stock update, and the count update below, to one row of the item
     * list.
     */
    void showItemStocks(int itemPosition, MallItemStocksValueBean mallItemStocksValueBean);

    void showStatusResult(OnlyStatusBean onlyStatusBean);

    void updateItemCount(int itemPosition, int position);

    int[] getSelectedPositions();

    String getRefundReason();

    String getRefundDescription();

    void showUploadToken(QiNiuTokenResult qiNiuTokenResult);

    void showSubmitSuccess();

    void showOrderItems(ShoppingOrderMallScoreOrderItemsResult result);

    void showToast(CharSequence message);

    void showLoading();

    void hideLoading();

    void showEmptyView();

    void showRefreshing();
}
