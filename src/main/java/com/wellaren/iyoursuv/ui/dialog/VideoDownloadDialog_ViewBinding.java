/*
 * Looks up the circle progress bar in a source view and stores it in VideoDownloadDialog's
 * mCircleProgressBar; unbind clears that field and the target reference.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.CircleProgressBar;

public class VideoDownloadDialog_ViewBinding<T extends VideoDownloadDialog> implements Unbinder {
  protected T target;

  public VideoDownloadDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required, so a layout without circle_progress_bar fails here.
    target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'mCircleProgressBar'", CircleProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleProgressBar = null;

    this.target = null;
  }
}
