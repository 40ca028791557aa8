package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;

class QAHotQaDetailPresenter$4 implements Ret2S1pF0pListener<StatusNetRqtResult> {
	
	final QAHotQaDetailPresenter presenter;
	
	QAHotQaDetailPresenter$4(QAHotQaDetailPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(StatusNetRqtResult result) {
		if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
        }
        // Loading is hidden in every case, but success is only reported for a non-null ok result.
        if (result != null && result.isOk()) {
            if (presenter.isViewAttached()) {
            	presenter.getView().addCommentSuccess();
            }
        }
	}

	@Override
	public void onFailed() {
		// A failure only hides loading and shows no error.
		if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
        }
	}
}
