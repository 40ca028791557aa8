/*
 * Presenter for the community fragment that requests achievement awards through AchievementModel
 * and the sign-in status through NetService, passing results to CommunityFragmentView while it is
 * attached. Both collaborators are @Inject fields set by
 * CommunityFragmentPresenter_MembersInjector after construction, so neither request may run before
 * injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.ui.view.CommunityFragmentView;

import javax.inject.Inject;

public class CommunityFragmentPresenter extends MvpBasePresenter<CommunityFragmentView> {

	@Inject
	NetService mNetService;
	@Inject
	AchievementModel mAchievementModel;

	CommunityFragmentPresenter(Context context) {

	}

	/**
	 * 获取成就奖励列表
	 */
	public void getAwards(int user_id, int page) {
		// Success and failure share one view method: success passes the bean with a null error
		// code, failure passes null with the error code, so the view has to check which argument
		// is set.
		mAchievementModel.getAwards(
				page, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {

					@Override
					public void onSuccess(AchievementAwardsBean achievementAwardsBean) {
						if (isViewAttached()) {
							getView().resultGetAchievementAwards(achievementAwardsBean, null);
						}
					}

					@Override
					public void onFailed(String errorCode) {
						if (isViewAttached()) {
							getView().resultGetAchievementAwards(null, errorCode);
						}
					}
				});
	}

	/**
	 * 获取签到状态
	 */
	public void getSignInStatus() {
		// Only a successful result reaches the view; a failed request leaves the view unchanged.
		mNetService.getSignInStatus(new Ret2S1pF0pListener<SignInStatusResult>() {
			@Override
			public void onSuccess(SignInStatusResult signInStatusResult) {
				if (isViewAttached()) {
					getView().getSignInStatusSuccess(signInStatusResult);
				}
			}

			@Override
			public void onFailed() {

			}
		});
	}
}
