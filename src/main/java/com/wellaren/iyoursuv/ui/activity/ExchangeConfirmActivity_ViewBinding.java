/*
 * Connects the header, list and cost-summary views of an ExchangeConfirmActivity's layout to its
 * fields and routes clicks on the back and confirm buttons to its handlers. The constructor looks
 * up every view by id in the given root, casts it to the field's type and assigns it. For the two
 * clickable views it also keeps its own reference, which unbind uses to remove their listeners
 * after nulling the activity's fields. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ExchangeConfirmActivity_ViewBinding implements Unbinder {
  public ExchangeConfirmActivity target;

  /**
   * Kept so that unbind can remove the back button's listener after the activity's field has
   * already been set to null.
   */
  public View titleBackBtnView;

  public View confirmBtnView;

  /**
   * Each required lookup throws if its id is missing from source, so the layout must contain every
   * id bound here, including the cost and coin text views.
   */
  @UiThread
  public ExchangeConfirmActivity_ViewBinding(final ExchangeConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The back button is fetched as a plain View so that one lookup serves both the ImageView
    // field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    // The title, right-side views and list are bound as fields only; no click handling is attached
    // to them here.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mRightTextBtn = Utils.findRequiredViewAsType(source, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    target.mRightSecondImg = Utils.findRequiredViewAsType(source, R.id.right_second_img, "field 'mRightSecondImg'", ImageView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    // The confirm button's clicks are debounced, so a quick double tap calls onConfirmBtnClick
    // only once.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmBtnClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClick();
      }
    });
    // The cost layouts and amount text views are bound as fields only, for the activity to fill in
    // or show and hide.
    target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.confirm_layout, "field 'mConfirmLayout'", LinearLayout.class);
    target.mCostRmbLayout = Utils.findRequiredViewAsType(source, R.id.cost_rmb_layout, "field 'mCostRmbLayout'", LinearLayout.class);
    target.mCostLayout = Utils.findRequiredViewAsType(source, R.id.cost_layout, "field 'mCostLayout'", LinearLayout.class);
    target.mCostRmbTv = Utils.findRequiredViewAsType(source, R.id.cost_rmb_tv, "field 'mCostRmbTv'", TextView.class);
    target.mAllCoinLayout = Utils.findRequiredViewAsType(source, R.id.all_coin_layout, "field 'mAllCoinLayout'", LinearLayout.class);
    target.mAllCoinAmount = Utils.findRequiredViewAsType(source, R.id.all_coin_amount, "field 'mAllCoinAmount'", TextView.class);
    target.mAllCoinTv = Utils.findRequiredViewAsType(source, R.id.all_coin_tv, "field 'mAllCoinTv'", TextView.class);
    target.mAllCoinAnd = Utils.findRequiredViewAsType(source, R.id.all_coin_and, "field 'mAllCoinAnd'", TextView.class);
    target.mAllCreativeAmount = Utils.findRequiredViewAsType(source, R.id.all_creative_amount, "field 'mAllCreativeAmount'", TextView.class);
    target.mAllCreativeTv = Utils.findRequiredViewAsType(source, R.id.all_creative_tv, "field 'mAllCreativeTv'", TextView.class);
    target.mCostPrivilegeRemarkTv = Utils.findRequiredViewAsType(source, R.id.cost_privilege_remark_tv, "field 'mCostPrivilegeRemarkTv'", TextView.class);
    target.mGoodsReturnIntegrationTv = Utils.findRequiredViewAsType(source, R.id.goods_return_integration_tv, "field 'mGoodsReturnIntegrationTv'", TextView.class);
  }

  /**
   * Clearing this.target before the fields means a repeated call fails at the null check instead
   * of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExchangeConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mRightSecondImg = null;
    target.mListview = null;
    target.mConfirmBtn = null;
    target.mConfirmLayout = null;
    target.mCostRmbLayout = null;
    target.mCostLayout = null;
    target.mCostRmbTv = null;
    target.mAllCoinLayout = null;
    target.mAllCoinAmount = null;
    target.mAllCoinTv = null;
    target.mAllCoinAnd = null;
    target.mAllCreativeAmount = null;
    target.mAllCreativeTv = null;
    target.mCostPrivilegeRemarkTv = null;
    target.mGoodsReturnIntegrationTv = null;

    // Only these two views had listeners, so they are the only ones detached here.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
