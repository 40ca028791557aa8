/*
 * Rich-post editor contract without tag-label loading: draft save and delete results, submit
 * results, two loading indicators, error reporting and the QiNiu upload token.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface DiscussAddRichView extends MvpView {

    void saveDraftsNetworkSuccess();

    void saveDraftsNetworkFail();

    void addPostFailed();

    void addPostDetailSuccess(AwardsBean awardsBean);

    void deleteDraftsNetworkSuccess();

    void deleteDraftsNetworkFail();

    void netWorkError();

    void showError();

    void showLoading();

    /**
     * The bottom-dialog loader is separate from showLoading and is closed by
     * hideLoadingAtBottomDialog, not hideLoading.
     */
    void showLoadingAtBottomDialog();

    void hideLoading();

    void hideLoadingAtBottomDialog();

    void showMultipleError(String content);

    /**
     * Unlike DiscussAddView, this token callback carries no image position.
     */
    void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult);
}
