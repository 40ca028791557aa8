/*
 * Binds a WebNewsSubjectColumnActivity to its layout. The constructor fills the title text, share
 * icon and content container fields on the activity, and hooks the share icon to
 * onRightShareClicked and the back button to goBack. unbind nulls the three fields and detaches
 * both listeners. Calling it a second time throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WebNewsSubjectColumnActivity_ViewBinding implements Unbinder {
  public WebNewsSubjectColumnActivity target;

  public View rightShareView;

  public View goBackView;

  @UiThread
  public WebNewsSubjectColumnActivity_ViewBinding(final WebNewsSubjectColumnActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    // A single lookup serves both the mRightImageIcon field and the share click handler, so the
    // same view is cast for the field below and kept in rightShareView.
    view = Utils.findRequiredView(source, R.id.right_image_icon1, "field 'mRightImageIcon' and method 'onRightShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon1, "field 'mRightImageIcon'", ImageView.class);
    rightShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightShareClicked();
      }
    });
    // This id is read from the com.huawei.hms R class, not the app's own R, so that class must
    // define content_layout.
    target.mContentLayout = Utils.findRequiredViewAsType(source, com.huawei.hms.R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back_image_btn, "method 'goBack'");
    goBackView = view;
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
    WebNewsSubjectColumnActivity target = this.target;
    // Clearing target first makes any later unbind call fail at the null check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mContentLayout = null;

    // The anonymous listeners capture the activity, so each is detached before its view reference
    // is dropped.
    rightShareView.setOnClickListener(null);
    rightShareView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
