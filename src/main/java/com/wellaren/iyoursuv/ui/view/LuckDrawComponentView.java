/*
 * View contract for a luck-draw component screen. It renders a DropGoodsResult and a
 * GetCarListResult (the same type CarRefitPreviewView renders), plus a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.DropGoodsResult;
import com.wellaren.iyoursuv.network.result.refit.GetCarListResult;

public interface LuckDrawComponentView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderDropGoods(DropGoodsResult result);
    void renderCarList(GetCarListResult result);
}
