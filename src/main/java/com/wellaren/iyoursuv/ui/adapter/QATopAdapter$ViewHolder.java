/*
 * Holds the views of one ranking row, bound by ButterKnife from the row layout so that the adapter
 * and its like listener can fill and change them without repeated lookups.
 */
package com.wellaren.iyoursuv.ui.adapter;

import com.wellaren.iyoursuv.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

class QATopAdapter$ViewHolder {

	@BindView(R.id.user_ranking)
	TextView mUserRanking;
	@BindView(R.id.user_ranking_icon)
	ImageView mUserRankingIcon;
	@BindView(R.id.user_icon)
	ImageView mUserIcon;
	@BindView(R.id.icon_identifier)
	ImageView mIconIdentifier;
	@BindView(R.id.layout_frame)
	FrameLayout mFrameLayout;
	@BindView(R.id.user_name)
	TextView mUserName;
	@BindView(R.id.user_qa_count)
	TextView mUserQaCount;
	@BindView(R.id.user_like)
	TextView mUserLike;
	@BindView(R.id.favor_tips)
	TextView mFavorTips;
	@BindView(R.id.like_layout)
	RelativeLayout likeLayout;

	/**
	 * Binding happens once here, and itemView must contain every annotated id or the binding
	 * fails.
	 */
	QATopAdapter$ViewHolder(View itemView) {
		ButterKnife.bind(this, itemView);
	}

}
