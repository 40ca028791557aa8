/*
 * Handles the background load of a tag's image URL, the first step of building a figure. A null or
 * failed background falls back to the handler's default image. Otherwise the friend's user info is
 * fetched, and UserInfoLoadListener carries this background, the stored current-user info and the
 * current-user icon into the compose step.
 */
package com.wellaren.iyoursuv.utils.handler;

import android.graphics.Bitmap;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.ScoreTagsBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.library.image.Imager.ImgLoadListener;

class FigureLoadListener implements ImgLoadListener{

	final TagFigureHandler handler;
	final ScoreTagsBean scoreTagsBean;
	final String friendUserId;
	final UserInfoBean meInfo;
	final Bitmap meIcon;

	FigureLoadListener(final TagFigureHandler mTagFigureHandler, final ScoreTagsBean mScoreTagsBean, String mFriendUserId,
			UserInfoBean mMeInfo, Bitmap mMeIcon) {
		this.handler = mTagFigureHandler;
		scoreTagsBean = mScoreTagsBean;
		friendUserId = mFriendUserId;
		meInfo = mMeInfo;
		meIcon = mMeIcon;
	}

	@Override
	public void onSuccess(String complexUrl, final Bitmap bg) {
		if (bg == null){
			handler.showDefaultBg(scoreTagsBean);
		}
		else{
			ObroNoContext.getInstance().getUserInfoDBAndNet(friendUserId, new UserInfoLoadListener(this, bg));
		}
	}

	@Override
	public void onFailed(String url) {
		handler.showDefaultBg(scoreTagsBean);
	}
}
