/*
 * Fills a QA top-list row holder's ten view fields from the row's root view and clears them again
 * on unbind. Each field is found by its resource id and then type-checked against the declared
 * class, and a failure names the field. The binding holds its target from construction until
 * unbind, and a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import com.wellaren.iyoursuv.R;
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
 * Target is non-null between construction and unbind; null means the bindings are cleared.
 */
public class QATopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QATopAdapter$ViewHolder target;

	@UiThread
  public QATopAdapter$ViewHolder_ViewBinding(final QATopAdapter$ViewHolder target, View source) {
    this.target = target;

		// A single local is reused: each field is one lookup followed by one cast on the same id.
		View view;
		// findRequiredView throws if the id is absent under source; the quoted field name goes
		// into the error.
		view = Utils.findRequiredView(source, R.id.user_ranking,
				"field 'mUserRanking'");
		target.mUserRanking = Utils.castView(view, R.id.user_ranking,
				"field 'mUserRanking'", TextView.class);
		view = Utils.findRequiredView(source, R.id.user_ranking_icon,
				"field 'mUserRankingIcon'");
		target.mUserRankingIcon = Utils.castView(view,
				R.id.user_ranking_icon, "field 'mUserRankingIcon'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.user_icon,
				"field 'mUserIcon'");
		target.mUserIcon = Utils.castView(view, R.id.user_icon,
				"field 'mUserIcon'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.icon_identifier,
				"field 'mIconIdentifier'");
		target.mIconIdentifier = Utils.castView(view,
				R.id.icon_identifier, "field 'mIconIdentifier'", ImageView.class);
		// The view with id layout_frame must be a FrameLayout, or castView fails here.
		view = Utils.findRequiredView(source, R.id.layout_frame,
				"field 'mFrameLayout'");
		target.mFrameLayout = Utils.castView(view, R.id.layout_frame,
				"field 'mFrameLayout'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.user_name,
				"field 'mUserName'");
		target.mUserName = Utils.castView(view, R.id.user_name,
				"field 'mUserName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.user_qa_count,
				"field 'mUserQaCount'");
		target.mUserQaCount = Utils.castView(view, R.id.user_qa_count,
				"field 'mUserQaCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.user_like,
				"field 'mUserLike'");
		target.mUserLike = Utils.castView(view, R.id.user_like,
				"field 'mUserLike'", TextView.class);
		view = Utils.findRequiredView(source, R.id.favor_tips,
				"field 'mFavorTips'");
		target.mFavorTips = Utils.castView(view, R.id.favor_tips,
				"field 'mFavorTips'", TextView.class);
		// The view with id like_layout must be a RelativeLayout.
		view = Utils.findRequiredView(source, R.id.like_layout,
				"field 'likeLayout'");
		target.likeLayout = Utils.castView(view, R.id.like_layout,
				"field 'likeLayout'", RelativeLayout.class);
	}

	/**
	 * Because of CallSuper, any override must call this method so the fields still get cleared.
	 */
	@Override
  @CallSuper
  public void unbind() {
    QATopAdapter$ViewHolder target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

		// Drops the holder's references to the row's views.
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
