/*
 * Loads pages of scores the user has received and passes them to the attached MeCommentGotView.
 * loadMeGotScores checks connectivity, requests the current page from NetService, and on a valid
 * reply advances the page and shows the data; all other outcomes report networkError or
 * meGotScoresGetFailed.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.GetScoreInfosBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.GetMeScoresRqtResult;
import com.wellaren.iyoursuv.ui.view.MeCommentGotView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class MeCommentGotPresenter extends MvpBasePresenter<MeCommentGotView> {

	@Inject
	NetService mNetService;
	private Context mContext;
	/**
	 * Page to request next; starts at 1 and grows by one per successful reply that reaches an
	 * attached view.
	 */
	int mGotScoresPageid = 1;

	MeCommentGotPresenter(Context context) {
		this.mContext = context;
	}

	public void loadMeGotScores() {
		// net status check
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			if (isViewAttached()) {
				getView().networkError();
			}
			return;
		}
		mNetService.getMeGotScores(mGotScoresPageid, new Ret2S1pF0pListener<GetMeScoresRqtResult>() {

			@Override
			public void onSuccess(GetMeScoresRqtResult result) {
				if (result == null || result.getResult() == null
						|| !result.getResult().isOk()) {
					if (isViewAttached()) {
						getView().meGotScoresGetFailed();
					}
					return;
				}
				GetScoreInfosBean scoreInfos = result.getScoreInfos();
				if (scoreInfos == null) {
					if (isViewAttached()) {
						getView().meGotScoresGetFailed();
					}
					return;
				}
				if (isViewAttached()) {
					// The view gets the already advanced number: the first success turns 1 into 2
					// and shows 2. With no view attached the increment is skipped, so the same
					// page is requested again.
					mGotScoresPageid ++;
					getView().showMeGotScores(
							mGotScoresPageid, scoreInfos);
				}
			}

			@Override
			public void onFailed() {
				if (isViewAttached()) {
					getView().meGotScoresGetFailed();
				}
			}
		});
	}
}
