/*
 * Handles the friend's user info, the last lookup before composing a figure. On success the
 * handler composes the figure from the background, both users' info and icons. On failure the
 * plain background is shown without icons or names.
 */
package com.wellaren.iyoursuv.utils.handler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;

class UserInfoLoadListener implements Ret2S1pF0pListener<UserInfoBean>{

	final Bitmap bg;
	final FigureLoadListener loadListener;
	
	UserInfoLoadListener(final FigureLoadListener mFigureLoadListener, Bitmap mBg) {
		loadListener = mFigureLoadListener;
		bg = mBg;
	}

	@Override
	public void onFailed() {
		loadListener.handler.showCoverImage(loadListener.scoreTagsBean, bg);
	}

	@Override
	public void onSuccess(UserInfoBean friendUserInfo) {
		// When no friend icon was set, the default icon is decoded. If that runs out of memory,
		// the friend's entry is composed without an icon.
		if (loadListener.handler.mUserIcon == null){
			Bitmap defaultBitmap = null;
			try {
				defaultBitmap = BitmapFactory.decodeResource(loadListener.handler.mContext.getResources(), R.drawable.my_msg_icon);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
			loadListener.handler.showCoverImage(bg, loadListener.meInfo, loadListener.meIcon, friendUserInfo, defaultBitmap, loadListener.scoreTagsBean);
		}
		else{
			loadListener.handler.showCoverImage(bg, loadListener.meInfo, loadListener.meIcon, friendUserInfo, loadListener.handler.mUserIcon, loadListener.scoreTagsBean);
		}
	}

}
