/*
 * Profile view built on NetworkStateMvpView. It shows user info and modified info, uploads an
 * avatar from a QiNiuTokenResult and an image path, and reports save and refresh.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.ModifyUserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface MePersonInfoView extends NetworkStateMvpView {

	void showUserInfo(final UserInfoDataBean userInfoDataBean);
	void showModifyInfo(@NonNull final ModifyUserInfoDataBean modifyUserInfoDataBean);
	void hideLoadingDialog();
	void showLoadingDialog();
	void uploadAvatar(final QiNiuTokenResult tokenResult, String imgPath);
	void onPersonInfoSaved();
	void onPersonInfoRefreshed();
}
