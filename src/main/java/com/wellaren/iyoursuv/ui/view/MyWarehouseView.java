/*
 * Callbacks for a warehouse screen: it renders the warehouse data and the result of batch-opening
 * gift boxes. It also shows an item count or an open failure, and has two separate empty
 * callbacks, showEmptyState and showWarehouseEmpty.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.BatchOpenGiftBoxResult;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;

public interface MyWarehouseView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void showOpenFailure();
    void showItemCount(int count);
    void showEmptyState();
    void renderWarehouseData(WarehouseDataResult result);
    void renderBatchOpenResult(BatchOpenGiftBoxResult result);
    void showWarehouseEmpty();
}
