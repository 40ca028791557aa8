/*
 * Drives two verification flows for MeExpertVerifyView. verifyCard sends a card number to
 * NetService.verifyExpert and reports success or failure; verifyPhone copies chosen fields of the
 * current user from ObroNoContext into a new UserInfoBean along with the given referrer phone,
 * submits it through modifyUserInfo, and on success stores the returned profile in UserModel. Both
 * start with checkNet, and every failure goes through verifyExpertFailed, which hides loading and
 * reports failedVerifyExpert.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.AttentionCarOrIdRqtResult;
import com.wellaren.iyoursuv.network.result.LRMUserInfoNetRqtResult;
import com.wellaren.iyoursuv.ui.view.MeExpertVerifyView;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class MeExpertVerifyPresenter extends
		MvpBasePresenter<MeExpertVerifyView> {

	@Inject UserModel mUserModel;
	@Inject NetService mNetService;

	private Context mContext;
	private BackgroundExecutor mExecutor;

	MeExpertVerifyPresenter(Context context, BackgroundExecutor executor) {
		this.mContext = context;
		this.mExecutor = executor;
	}

	/**
	 * Returns false and reports a network error when NetworkUtil.isNetworkAvailable says no; callers must stop when
	 * it is false.
	 */
	private boolean checkNet() {
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			if (isViewAttached()) {
				getView().netWorkError();
			}
			return false;
		}
		return true;
	}

	/**
	 * Shared failure path for both flows and for the missing-user case; it does nothing when no
	 * view is attached.
	 */
	final void verifyExpertFailed() {
		if (isViewAttached()) {
			getView().hideLoading();
			getView().failedVerifyExpert();
		}
	}

	public void verifyCard(String cardNum) {
		if(!checkNet()){
			return;
		}
		mNetService.verifyExpert(cardNum, new Ret2S1pF0pListener<AttentionCarOrIdRqtResult>() {
			@Override
			public void onSuccess(AttentionCarOrIdRqtResult result) {
				// Loading is hidden before the result is checked, so on failure verifyExpertFailed
				// hides it a second time.
				if (isViewAttached()) {
					getView().hideLoading();
				}
				if (result == null || result.getResult() == null
						|| !result.getResult().isOk()) {
					verifyExpertFailed();
					return;
				}
				if (isViewAttached()) {
					getView().successVerifyExpert();
				}
			}

			@Override
			public void onFailed() {
				verifyExpertFailed();
			}
		});
	}

	public void verifyPhone(final String phone) {
		if (!checkNet()){
			return;
		}
		// This flow shows loading itself before any request is made.
		if (isViewAttached()) {
			getView().showLoading();
		}
		// This runs after showLoading, so a missing current user goes through the shared failure
		// path, which hides loading and reports failure.
		UserInfoBean currUserInfo = ObroNoContext.getInstance()
				.getCurrUserInfo();
		if (currUserInfo == null) {
			verifyExpertFailed();
			return;
		}
		// Five fields come from the current user and the referrer phone is added; every other
		// field of the submitted bean keeps what a new UserInfoBean holds.
		UserInfoBean submitUserInfo = new UserInfoBean();
		submitUserInfo.setIs_third_party(currUserInfo.getIs_third_party());
		submitUserInfo.setSex(currUserInfo.getSex());
		submitUserInfo.setE_verify_status(currUserInfo.getE_verify_status());
		submitUserInfo.setF_verify_status(currUserInfo.getF_verify_status());
		submitUserInfo.setAge(currUserInfo.getAge());
		submitUserInfo.setRef_phone(phone);//设置推荐人手机号码
		mNetService.modifyUserInfo(submitUserInfo,
				new Ret2S1pF1pListener<LRMUserInfoNetRqtResult, Integer>() {

					@Override
					public void onSuccess(LRMUserInfoNetRqtResult result) {
						// As in verifyCard, a missing status is treated as a failure.
						if (result == null || result.getResult() == null
								|| !result.getResult().isOk() || !result.isOk()) {
							verifyExpertFailed();
							return;
						}
						UserInfoBean userInfo = result.getUserInfo();
						if (userInfo == null) {
							verifyExpertFailed();
							return;
						}
						// UserModel stores the profile returned in the reply, not the bean that
						// was submitted.
						mUserModel.updateUserInfo(userInfo);
						if (isViewAttached()) {
							getView().succcessModifyRefPhone();
						}

					}

					@Override
					public void onFailed(Integer ret) {
						// The failure code is not inspected; any code leads to the same failure
						// report.
						verifyExpertFailed();
					}

				});
	}

}
