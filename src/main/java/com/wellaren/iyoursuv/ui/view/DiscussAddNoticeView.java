/*
 * Notice posting callbacks: success or a failure message, error and loading states, and delivery
 * of an upload token for QiNiu.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface DiscussAddNoticeView extends MvpView {

    void addNoticeSuccess();

    void addNoticeFailed(String errorMsg);

    void netWorkError();

    void showError();

    void showLoading();

    void hideLoading();

    /**
     * The token result is handed to the view, which then performs or continues the upload itself.
     */
    void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult);
}
