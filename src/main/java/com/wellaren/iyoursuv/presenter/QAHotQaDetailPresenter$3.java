package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;

class QAHotQaDetailPresenter$3 implements Ret2S1pF0pListener<StatusNetRqtResult> {
	
	final QAHotQaDetailPresenter presenter;
	
	QAHotQaDetailPresenter$3(QAHotQaDetailPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(StatusNetRqtResult result) {
		// Only a non-null ok result is reported; failures give the view no callback.
		if (result != null && result.isOk()) {
            if (presenter.isViewAttached()) {
            	presenter.getView().addFavorSuccess();
            }
        }
	}

	@Override
	public void onFailed() {

	}
}
