package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * Holds the views for a row of two side-by-side cells; the right cell may be hidden for rows with
 * one item.
 */
class ViewHolderTwoCols {
    @Bind(R.id.news_bean_left_layout) LinearLayout mFirstNewsLayout;
    @Bind(R.id.news_left_preview_img_layout) RelativeLayout mFirstPreviewImgLayout;
    @Bind(R.id.news_left_bean_trans_img) ImageView mFirstNewsPreViewImg;
    @Bind(R.id.news_left_from_tv) TextView mFirstNewsFromTv;
    @Bind(R.id.news_left_title_tv) TextView mFirstNewsTitleTv;
    @Bind(R.id.news_left_commit_time_tv) TextView mFirstCommitTimeTv;
    @Bind(R.id.news_left_favorite_num_tv) TextView mFirstFavorNumTv;
    @Bind(R.id.news_left_read_num_tv) TextView mFirstReadNumTv;
    @Bind(R.id.news_left_comment_tv) TextView mFirstCommentNumTv;

    @Bind(R.id.news_bean_right_layout) LinearLayout mSecondNewsLayout;
    @Bind(R.id.news_right_preview_img_layout) RelativeLayout mSecondPreviewImgLayout;
    @Bind(R.id.news_right_bean_trans_img) ImageView mSecondNewsPreViewImg;
    @Bind(R.id.news_right_from_tv) TextView mSecondNewsFromTv;
    @Bind(R.id.news_right_title_tv) TextView mSecondNewsTitleTv;
    @Bind(R.id.news_right_commit_time_tv) TextView mSecondCommitTimeTv;
    @Bind(R.id.news_right_favorite_num_tv) TextView mSecondFavorNumTv;
    @Bind(R.id.news_right_read_num_tv) TextView mSecondReadNumTv;
    @Bind(R.id.news_right_comment_tv) TextView mSecondCommentNumTv;

    final NewsListAdapter adapter;

    public ViewHolderTwoCols(NewsListAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * Each cell gets half the width left after 54 units of spacing, at a 179:128 ratio; e.g. width
     * 1080 gives (1080 - 54) / 2 = 513 wide and 513 * 128 / 179 = 366 high.
     */
    private void initView() {
        int leftRightSpace = 27 + 13 + 14;
        int width = (ScreenUtil.getScreenWidth(adapter.mContext) - leftRightSpace) / 2;
        int height = width * 128 / 179;

        ViewGroup.LayoutParams layoutParams = mFirstPreviewImgLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mFirstPreviewImgLayout.setLayoutParams(layoutParams);
        // The second cell reuses the same size so both cells line up.
        layoutParams = mSecondPreviewImgLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mSecondPreviewImgLayout.setLayoutParams(layoutParams);
    }
}
