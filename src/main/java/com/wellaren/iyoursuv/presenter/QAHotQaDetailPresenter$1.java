package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.HotQuesNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;

class QAHotQaDetailPresenter$1 implements Ret2S1pF0pListener<HotQuesNetRqtResult> {
	
	final int opType;
	final int pageId;
	final QAHotQaDetailPresenter presenter;
	
	QAHotQaDetailPresenter$1(QAHotQaDetailPresenter presenter,int opType,int pageId){
		this.presenter = presenter;
		this.opType = opType;
		this.pageId = pageId;
	}
	
	@Override
	public void onSuccess(HotQuesNetRqtResult result) {
		// Loading is hidden before the result is checked, so it is hidden on both branches.
		if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
        }
        // A null result shows an error; a non-null one is shown without checking its status.
        if (result == null) {
            if (presenter.isViewAttached()) {
            	presenter.getView().showError();
            }
        } else {
            if (presenter.isViewAttached()) {
            	presenter.getView().showHotQueses(result.getClist());
            }

            // Only the first page of type 1 is stored, which is what the offline path reads back.
            if (opType == 1 && pageId == 1) {
            	presenter.mPreference.getTopPreference()
                        .putString("share_preferences_discover_list",
                                JsonUtil.objectToJson(result));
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
