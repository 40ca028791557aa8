/*
 * View contract that renders one FamousCarDetailResult and otherwise only shows or hides a loading
 * dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.FamousCarDetailResult;

public interface FamousCarDetailView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderCarDetail(FamousCarDetailResult result);
}
