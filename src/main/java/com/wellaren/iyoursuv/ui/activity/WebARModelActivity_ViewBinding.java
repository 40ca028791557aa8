/*
 * Binds WebARModelActivity's views. The constructor looks up three required views in source and
 * stores them in the activity's fields. It wires the share icon and the back button to
 * onShareClicked and goBack through debouncing click listeners, and unbind clears all of this.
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

public class WebARModelActivity_ViewBinding implements Unbinder {
  public WebARModelActivity target;

  /**
   * Kept so that unbind can remove the click listener from the share icon.
   */
  public View rightImageIconView;

  public View backIconLayerView;

  @UiThread
  public WebARModelActivity_ViewBinding(final WebARModelActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    // The share icon is both stored in a field and given a click handler, so it is looked up once
    // here and cast afterwards.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_icon_layer, "method 'goBack'");
    backIconLayerView = view;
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
    WebARModelActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mContentLayout = null;

    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    backIconLayerView.setOnClickListener(null);
    backIconLayerView = null;
  }
}
