/*
 * Mosby view contract for nickname modification results, network errors and loading state, plus a
 * separate callback for showing the name limit.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MePersonNicknameModifyView extends MvpView{
    void userNicknameModifySuccess();

    void userNicknameModifyFailed();

    void netWorkError();

    void showLoading();

    void hideLoading();

    void showNameLimit();
}
