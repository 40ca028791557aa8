package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;

/**
 * Binds the image view and progress bar of CommonImageDetailFragment by id into its fields.
 */
public class CommonImageDetailFragment$$ViewBinder<T extends CommonImageDetailFragment>
		implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		// Both views are required, so the layout must contain image_view and progress_bar or
		// binding fails immediately.
		view = (View) finder.findRequiredView(source, R.id.image_view,
				"field 'mImageView'");
		target.mImageView = (ImageView) finder.castView(view, R.id.image_view,
				"field 'mImageView'");
		view = (View) finder.findRequiredView(source, R.id.progress_bar,
				"field 'mProgressBar'");
		target.mProgressBar = (ProgressBar) finder.castView(view,
				R.id.progress_bar, "field 'mProgressBar'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields releases references to the fragment's destroyed view hierarchy.
		target.mImageView = null;
		target.mProgressBar = null;
	}
}
