/*
 * Plain post-adding contract: submit success with awards, errors, two loading indicators and QiNiu
 * tokens for uploads.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface DiscussAddView extends MvpView {

    void addPostDetailSuccess(AwardsBean awardsBean);

    void netWorkError();

    void showError();

    void showLoading();

    void showLoadingAtBottomDialog();

    void hideLoading();

    void hideLoadingAtBottomDialog();

    void showMultipleError(String msg);

    /**
     * The imgPos argument ties each token to one image slot, so several uploads can be matched
     * back to their slots.
     */
    void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult, int imgPos);
}
