package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;

/**
 * Binds the eighteen fields for both cells; each id must exist in the two-column layout or binding
 * fails.
 */
public class ViewHolderTwoCols$$ViewBinder<T extends ViewHolderTwoCols> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The left-cell ids fill the First fields and the right-cell ids the Second fields;
        // swapping them would swap the cells.
        view = finder.findRequiredView(source, R.id.news_bean_left_layout, "field 'mFirstNewsLayout'");
        target.mFirstNewsLayout = finder.castView(view, R.id.news_bean_left_layout, "field 'mFirstNewsLayout'");
        view = finder.findRequiredView(source, R.id.news_left_preview_img_layout, "field 'mFirstPreviewImgLayout'");
        target.mFirstPreviewImgLayout = finder.castView(view, R.id.news_left_preview_img_layout, "field 'mFirstPreviewImgLayout'");
        view = finder.findRequiredView(source, R.id.news_left_bean_trans_img, "field 'mFirstNewsPreViewImg'");
        target.mFirstNewsPreViewImg = finder.castView(view, R.id.news_left_bean_trans_img, "field 'mFirstNewsPreViewImg'");
        view = finder.findRequiredView(source, R.id.news_left_from_tv, "field 'mFirstNewsFromTv'");
        target.mFirstNewsFromTv = finder.castView(view, R.id.news_left_from_tv, "field 'mFirstNewsFromTv'");
        view = finder.findRequiredView(source, R.id.news_left_title_tv, "field 'mFirstNewsTitleTv'");
        target.mFirstNewsTitleTv = finder.castView(view, R.id.news_left_title_tv, "field 'mFirstNewsTitleTv'");
        view = finder.findRequiredView(source, R.id.news_left_commit_time_tv, "field 'mFirstCommitTimeTv'");
        target.mFirstCommitTimeTv = finder.castView(view, R.id.news_left_commit_time_tv, "field 'mFirstCommitTimeTv'");
        view = finder.findRequiredView(source, R.id.news_left_favorite_num_tv, "field 'mFirstFavorNumTv'");
        target.mFirstFavorNumTv = finder.castView(view, R.id.news_left_favorite_num_tv, "field 'mFirstFavorNumTv'");
        view = finder.findRequiredView(source, R.id.news_left_read_num_tv, "field 'mFirstReadNumTv'");
        target.mFirstReadNumTv = finder.castView(view, R.id.news_left_read_num_tv, "field 'mFirstReadNumTv'");
        view = finder.findRequiredView(source, R.id.news_left_comment_tv, "field 'mFirstCommentNumTv'");
        target.mFirstCommentNumTv = finder.castView(view, R.id.news_left_comment_tv, "field 'mFirstCommentNumTv'");
        // The right cell's outer layout is the view hidden or shown for rows with one or two
        // items.
        view = finder.findRequiredView(source, R.id.news_bean_right_layout, "field 'mSecondNewsLayout'");
        target.mSecondNewsLayout = finder.castView(view, R.id.news_bean_right_layout, "field 'mSecondNewsLayout'");
        view = finder.findRequiredView(source, R.id.news_right_preview_img_layout, "field 'mSecondPreviewImgLayout'");
        target.mSecondPreviewImgLayout = finder.castView(view, R.id.news_right_preview_img_layout, "field 'mSecondPreviewImgLayout'");
        view = finder.findRequiredView(source, R.id.news_right_bean_trans_img, "field 'mSecondNewsPreViewImg'");
        target.mSecondNewsPreViewImg = finder.castView(view, R.id.news_right_bean_trans_img, "field 'mSecondNewsPreViewImg'");
        view = finder.findRequiredView(source, R.id.news_right_from_tv, "field 'mSecondNewsFromTv'");
        target.mSecondNewsFromTv = finder.castView(view, R.id.news_right_from_tv, "field 'mSecondNewsFromTv'");
        view = finder.findRequiredView(source, R.id.news_right_title_tv, "field 'mSecondNewsTitleTv'");
        target.mSecondNewsTitleTv = finder.castView(view, R.id.news_right_title_tv, "field 'mSecondNewsTitleTv'");
        view = finder.findRequiredView(source, R.id.news_right_commit_time_tv, "field 'mSecondCommitTimeTv'");
        target.mSecondCommitTimeTv = finder.castView(view, R.id.news_right_commit_time_tv, "field 'mSecondCommitTimeTv'");
        view = finder.findRequiredView(source, R.id.news_right_favorite_num_tv, "field 'mSecondFavorNumTv'");
        target.mSecondFavorNumTv = finder.castView(view, R.id.news_right_favorite_num_tv, "field 'mSecondFavorNumTv'");
        view = finder.findRequiredView(source, R.id.news_right_read_num_tv, "field 'mSecondReadNumTv'");
        target.mSecondReadNumTv = finder.castView(view, R.id.news_right_read_num_tv, "field 'mSecondReadNumTv'");
        view = finder.findRequiredView(source, R.id.news_right_comment_tv, "field 'mSecondCommentNumTv'");
        target.mSecondCommentNumTv = finder.castView(view, R.id.news_right_comment_tv, "field 'mSecondCommentNumTv'");
    }

    /**
     * Clears every bound reference for both cells so the views can be released.
     */
    @Override public void unbind(T target) {
        target.mFirstNewsLayout = null;
        target.mFirstPreviewImgLayout = null;
        target.mFirstNewsPreViewImg = null;
        target.mFirstNewsFromTv = null;
        target.mFirstNewsTitleTv = null;
        target.mFirstCommitTimeTv = null;
        target.mFirstFavorNumTv = null;
        target.mFirstReadNumTv = null;
        target.mFirstCommentNumTv = null;
        target.mSecondNewsLayout = null;
        target.mSecondPreviewImgLayout = null;
        target.mSecondNewsPreViewImg = null;
        target.mSecondNewsFromTv = null;
        target.mSecondNewsTitleTv = null;
        target.mSecondCommitTimeTv = null;
        target.mSecondFavorNumTv = null;
        target.mSecondReadNumTv = null;
        target.mSecondCommentNumTv = null;
    }
}
