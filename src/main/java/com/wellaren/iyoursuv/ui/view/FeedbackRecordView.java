/*
 * Extends StateMvpView with loading-dialog control, delivery of a FeedbackListResult and a notice
 * after a refresh.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.FeedbackListResult;

public interface FeedbackRecordView extends StateMvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void showFeedbackList(final FeedbackListResult feedbackListResult);
    void onFeedbackRefreshed();
}
