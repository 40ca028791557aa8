package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

/**
 * Binds each ViewHolder field to its view in the item layout; findRequiredView fails if an id is
 * missing, so the layout must contain all five.
 */
public class HasRpdListAdapter$ViewHolder$$ViewBinder<T extends HasRpdListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.default_head_icon, "field 'mUserIcon'");
		target.mUserIcon = finder.castView(view, R.id.default_head_icon, "field 'mUserIcon'");
		view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
		target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
		view = finder.findRequiredView(source, R.id.default_car_name, "field 'mCarName'");
		target.mCarName = finder.castView(view, R.id.default_car_name, "field 'mCarName'");
		view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
		target.mDistance = finder.castView(view, R.id.distance, "field 'mDistance'");
		view = finder.findRequiredView(source, R.id.identity, "field 'mIdentityIcon'");
		target.mIdentityIcon = finder.castView(view, R.id.identity, "field 'mIdentityIcon'");
	}

	@Override
	public void unbind(T target) {
		target.mUserIcon = null;
		target.mUserName = null;
		target.mCarName = null;
		target.mDistance = null;
		target.mIdentityIcon = null;
	}
}
