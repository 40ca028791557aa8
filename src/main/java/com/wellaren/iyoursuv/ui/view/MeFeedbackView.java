/*
 * Mosby view for submitting feedback. It shows feedback types, errors and warnings, toggles the
 * loading and feedback dialogs, reports network errors, and receives a QiNiuTokenResult for an
 * image upload.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.FeedbackTypeListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface MeFeedbackView extends MvpView {
	void hideLoadingDialog();
	void showLoadingDialog();
	void hideFeedbackDialog();
	void onNetworkError();
	void showFeedbackError(final String err);
	void showFeedbackWarning(final String warn);
	void showFeedbackTypes(final FeedbackTypeListResult result);
	void uploadFeedbackImage(final QiNiuTokenResult qiNiuTokenResult);
}
