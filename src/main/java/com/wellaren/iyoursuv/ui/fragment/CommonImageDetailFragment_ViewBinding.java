package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds the image view and progress bar of CommonImageDetailFragment by id into its fields; both are
 * required, so the layout must contain image_view and progress_bar or binding fails immediately.
 */
public class CommonImageDetailFragment_ViewBinding implements Unbinder {
  private CommonImageDetailFragment target;

  public CommonImageDetailFragment_ViewBinding(CommonImageDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CommonImageDetailFragment target = this.target;
    // Unbinding twice throws, so unbind must run exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this both fields are null, so anything touching them later must check first.
    target.mImageView = null;
    target.mProgressBar = null;
  }
}
