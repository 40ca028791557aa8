package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.HotQuesNetRqtResult;

class QAHotPresenter$1 implements Ret2S1pF0pListener<HotQuesNetRqtResult> {
	
	final QAHotPresenter presenter;
	final int qType;
	
	QAHotPresenter$1(QAHotPresenter presenter, int qType){
		this.presenter = presenter;
		this.qType = qType;
	}
	
	@Override
	public void onFailed() {
		if (presenter.isViewAttached()) {
            presenter.getView().netWorkError();
        }
	}

	@Override
	public void onSuccess(HotQuesNetRqtResult result) {
		// A null result and a non-ok status are both reported as a failed refresh.
		if (result == null || !result.getResult().isOk()) {
            if (presenter.isViewAttached()) {
            	presenter.getView().refreshHotQuesFailed();
            }
        } else {
            if (presenter.isViewAttached()) {
            	// The page counter and refresh time change only while the view is attached, so a
            	// result that arrives after detach is dropped.
            	presenter.mPageId = 2;
            	presenter.mIPreferences.getQAPreference()
            			.putLong(presenter.getRefreshTimeKey(qType), System.currentTimeMillis());
            	presenter.getView().refreshHotQuesSuccess(result.getClist());
            }
        }
	}
}
