package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.HotQaCommentsNetRqtResult;

class QAHotQaDetailPresenter$2 implements Ret2S1pF0pListener<HotQaCommentsNetRqtResult>{
	
	final QAHotQaDetailPresenter presenter;
	
	QAHotQaDetailPresenter$2(QAHotQaDetailPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(HotQaCommentsNetRqtResult result) {
		// Loading is hidden first, whatever the result.
		if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
        }
        // Null shows an error; any other result has its comment list shown.
        if (result == null) {
            if (presenter.isViewAttached()) {
            	presenter.getView().showError();
            }
        } else {
            if (presenter.isViewAttached()) {
            	presenter.getView().showHotQuesComments(result.getClist());
            }
        }
	}

	@Override
	public void onFailed() {
		if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showError();
        }
	}
}
