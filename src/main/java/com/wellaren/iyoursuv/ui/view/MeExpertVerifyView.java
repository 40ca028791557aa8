/*
 * Mosby view contract reporting expert verification success or failure, reference-phone
 * modification success, network errors and loading state.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MeExpertVerifyView extends MvpView{
    void successVerifyExpert();

    void succcessModifyRefPhone();

    void failedVerifyExpert();

    void netWorkError();

    void showLoading();

    void hideLoading();
}
