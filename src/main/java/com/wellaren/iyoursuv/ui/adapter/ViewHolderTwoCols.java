/*
 * Holds the views of a two-column news row: fields prefixed First belong to the left item and
 * those prefixed Second to the right item. All of them are bound by ButterKnife from the inflated
 * row. NewsListAdapter stores the holder in the row view's tag and fills both halves on each bind,
 * hiding the right half when the row has no second item.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;

class ViewHolderTwoCols {
    @BindView(R.id.news_bean_left_layout) LinearLayout mFirstNewsLayout;
    @BindView(R.id.news_left_preview_img_layout) RelativeLayout mFirstPreviewImgLayout;
    @BindView(R.id.news_left_bean_trans_img) ImageView mFirstNewsPreViewImg;
    @BindView(R.id.news_left_from_tv) TextView mFirstNewsFromTv;
    @BindView(R.id.news_left_title_tv) TextView mFirstNewsTitleTv;
    @BindView(R.id.news_left_commit_time_tv) TextView mFirstCommitTimeTv;
    @BindView(R.id.news_left_favorite_num_tv) TextView mFirstFavorNumTv;
    @BindView(R.id.news_left_read_num_tv) TextView mFirstReadNumTv;
    @BindView(R.id.news_left_comment_tv) TextView mFirstCommentNumTv;

    @BindView(R.id.news_bean_right_layout) LinearLayout mSecondNewsLayout;
    @BindView(R.id.news_right_preview_img_layout) RelativeLayout mSecondPreviewImgLayout;
    @BindView(R.id.news_right_bean_trans_img) ImageView mSecondNewsPreViewImg;
    @BindView(R.id.news_right_from_tv) TextView mSecondNewsFromTv;
    @BindView(R.id.news_right_title_tv) TextView mSecondNewsTitleTv;
    @BindView(R.id.news_right_commit_time_tv) TextView mSecondCommitTimeTv;
    @BindView(R.id.news_right_favorite_num_tv) TextView mSecondFavorNumTv;
    @BindView(R.id.news_right_read_num_tv) TextView mSecondReadNumTv;
    @BindView(R.id.news_right_comment_tv) TextView mSecondCommentNumTv;

    /**
     * Gives initView access to the adapter's context, from which it reads the screen width.
     */
    final NewsListAdapter adapter;

    public ViewHolderTwoCols(NewsListAdapter adapter, View view) {
        this.adapter = adapter;
        // The fields stay null until this binding runs against the inflated view.
        ButterKnife.bind(this, view);
    }

    private void initView() {
        // A fixed horizontal space of 54 is taken off the screen width before the width is split
        // into two columns.
        int leftRightSpace = 27 + 13 + 14;
        // Each column gets half of what remains, and both preview areas share one size at a
        // 179:128 ratio. For example, a width of 1080 gives (1080 - 54) / 2 = 513 and a height of
        // 513 * 128 / 179 = 366 after integer division.
        int width = (ScreenUtil.getScreenWidth(adapter.mContext) - leftRightSpace) / 2;
        int height = width * 128 / 179;

        ViewGroup.LayoutParams layoutParams = mFirstPreviewImgLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mFirstPreviewImgLayout.setLayoutParams(layoutParams);
        // The second area's params are fetched separately, so each view keeps its own LayoutParams
        // object with the same size.
        layoutParams = mSecondPreviewImgLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mSecondPreviewImgLayout.setLayoutParams(layoutParams);
    }
}
