/*
 * Mosby view contract for feedback submission success or failure, network errors and loading
 * toggles.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MeSettingFeedbackView extends MvpView{
    void feedBackSuccess();

    void feedBackFailed();

    void netWorkError();

    void showLoading();

    void hideLoading();
}
