/*
 * Connects the activity's annotated fields and click handlers to the views in its layout, using
 * Butter Knife. The constructor looks up each required view by id, stores it in the matching
 * activity field, and attaches debouncing click listeners to the five clickable views. It keeps
 * its own references to those five views so that unbind can later remove their listeners, and
 * unbind also sets every bound activity field to null.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.circleprogress.ArcSeekBar;

public class ShoppingOrderReceiveGiftActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private ShoppingOrderReceiveGiftActivity target;

  private View shareView;

  private View inviteUseView;

  private View goShopView;

  private View ruleView;

  private View backView;

  /**
   * Must run on the UI thread. Each findRequired call throws if its id is missing from the source
   * view, and the description string names the field or method in that error.
   */
  @UiThread
  public ShoppingOrderReceiveGiftActivity_ViewBinding(final ShoppingOrderReceiveGiftActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ArcSeekBar.class);
    target.mProgressBarMinValueTv = Utils.findRequiredViewAsType(source, R.id.progress_bar_min_value_tv, "field 'mProgressBarMinValueTv'", TextView.class);
    target.mProgressBarMaxValueTv = Utils.findRequiredViewAsType(source, R.id.progress_bar_max_value_tv, "field 'mProgressBarMaxValueTv'", TextView.class);
    target.mCountDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'mCountDownLayout'", LinearLayout.class);
    target.mCountDowanHourTv = Utils.findRequiredViewAsType(source, R.id.count_down_hour_tv, "field 'mCountDowanHourTv'", TextView.class);
    target.mCountDownMinuteTv = Utils.findRequiredViewAsType(source, R.id.count_down_minute_tv, "field 'mCountDownMinuteTv'", TextView.class);
    target.mCountDownSecondTv = Utils.findRequiredViewAsType(source, R.id.count_down_second_tv, "field 'mCountDownSecondTv'", TextView.class);
    target.mCountDownEndTv = Utils.findRequiredViewAsType(source, R.id.count_down_end_tv, "field 'mCountDownEndTv'", TextView.class);
    // This one view is both a bound field and a click target, so it is looked up once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.invite_use_img, "field 'mInviteUseImg' and method 'onInviteUserClicked'");
    target.mInviteUseImg = Utils.castView(view, R.id.invite_use_img, "field 'mInviteUseImg'", ImageView.class);
    inviteUseView = view;
    // The debouncing listener ignores clicks that follow too closely on one another, so a double
    // tap does not start a share or a navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteUserClicked();
      }
    });
    target.mUserIconProtrait = Utils.findRequiredViewAsType(source, R.id.user_icon_portrait, "field 'mUserIconProtrait'", PortraitView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.nested_recyclerview, "field 'mNestedRecyclerView'", NestedRecyclerView.class);
    target.mGiftPromptTv1 = Utils.findRequiredViewAsType(source, R.id.gift_prompt_tv_1, "field 'mGiftPromptTv1'", TextView.class);
    target.mProgressBarValueTv = Utils.findRequiredViewAsType(source, R.id.progress_bar_value_tv, "field 'mProgressBarValueTv'", TextView.class);
    // The back, shop, share and rule views are only click targets, so no activity field holds them
    // and only this binding keeps each reference.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shop_tv, "method 'onGoShopClicked'");
    goShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoShopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onShareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'onRuleClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRuleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderReceiveGiftActivity target = this.target;
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields; after this, callbacks such as the progress listener find
    // null views.
    target.mNestedScrollView = null;
    target.mProgressBar = null;
    target.mProgressBarMinValueTv = null;
    target.mProgressBarMaxValueTv = null;
    target.mCountDownLayout = null;
    target.mCountDowanHourTv = null;
    target.mCountDownMinuteTv = null;
    target.mCountDownSecondTv = null;
    target.mCountDownEndTv = null;
    target.mInviteUseImg = null;
    target.mUserIconProtrait = null;
    target.mUserNameTv = null;
    target.mNestedRecyclerView = null;
    target.mGiftPromptTv1 = null;
    target.mProgressBarValueTv = null;

    // Listeners are removed before the references are dropped, so a click that arrives late can no
    // longer reach the activity.
    inviteUseView.setOnClickListener(null);
    inviteUseView = null;
    backView.setOnClickListener(null);
    backView = null;
    goShopView.setOnClickListener(null);
    goShopView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
