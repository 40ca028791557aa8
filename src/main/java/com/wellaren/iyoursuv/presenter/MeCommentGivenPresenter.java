/*
 * Loads pages of scores the user has given and passes them to the attached MeCommentGivenView.
 * loadMeGivenScores checks connectivity, requests the current page from NetService, and on a valid
 * reply advances the page and shows the data; every other outcome reports networkError or
 * failedGetGivenScores.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.GiveScoreInfosBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.GiveMeScoresRqtResult;
import com.wellaren.iyoursuv.ui.view.MeCommentGivenView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class MeCommentGivenPresenter extends MvpBasePresenter<MeCommentGivenView> {

	@Inject NetService mNetService;

	private Context mContext;
	/**
	 * Page to request next; starts at 1 and grows by one per successful reply seen by an attached
	 * view.
	 */
	int mGiveScoresPageid = 1;

	MeCommentGivenPresenter(Context context) {
		this.mContext = context;
	}

	public void loadMeGivenScores() {
		// net status check
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			if (isViewAttached()) {
				getView().networkError();
			}
			return;
		}
		mNetService.getMeGivenScores(mGiveScoresPageid, new Ret2S1pF0pListener<GiveMeScoresRqtResult>() {
			@Override
			public void onSuccess(GiveMeScoresRqtResult result) {
				if (result == null || result.getResult() == null
						|| !result.getResult().isOk()) {
					if (isViewAttached()) {
						getView().failedGetGivenScores();
					}
					return;
				}
				GiveScoreInfosBean scoreInfos = result.getScoreInfos();
				if (scoreInfos == null) {
					if (isViewAttached()) {
						getView().failedGetGivenScores();
					}
					return;
				}
				if (isViewAttached()) {
					// The increment comes before the call, so the view gets the next page number:
					// the first success moves 1 to 2 and passes 2. Because it sits inside the
					// attachment check, a reply that arrives with no view attached leaves the page
					// unchanged.
					mGiveScoresPageid ++;
					getView().showMeGivenScores(
							mGiveScoresPageid, scoreInfos);
				}
			}

			@Override
			public void onFailed() {
				if (isViewAttached()) {
					getView().failedGetGivenScores();
				}
			}
		});
	}
}
