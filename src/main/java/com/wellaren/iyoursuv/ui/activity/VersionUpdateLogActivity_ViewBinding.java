/*
 * Each view is looked up by id and written into the activity's public fields, and one debounced
 * listener routes back taps to onTitleBackClicked. unbind reverses every step, so the activity's
 * fields hold views only between construction and unbind.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;

/**
 * Binds the title, the version and the log text of the update log, and the back button.
 */
public class VersionUpdateLogActivity_ViewBinding implements Unbinder {
  public VersionUpdateLogActivity target;

  /**
   * The back button is kept here so unbind can take its listener off again.
   */
  public View titleBackBtnView;

  @UiThread
  public VersionUpdateLogActivity_ViewBinding(final VersionUpdateLogActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    // findRequiredView throws if the back button is missing from the layout; the text in quotes
    // names the method in that error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    titleBackBtnView = view;
    // Butter Knife's debouncing listener drops a second click that arrives while the first is
    // still being handled, so a quick double tap calls onTitleBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionUpdateLogActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mVersionTv = null;
    target.mContentTv = null;

    // Removing the listener drops the anonymous class's hold on the activity before the reference
    // is nulled.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
