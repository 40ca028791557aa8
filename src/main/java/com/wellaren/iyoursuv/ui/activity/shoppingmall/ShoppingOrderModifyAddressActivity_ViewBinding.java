/*
 * Links the activity to its layout. It fills the four receiver and title TextView fields and
 * attaches click listeners that call onBackClicked, onModifyEditClicked and onModifyCommitClicked.
 * The clickable views are kept in fields so that unbind can detach their listeners and drop every
 * reference. unbind can run only once, since a second call finds target cleared and throws.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShoppingOrderModifyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a repeated unbind.
   */
  public ShoppingOrderModifyAddressActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  public View backTopView;

  public View backIconView;

  public View modifyEditView;

  public View modifyCommitView;

  /**
   * Every lookup is required, so a missing id fails here, with the quoted field or method name in
   * the error.
   */
  @UiThread
  public ShoppingOrderModifyAddressActivity_ViewBinding(final ShoppingOrderModifyAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mReceiverPhoneTv = Utils.findRequiredViewAsType(source, R.id.receiver_phone_tv, "field 'mReceiverPhoneTv'", TextView.class);
    target.mReceiverNameTv = Utils.findRequiredViewAsType(source, R.id.receiver_name_tv, "field 'mReceiverNameTv'", TextView.class);
    target.mReceiverAddressTv = Utils.findRequiredViewAsType(source, R.id.receiver_address_tv, "field 'mReceiverAddressTv'", TextView.class);
    // The back view and the back icon both lead to onBackClicked, each through its own debouncing
    // listener, which drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.back_top_view, "method 'onBackClicked'");
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onBackClicked'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_edit_iv, "method 'onModifyEditClicked'");
    modifyEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_commit_view, "method 'onModifyCommitClicked'");
    modifyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyCommitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderModifyAddressActivity target = this.target;
    // Throws on a second call instead of reaching the view fields, which are already null at that
    // point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mReceiverPhoneTv = null;
    target.mReceiverNameTv = null;
    target.mReceiverAddressTv = null;

    // Each listener is removed before its field is cleared, so the views no longer point back at
    // the activity.
    backTopView.setOnClickListener(null);
    backTopView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    modifyEditView.setOnClickListener(null);
    modifyEditView = null;
    modifyCommitView.setOnClickListener(null);
    modifyCommitView = null;
  }
}
