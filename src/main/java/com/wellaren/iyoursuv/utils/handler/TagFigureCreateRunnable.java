/*
 * Composes one tag figure from a background, icons and user info, then reports the result. The
 * number of configs in the ScoreTagsBean picks the layout. One config draws only the friend. Two
 * configs draw the current user from the first config and the friend from the second. Any other
 * count produces no figure.
 */
package com.wellaren.iyoursuv.utils.handler;

import android.graphics.Bitmap;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.ScoreTagsBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.library.executor.BackgroundCallRunnable;

/**
 * 生成标签图异步任务
 *   
 */
class TagFigureCreateRunnable extends BackgroundCallRunnable<Bitmap>{

	final TagFigureHandler handler;
	final Bitmap mBg;
	final UserInfoBean mMeInfoBean;
	final Bitmap mMeIcon;
	final UserInfoBean mUserInfoBean;
	final Bitmap mUserIcon;
	final ScoreTagsBean mScoreTagsBean;
	final Ret2S1pF0pListener<Bitmap> mListener;
	
	TagFigureCreateRunnable(final TagFigureHandler mTagFigureHandler, final Bitmap bgBitmap, final UserInfoBean myUserInfo, 
			final Bitmap myIcon, final UserInfoBean friendUserInfo, final Bitmap friendIcon, final ScoreTagsBean scoreTagsBean,
			final Ret2S1pF0pListener<Bitmap> ret2S1pF0pListener){
		handler = mTagFigureHandler;
		mBg = bgBitmap;
		mMeInfoBean = myUserInfo;
		mMeIcon = myIcon;
		mUserInfoBean = friendUserInfo;
		mUserIcon = friendIcon;
		mScoreTagsBean = scoreTagsBean;
		mListener = ret2S1pF0pListener;
	}
	
	@Override
	public Bitmap runAsync() {
		Bitmap totalBitmap = null;
		switch(mScoreTagsBean.getScoreTagConfigs().size()){
			case 1:
				// 显示一个标签图
				totalBitmap = handler.createOneRoleTagFigure(mBg, mUserIcon, mUserInfoBean, mScoreTagsBean);
				break;
			case 2:
				// 显示两个标签图
				totalBitmap = handler.createTwoRoleTagFigure(mBg, mUserIcon, mMeIcon, mUserInfoBean, mMeInfoBean, mScoreTagsBean);
				break;
			default:	
				break;
		}
		return totalBitmap;
	}
	
	@Override
	public void postExecute(Bitmap result) {
        // A non-null result counts as success and null counts as failure. Null comes from a config
        // count other than one or two, or from a build method that returned null.
        if (mListener != null){
        	if (result != null){
        		mListener.onSuccess(result);
        	}
        	else{
        		mListener.onFailed();
        	}
        }
	}
}
