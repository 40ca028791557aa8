/*
 * Binds five views of GroupBuySuccessDialog.ViewHolder from the inflated source and sends clicks
 * on the content layout to onContentClick. unbind nulls all five fields, detaches that click
 * listener, and throws if it is called a second time.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class GroupBuySuccessDialog$ViewHolder_ViewBinding<T extends GroupBuySuccessDialog.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The content view is kept here because unbind must reach it after target.contentLayout has
   * already been set to null.
   */
  private View contentLayoutView;

  public GroupBuySuccessDialog$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.btnImg = Utils.findRequiredViewAsType(source, R.id.btn_img, "field 'btnImg'", ImageView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", ImageView.class);
    // The view is looked up once without a type and then cast, so one reference serves both the
    // field and the click listener.
    View view = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onContentClick'");
    target.contentLayout = Utils.castView(view, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    contentLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick();
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgImg = null;
    target.btnImg = null;
    target.closeImg = null;
    target.contentLayout = null;
    target.parentLayout = null;

    // The listener is cleared before the reference is dropped, so the view no longer holds the
    // target through the anonymous listener.
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;

    this.target = null;
  }
}
