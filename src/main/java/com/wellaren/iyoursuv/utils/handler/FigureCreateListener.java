/*
 * Handles the result of building one composed tag figure. On success it caches the figure in the
 * handler's soft-reference map under the tag URL, shows it in the waiting views and posts a
 * RefreshTagFigureEvent on the default EventBus. On failure it clears the views for that tag by
 * passing a null bitmap.
 */
package com.wellaren.iyoursuv.utils.handler;

import android.graphics.Bitmap;

import com.wellaren.iyoursuv.eventbus.ObroNoEvent.RefreshTagFigureEvent;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.ScoreTagsBean;
import com.wellaren.library.utils.log.ObroNoLog;

import de.greenrobot.event.EventBus;

import java.lang.ref.SoftReference;

class FigureCreateListener implements Ret2S1pF0pListener<Bitmap>{

	final TagFigureHandler handler;
	final ScoreTagsBean scoreTagsBean;
	
	FigureCreateListener(final TagFigureHandler mTagFigureHandler, final ScoreTagsBean mScoreTagsBean) {
		this.handler = mTagFigureHandler;
		scoreTagsBean = mScoreTagsBean;
	}

	@Override
	public void onFailed() {
		handler.showCoverImage(scoreTagsBean, null);
		ObroNoLog.debug("common", TagFigureHandler.TAG + "--getView++加载图片失败++" + "tagName:" + scoreTagsBean.getTagName());
	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		// Caching comes first, so a later showEvaTagFigure or getTagFigure for this URL finds the
		// figure without rebuilding it.
		handler.mFigureBitmaps.put(scoreTagsBean.getTagUrl(), new SoftReference<Bitmap>(bitmap));
		handler.showCoverImage(scoreTagsBean, bitmap);
		ObroNoLog.debug("common", TagFigureHandler.TAG + "--getView++加载图片成功++" + "tagName:" + scoreTagsBean.getTagName());
		EventBus.getDefault().post(new RefreshTagFigureEvent());
	}
}
