package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of one ranking row; the ids here must match the ids used by the generated
 * binder.
 */
class QATopAdapter$ViewHolder {

	@BindView(2131559109)
	TextView mUserRanking;
	@BindView(2131559110)
	ImageView mUserRankingIcon;
	@BindView(2131558473)
	ImageView mUserIcon;
	@BindView(2131558568)
	ImageView mIconIdentifier;
	@BindView(2131558515)
	FrameLayout mFrameLayout;
	@BindView(2131558595)
	TextView mUserName;
	@BindView(2131559111)
	TextView mUserQaCount;
	@BindView(2131559112)
	TextView mUserLike;
	@BindView(2131558579)
	TextView mFavorTips;
	@BindView(2131559073)
	RelativeLayout likeLayout;

	/**
	 * All fields are bound in the constructor, so a holder is usable as soon as it is created.
	 */
	QATopAdapter$ViewHolder(View itemView) {
		ButterKnife.bind(this, itemView);
	}

}
