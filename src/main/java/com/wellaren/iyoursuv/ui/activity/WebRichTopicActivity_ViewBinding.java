/*
 * Connects WebRichTopicActivity to its layout. The constructor looks up the required views in
 * source, writes them into the activity's fields, and attaches debounced click listeners that call
 * onRightShareClicked and goBack. unbind reverses this: it nulls the fields and listeners, and it
 * may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WebRichTopicActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that is how a second unbind is detected.
   */
  public WebRichTopicActivity target;

  public View rightImageIconView;

  public View titleBackView;

  @UiThread
  public WebRichTopicActivity_ViewBinding(final WebRichTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.vg_parent, "field 'mParentLayout'", ViewGroup.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTv'", TextView.class);
    // One lookup serves both the mRightImageIcon field and the share click, and castView checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mRightImageIcon' and method 'onRightShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.iv_title_right, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so one tap
    // triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightShareClicked();
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    // The back view has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'goBack'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebRichTopicActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mContentLayout = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
