/*
 * Holds the views of a one-column news row, bound by ButterKnife from the inflated row view.
 * NewsListAdapter keeps an instance in the row's tag and fills these fields on every bind.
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

class ViewHolderOneCol {
    @BindView(R.id.news_bean_layout) LinearLayout mNewsBeanLayout;
    @BindView(R.id.news_preview_img_layout) RelativeLayout mPreviewImgLayout;
    @BindView(R.id.news_bean_trans_img) ImageView mNewsPreViewImg;
    @BindView(R.id.news_from_tv) TextView mNewsFromTv;
    @BindView(R.id.news_title_tv) TextView mNewsTitleTv;
    @BindView(R.id.news_commit_time_tv) TextView mCommitTimeTv;
    @BindView(R.id.news_favorite_num_tv) TextView mFavorNumTv;
    @BindView(R.id.news_read_num_tv) TextView mReadNumTv;
    @BindView(R.id.news_comment_tv) TextView mCommentNumTv;

    /**
     * Gives initView access to the adapter's context, from which it reads the screen width.
     */
    final NewsListAdapter adapter;

    public ViewHolderOneCol(NewsListAdapter adapter, View view) {
        this.adapter = adapter;
        // The fields stay null until this binding runs against the inflated view.
        ButterKnife.bind(this, view);
    }

    private void initView() {
        int rightSpace = ScreenUtil.getScreenWidth(adapter.mContext);
        int width = rightSpace;
        // The preview area takes the full screen width at a 375:150 ratio, e.g. a width of 1080
        // gives a height of 1080 * 150 / 375 = 432.
        int height = width * 150 / 375;

        ViewGroup.LayoutParams layoutParams = mPreviewImgLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mPreviewImgLayout.setLayoutParams(layoutParams);
    }
}
