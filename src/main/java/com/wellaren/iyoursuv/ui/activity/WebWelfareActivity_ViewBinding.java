/*
 * Binds a WebWelfareActivity's title text, top-right image and content frame to its fields, and
 * routes clicks on the top-right image and close button to onShareClicked and goBack. Each view is
 * required by id from source; the two clickable views are kept so unbind can detach their
 * listeners, and unbind may run only once.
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

public class WebWelfareActivity_ViewBinding implements Unbinder {
  public WebWelfareActivity target;

  public View rightImageIconView;

  public View closeView;

  @UiThread
  public WebWelfareActivity_ViewBinding(final WebWelfareActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    // One view both fills mRightImageIcon and takes the share click, so it is cast separately and
    // saved for unbind.
    view = Utils.findRequiredView(source, R.id.btn_top_right_img, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.btn_top_right_img, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_top_close, "method 'goBack'");
    closeView = view;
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
    WebWelfareActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mContentLayout = null;

    // Clearing the listeners drops the anonymous click handlers, each of which holds the activity
    // as target.
    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
