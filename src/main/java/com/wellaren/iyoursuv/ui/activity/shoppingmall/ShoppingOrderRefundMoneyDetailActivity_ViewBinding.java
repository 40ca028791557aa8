/*
 * Connects the refund detail activity to its layout. The constructor finds each required view in
 * source by id, casts it to the field's type and assigns it onto the target. It also attaches
 * debounced click listeners that forward to the back, reapply and cancel handlers. unbind reverses
 * this, clearing every view field and removing the three listeners.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

public class ShoppingOrderRefundMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public ShoppingOrderRefundMoneyDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared; the back button has no field on the activity, so this is its only
   * reference.
   */
  public View backView;

  public View reApplyView;

  public View cancelApplyView;

  @UiThread
  public ShoppingOrderRefundMoneyDetailActivity_ViewBinding(
      final ShoppingOrderRefundMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the field name in its message when the view is missing or
    // has the wrong type, so the layout ids and field types must match.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mProcessingLayout = Utils.findRequiredViewAsType(source, R.id.processing_layout, "field 'mProcessingLayout'", RelativeLayout.class);
    target.mProcessingStatusTv = Utils.findRequiredViewAsType(source, R.id.processing_status_tv, "field 'mProcessingStatusTv'", TextView.class);
    target.mProcessStatusCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.process_status_count_down_time_tv, "field 'mProcessStatusCountDownTimeTv'", TextView.class);
    target.mProcessingStatusImg = Utils.findRequiredViewAsType(source, R.id.processing_status_img, "field 'mProcessingStatusImg'", ImageView.class);
    target.mFailedLayout = Utils.findRequiredViewAsType(source, R.id.failed_layout, "field 'mFailedLayout'", RelativeLayout.class);
    target.mFailedReasonTv = Utils.findRequiredViewAsType(source, R.id.failed_reason_tv, "field 'mFailedReasonTv'", TextView.class);
    target.mFailedTimeTv = Utils.findRequiredViewAsType(source, R.id.failed_time_tv, "field 'mFailedTimeTv'", TextView.class);
    // The reapply view is looked up once and serves as both the field value and the click source,
    // so the listener sits on the same view the activity holds.
    view = Utils.findRequiredView(source, R.id.failed_re_apply_tv, "field 'mFailedReApplyTv' and method 'onFailedReApplyClicked'");
    target.mFailedReApplyTv = Utils.castView(view, R.id.failed_re_apply_tv, "field 'mFailedReApplyTv'", TextView.class);
    reApplyView = view;
    // Debounced listener that forwards to onFailedReApplyClicked; closely repeated taps are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFailedReApplyClicked();
      }
    });
    target.mIntroductionLayout = Utils.findRequiredViewAsType(source, R.id.introduction_layout, "field 'mIntroductionLayout'", LinearLayout.class);
    target.mIntroductionTitleTv = Utils.findRequiredViewAsType(source, R.id.introduction_title_tv, "field 'mIntroductionTitleTv'", TextView.class);
    target.mIntroductionDesTv = Utils.findRequiredViewAsType(source, R.id.introduction_des_tv, "field 'mIntroductionDesTv'", TextView.class);
    // Same pattern as the reapply view: one lookup gives the cancel-apply field, the saved
    // reference and the click source for onCancelApplyClicked.
    view = Utils.findRequiredView(source, R.id.introduction_cancel_apply_tv, "field 'mIntroductionCancelApplyTv' and method 'onCancelApplyClicked'");
    target.mIntroductionCancelApplyTv = Utils.castView(view, R.id.introduction_cancel_apply_tv, "field 'mIntroductionCancelApplyTv'", TextView.class);
    cancelApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelApplyClicked();
      }
    });
    target.mGoodsTitleBar = Utils.findRequiredViewAsType(source, R.id.refund_goods_titlebar, "field 'mGoodsTitleBar'", EmbeddedTitleBar.class);
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_goods_recycler_view, "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.mGoodsRefundMoneyTv = Utils.findRequiredViewAsType(source, R.id.refund_goods_refund_money_tv, "field 'mGoodsRefundMoneyTv'", TextView.class);
    target.mGoodsRefundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_goods_refund_reason_tv, "field 'mGoodsRefundReasonTv'", TextView.class);
    target.mGoodsRefundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_goods_apply_time_tv, "field 'mGoodsRefundApplyTimeTv'", TextView.class);
    target.mGoodsRefundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_goods_num_tv, "field 'mGoodsRefundNumTv'", TextView.class);
    // The back button is bound only for its click, not to any field.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderRefundMoneyDetailActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mTitleNameTv = null;
    target.mRefreshLayout = null;
    target.mProcessingLayout = null;
    target.mProcessingStatusTv = null;
    target.mProcessStatusCountDownTimeTv = null;
    target.mProcessingStatusImg = null;
    target.mFailedLayout = null;
    target.mFailedReasonTv = null;
    target.mFailedTimeTv = null;
    target.mFailedReApplyTv = null;
    target.mIntroductionLayout = null;
    target.mIntroductionTitleTv = null;
    target.mIntroductionDesTv = null;
    target.mIntroductionCancelApplyTv = null;
    target.mGoodsTitleBar = null;
    target.mGoodsRecyclerView = null;
    target.mGoodsRefundMoneyTv = null;
    target.mGoodsRefundReasonTv = null;
    target.mGoodsRefundApplyTimeTv = null;
    target.mGoodsRefundNumTv = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    reApplyView.setOnClickListener(null);
    reApplyView = null;
    cancelApplyView.setOnClickListener(null);
    cancelApplyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
