/*
 * Hands a list of JoinEnableCarBean to the view and signals through the no-argument onSelectCar,
 * with loading-dialog show and hide.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.JoinEnableCarBean;

import java.util.List;

public interface ChooseJoinCarView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderJoinableCars(List<JoinEnableCarBean> joinAbleCars);
    void onSelectCar();
}
