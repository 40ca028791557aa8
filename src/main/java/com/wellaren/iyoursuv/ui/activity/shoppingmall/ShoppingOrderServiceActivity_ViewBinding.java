/*
 * Binds the service chooser's views and clicks. The title text and two option layouts are assigned
 * to the activity's fields. Four clickable views each get a debouncing listener that forwards to
 * the matching click method. Each clickable view is also kept here so unbind can remove its
 * listener. unbind nulls the activity's fields and throws if it is called twice.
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

/**
 * Binds ShoppingOrderServiceActivity's views and click handlers, in the shape ButterKnife 8 generates (nothing
 * generated it here). Every id is required, so a missing view fails the binding.
 */
public class ShoppingOrderServiceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  public ShoppingOrderServiceActivity target;

  public View viewRefundMoneyLayout;

  public View viewRefundGoodsAndMoneyLayout;

  public View viewChangeGoodsLayout;

  public View viewTitleBackBtn;

  @UiThread
  public ShoppingOrderServiceActivity_ViewBinding(final ShoppingOrderServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_goods_and_money_layout, "field 'mRefundGoodsAndMoneyLayout' and method 'onRefundGoodsAndMoneyClicked'");
    // Assigned without a cast because the field is a plain View.
    target.mRefundGoodsAndMoneyLayout = view;
    viewRefundGoodsAndMoneyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundGoodsAndMoneyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_goods_layout, "field 'mChangeGoodsLayout' and method 'onChangeGoodsClicked'");
    target.mChangeGoodsLayout = view;
    viewChangeGoodsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeGoodsClicked();
      }
    });
    // Listener only: refund_money_layout has no field on the activity, which is why
    // showServiceInfo never changes it.
    view = Utils.findRequiredView(source, R.id.refund_money_layout, "method 'onRefundMoneyClicked'");
    viewRefundMoneyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundMoneyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    viewTitleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mRefundGoodsAndMoneyLayout = null;
    target.mChangeGoodsLayout = null;

    // Removing the listeners drops the references to the activity that the anonymous classes hold
    // through the views.
    viewRefundMoneyLayout.setOnClickListener(null);
    viewRefundMoneyLayout = null;
    viewRefundGoodsAndMoneyLayout.setOnClickListener(null);
    viewRefundGoodsAndMoneyLayout = null;
    viewChangeGoodsLayout.setOnClickListener(null);
    viewChangeGoodsLayout = null;
    viewTitleBackBtn.setOnClickListener(null);
    viewTitleBackBtn = null;
  }
}
