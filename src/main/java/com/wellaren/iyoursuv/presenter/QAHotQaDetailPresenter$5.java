package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;

class QAHotQaDetailPresenter$5 implements Ret2S1pF0pListener<AwardsBean>{
	
	final QAHotQaDetailPresenter presenter;
	
	QAHotQaDetailPresenter$5(QAHotQaDetailPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(AwardsBean result) {
		// The result is passed to the view even when null.
		if (presenter.isViewAttached()) {
            presenter.getView().addExpAndAssetsSuccess(result);
        }
	}

	@Override
	public void onFailed() {
		if (presenter.isViewAttached()) {
            presenter.getView().addExpAndAssetsFailed();
        }
	}
}
