package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.HotQuesNetRqtResult;

class QAHotPresenter$2 implements Ret2S1pF0pListener<HotQuesNetRqtResult> {
	
	final QAHotPresenter presenter;
	
	QAHotPresenter$2(QAHotPresenter presenter){
		this.presenter = presenter;
	}
	
	@Override
	public void onFailed() {
		if (presenter.isViewAttached()) {
            presenter.getView().loadMoreHotQuesFailed();
        }
	}

	@Override
	public void onSuccess(HotQuesNetRqtResult result) {
		// A null or non-ok result counts as a failed load.
		if (result == null || !result.getResult().isOk()) {
            if (presenter.isViewAttached()) {
            	presenter.getView().loadMoreHotQuesFailed();
            }
        } else {
            if (presenter.isViewAttached()) {
            	// The page only advances on success with an attached view, so a failed page is
            	// asked for again next time.
            	presenter.mPageId++;
            	presenter.getView().loadMoreHotQuesSuccess(result.getClist());
            }
        }
	}
}
