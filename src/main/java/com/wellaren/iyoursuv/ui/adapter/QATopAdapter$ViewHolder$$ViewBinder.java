package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$ViewBinder;

/**
 * Binds each holder field to its view by resource id; findRequiredView fails when the row layout
 * lacks one of these ids.
 */
public class QATopAdapter$ViewHolder$$ViewBinder<T extends QATopAdapter$ViewHolder>
		implements ButterKnife$ViewBinder<T> {
	@Override
	public void bind(final ButterKnife$Finder finder, final T target, Object source) {
		// Each field is looked up, then cast to the field's declared type with the same id and
		// description, so a layout whose view type does not match fails at bind time.
		View view;
		view = finder.findRequiredView(source, 2131559109,
				"field 'mUserRanking'");
		target.mUserRanking = finder.castView(view, 2131559109,
				"field 'mUserRanking'");
		view = finder.findRequiredView(source, 2131559110,
				"field 'mUserRankingIcon'");
		target.mUserRankingIcon = finder.castView(view,
				2131559110, "field 'mUserRankingIcon'");
		view = finder.findRequiredView(source, 2131558473,
				"field 'mUserIcon'");
		target.mUserIcon = finder.castView(view, 2131558473,
				"field 'mUserIcon'");
		view = finder.findRequiredView(source, 2131558568,
				"field 'mIconIdentifier'");
		target.mIconIdentifier = finder.castView(view,
				2131558568, "field 'mIconIdentifier'");
		view = finder.findRequiredView(source, 2131558515,
				"field 'mFrameLayout'");
		target.mFrameLayout = finder.castView(view, 2131558515,
				"field 'mFrameLayout'");
		view = finder.findRequiredView(source, 2131558595,
				"field 'mUserName'");
		target.mUserName = finder.castView(view, 2131558595,
				"field 'mUserName'");
		view = finder.findRequiredView(source, 2131559111,
				"field 'mUserQaCount'");
		target.mUserQaCount = finder.castView(view, 2131559111,
				"field 'mUserQaCount'");
		view = finder.findRequiredView(source, 2131559112,
				"field 'mUserLike'");
		target.mUserLike = finder.castView(view, 2131559112,
				"field 'mUserLike'");
		view = finder.findRequiredView(source, 2131558579,
				"field 'mFavorTips'");
		target.mFavorTips = finder.castView(view, 2131558579,
				"field 'mFavorTips'");
		view = finder.findRequiredView(source, 2131559073,
				"field 'likeLayout'");
		target.likeLayout = finder.castView(view, 2131559073,
				"field 'likeLayout'");
	}

	/**
	 * Clears every bound view so the holder keeps no references to the row after unbinding.
	 */
	@Override
	public void unbind(T target) {
		target.mUserRanking = null;
		target.mUserRankingIcon = null;
		target.mUserIcon = null;
		target.mIconIdentifier = null;
		target.mFrameLayout = null;
		target.mUserName = null;
		target.mUserQaCount = null;
		target.mUserLike = null;
		target.mFavorTips = null;
		target.likeLayout = null;
	}
}
