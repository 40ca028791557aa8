/*
 * Looks up required views by id inside the given root view, stores them on a WebDetailActivity,
 * and wires two click targets to its methods. The constructor fills the activity's fields and
 * keeps the share icon and back area in fields of its own. unbind later uses those stored views to
 * remove the listeners. unbind must follow construction exactly once; a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WebDetailActivity_ViewBinding implements Unbinder {
  public WebDetailActivity target;

  public View rightImageIconView;

  public View backView;

  @UiThread
  public WebDetailActivity_ViewBinding(final WebDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'mParentLayout'", ViewGroup.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    // The view is fetched and cast in separate steps because it both fills a field and receives a
    // listener; the description names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.iv_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.iv_image_icon, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconView = view;
    // Butter Knife's debouncing listener filters rapid repeat taps before calling onShareClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
    target.titleParentLayout = Utils.findRequiredViewAsType(source, R.id.title_parent_layout, "field 'titleParentLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    // The back area is bound only to a method, so no activity field is set; only the listener and
    // this reference are kept.
    view = Utils.findRequiredView(source, R.id.left_back_icon_parent_view, "method 'goBack'");
    backView = view;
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
    WebDetailActivity target = this.target;
    // Nulling target first makes any second unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.titleParentLayout = null;
    target.mContentLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners that capture the
    // activity.
    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
