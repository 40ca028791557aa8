/*
 * Mosby view for a feedback detail screen. It receives the FeedbackDetailResult, separate error
 * and warning strings, and loading and feedback dialog toggles.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.FeedbackDetailResult;

public interface FeedbackDetailView extends MvpView {
	void hideFeedbackDialog();
	void showLoadingDialog();
	void hideLoadingDialog();
	void showFeedbackError(final String err);
	void showFeedbackWarning(final String warn);
	void showFeedbackDetail(final FeedbackDetailResult result);
}
