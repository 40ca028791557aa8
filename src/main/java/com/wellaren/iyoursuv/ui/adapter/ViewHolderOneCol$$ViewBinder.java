package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;

/**
 * Looks up and casts each holder field by resource id; findRequiredView fails when a view is
 * absent, so both row layouts must contain all nine ids.
 */
public class ViewHolderOneCol$$ViewBinder<T extends ViewHolderOneCol> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The string names the field only for the error message; the id is what is looked up.
        view = finder.findRequiredView(source, R.id.news_bean_layout, "field 'mNewsBeanLayout'");
        target.mNewsBeanLayout = finder.castView(view, R.id.news_bean_layout, "field 'mNewsBeanLayout'");
        view = finder.findRequiredView(source, R.id.news_preview_img_layout, "field 'mPreviewImgLayout'");
        target.mPreviewImgLayout = finder.castView(view, R.id.news_preview_img_layout, "field 'mPreviewImgLayout'");
        view = finder.findRequiredView(source, R.id.news_bean_trans_img, "field 'mNewsPreViewImg'");
        target.mNewsPreViewImg = finder.castView(view, R.id.news_bean_trans_img, "field 'mNewsPreViewImg'");
        view = finder.findRequiredView(source, R.id.news_from_tv, "field 'mNewsFromTv'");
        target.mNewsFromTv = finder.castView(view, R.id.news_from_tv, "field 'mNewsFromTv'");
        view = finder.findRequiredView(source, R.id.news_title_tv, "field 'mNewsTitleTv'");
        target.mNewsTitleTv = finder.castView(view, R.id.news_title_tv, "field 'mNewsTitleTv'");
        view = finder.findRequiredView(source, R.id.news_commit_time_tv, "field 'mCommitTimeTv'");
        target.mCommitTimeTv = finder.castView(view, R.id.news_commit_time_tv, "field 'mCommitTimeTv'");
        view = finder.findRequiredView(source, R.id.news_favorite_num_tv, "field 'mFavorNumTv'");
        target.mFavorNumTv = finder.castView(view, R.id.news_favorite_num_tv, "field 'mFavorNumTv'");
        view = finder.findRequiredView(source, R.id.news_read_num_tv, "field 'mReadNumTv'");
        target.mReadNumTv = finder.castView(view, R.id.news_read_num_tv, "field 'mReadNumTv'");
        view = finder.findRequiredView(source, R.id.news_comment_tv, "field 'mCommentNumTv'");
        target.mCommentNumTv = finder.castView(view, R.id.news_comment_tv, "field 'mCommentNumTv'");
    }

    /**
     * Nulls every bound field so the holder no longer keeps the row's views alive.
     */
    @Override public void unbind(T target) {
        target.mNewsBeanLayout = null;
        target.mPreviewImgLayout = null;
        target.mNewsPreViewImg = null;
        target.mNewsFromTv = null;
        target.mNewsTitleTv = null;
        target.mCommitTimeTv = null;
        target.mFavorNumTv = null;
        target.mReadNumTv = null;
        target.mCommentNumTv = null;
    }
}
