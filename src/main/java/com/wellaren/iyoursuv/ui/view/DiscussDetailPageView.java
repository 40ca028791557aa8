/*
 * Post detail page callbacks for showing a post with its follow-ups, loading and error states, and
 * operation results. It does not extend MvpView.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;

public interface DiscussDetailPageView {
    void showPostAFollowDetail(
            PostAFollowDetailNetRqtResult
                    postAFollowDetailNetRqtResult);

    void netWorkError();

    void showError();

    void showLoading();

    void hideLoading();

    /**
     * Operation outcomes come in two forms: a failure carries the error message, while success
     * takes no arguments.
     */
    void opFailed(String errMsg);

    void opSuccess();
}
