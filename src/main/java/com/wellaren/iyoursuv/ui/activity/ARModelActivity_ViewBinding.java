/*
 * Connects ARModelActivity's annotated fields and click handlers to views found under the given
 * source view. The constructor finds the title text, share icon and content frame and stores them
 * on the target. It wires the share icon and back button to onShareClicked and goBack through
 * debouncing listeners. It keeps those two clickable views so that unbind can clear their
 * listeners and null every field.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ARModelActivity_ViewBinding<T extends ARModelActivity> implements Unbinder {
  protected T target;

  private View view2131299017;

  private View view2131299556;

  /**
   * Every lookup is required: a missing id or a wrong view type fails, and the message names the
   * quoted field or method.
   */
  public ARModelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    view2131299017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    view2131299556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mContentLayout = null;

    view2131299017.setOnClickListener(null);
    view2131299017 = null;
    view2131299556.setOnClickListener(null);
    view2131299556 = null;

    this.target = null;
  }
}
