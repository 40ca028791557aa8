package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds each holder field to its view by resource id; findRequiredView fails when the row layout
 * lacks one of these ids.
 */
public class QATopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QATopAdapter$ViewHolder target;

	@UiThread
  public QATopAdapter$ViewHolder_ViewBinding(final QATopAdapter$ViewHolder target, View source) {
    this.target = target;

		// Each field is looked up, then cast to the field's declared type with the same id and
		// description, so a layout whose view type does not match fails at bind time.
		View view;
		view = Utils.findRequiredView(source, 2131559109,
				"field 'mUserRanking'");
		target.mUserRanking = Utils.castView(view, 2131559109,
				"field 'mUserRanking'", TextView.class);
		view = Utils.findRequiredView(source, 2131559110,
				"field 'mUserRankingIcon'");
		target.mUserRankingIcon = Utils.castView(view,
				2131559110, "field 'mUserRankingIcon'", ImageView.class);
		view = Utils.findRequiredView(source, 2131558473,
				"field 'mUserIcon'");
		target.mUserIcon = Utils.castView(view, 2131558473,
				"field 'mUserIcon'", ImageView.class);
		view = Utils.findRequiredView(source, 2131558568,
				"field 'mIconIdentifier'");
		target.mIconIdentifier = Utils.castView(view,
				2131558568, "field 'mIconIdentifier'", ImageView.class);
		view = Utils.findRequiredView(source, 2131558515,
				"field 'mFrameLayout'");
		target.mFrameLayout = Utils.castView(view, 2131558515,
				"field 'mFrameLayout'", FrameLayout.class);
		view = Utils.findRequiredView(source, 2131558595,
				"field 'mUserName'");
		target.mUserName = Utils.castView(view, 2131558595,
				"field 'mUserName'", TextView.class);
		view = Utils.findRequiredView(source, 2131559111,
				"field 'mUserQaCount'");
		target.mUserQaCount = Utils.castView(view, 2131559111,
				"field 'mUserQaCount'", TextView.class);
		view = Utils.findRequiredView(source, 2131559112,
				"field 'mUserLike'");
		target.mUserLike = Utils.castView(view, 2131559112,
				"field 'mUserLike'", TextView.class);
		view = Utils.findRequiredView(source, 2131558579,
				"field 'mFavorTips'");
		target.mFavorTips = Utils.castView(view, 2131558579,
				"field 'mFavorTips'", TextView.class);
		view = Utils.findRequiredView(source, 2131559073,
				"field 'likeLayout'");
		target.likeLayout = Utils.castView(view, 2131559073,
				"field 'likeLayout'", RelativeLayout.class);
	}

	/**
	 * Clears every bound view so the holder keeps no references to the row after unbinding.
	 */
	@Override
  @CallSuper
  public void unbind() {
    QATopAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
