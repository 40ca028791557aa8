/*
 * Mosby view contract for signature modification success or failure, network errors and loading
 * indicator toggles.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MePersonSignModifyView extends MvpView{
    void userSignModifySuccess();

    void userSignModifyFailed();

    void netWorkError();

    void showLoading();

    void hideLoading();
}
