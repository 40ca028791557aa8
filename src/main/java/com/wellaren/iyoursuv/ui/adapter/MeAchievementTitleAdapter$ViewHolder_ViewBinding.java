/*
 * Fills the fourteen view fields of a MeAchievementTitleAdapter.ViewHolder from an inflated row,
 * and clears them on unbind. Each lookup finds the id under source and casts it to the field's
 * type. The quoted field name goes into the exception raised when a view is missing or has the
 * wrong type. unbind sets all fourteen fields and then target to null, so the holder no longer
 * points at the row's views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeAchievementTitleAdapter$ViewHolder_ViewBinding<T extends MeAchievementTitleAdapter.ViewHolder> implements Unbinder {
	protected T target;

	public MeAchievementTitleAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Lookups run in field order, so the first missing id stops construction with an exception
		// and leaves the later fields unset.
		target.mTypeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'mTypeNameTv'", TextView.class);
		target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
		target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
		target.mCurImg = Utils.findRequiredViewAsType(source, R.id.cur_img, "field 'mCurImg'", ImageView.class);
		target.mCurTv = Utils.findRequiredViewAsType(source, R.id.cur_tv, "field 'mCurTv'", TextView.class);
		target.mNextLayout = Utils.findRequiredViewAsType(source, R.id.next_layout, "field 'mNextLayout'", LinearLayout.class);
		target.mNextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'mNextImg'", ImageView.class);
		target.mNextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'mNextTv'", TextView.class);
		target.mMaxMarkImg = Utils.findRequiredViewAsType(source, R.id.max_mark_img, "field 'mMaxMarkImg'", ImageView.class);
		target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", LinearLayout.class);
		target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
		target.mNextLevelMarkImg = Utils.findRequiredViewAsType(source, R.id.next_level_mark_img, "field 'mNextLevelMarkImg'", ImageView.class);
		target.mGetAwardsTv = Utils.findRequiredViewAsType(source, R.id.get_awards_tv, "field 'mGetAwardsTv'", TextView.class);
	}

	public void unbind() {
		T target = this.target;
		// A null target means unbind has already run, so a second call throws instead of clearing
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTypeNameTv = null;
		target.mSelectImg = null;
		target.mSelectTv = null;
		target.mCurImg = null;
		target.mCurTv = null;
		target.mNextLayout = null;
		target.mNextImg = null;
		target.mNextTv = null;
		target.mMaxMarkImg = null;
		target.mProgressLayout = null;
		target.mDescTv = null;
		target.mProgressBar = null;
		target.mNextLevelMarkImg = null;
		target.mGetAwardsTv = null;

		// Clearing target last is what makes the check above fail on a repeat call.
		this.target = null;
	}
}
