/*
 * Workshop view contract that also exposes paging. getPageIndex and getPageSize return values the
 * presenter can read, while the render, page, empty, error and success callbacks push results
 * back.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.WorkShopResult;

public interface MyRefitWorkshopView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void showWorkshopEmpty();
    void showWorkshopError();
    void showWorkshopSuccess();
    void renderWorkshop(WorkShopResult result);
    void showWorkshopPage(int page);
    int getPageIndex();
    int getPageSize();
}
