/*
 * Uses ButterKnife to connect WebUserSquareActivity's title, icon and content views and its back
 * button to a source view, and unbind undoes this. The constructor fills the target's fields and
 * makes the back button call goBack, and unbind later clears the fields and the listener.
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

public class WebUserSquareActivity_ViewBinding implements Unbinder {
  public WebUserSquareActivity target;

  public View backButtonView;

  @UiThread
  public WebUserSquareActivity_ViewBinding(final WebUserSquareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_text, "field 'mTitleNameTv'", TextView.class);
    target.mRightImageIcon = Utils.findRequiredViewAsType(source, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    // The button is kept so unbind can remove its listener.
    backButtonView = view;
    // The debouncing listener drops extra clicks that arrive before the current one is handled, so
    // one tap runs goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebUserSquareActivity target = this.target;
    // The target is cleared on the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mContentLayout = null;

    // Removing the listener means the button no longer holds the activity through the click
    // callback.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
