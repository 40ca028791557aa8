/*
 * Connects a CarFloorPriceActivity to its layout. The constructor finds every required view by
 * resource id inside source, assigns 24 typed fields on the activity and installs 12 click
 * listeners, most of which forward to a few shared handlers. unbind() undoes both halves: it
 * clears the activity fields first and then detaches the listeners. It throws if run after an
 * earlier unbind() has already cleared target.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.TipsView;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarFloorPriceActivity_ViewBinding<T extends CarFloorPriceActivity> implements Unbinder {
  /**
   * Held until unbind(). The listeners below capture the constructor's target parameter rather
   * than this field, so nulling this field alone would not release the activity.
   */
  protected T target;

  /**
   * There is one field per view that receives a listener. reset_tv, claim_tv, title_back_btn,
   * model_sel_layout and location_layout appear only here, with no matching activity field.
   */
  private View shadeViewRef;

  private View colorSelLayoutViewRef;

  private View seeOtherCarModelsTvViewRef;

  private View questionPriceNowTvViewRef;

  private View totalOptionsTvViewRef;

  private View dealerOptionsTvViewRef;

  private View agreeTipTvViewRef;

  private View resetTvViewRef;

  private View claimTvViewRef;

  private View titleBackBtnViewRef;

  private View modelSelLayoutViewRef;

  private View locationLayoutViewRef;

  public CarFloorPriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    target.mCarFloorPriceListView = Utils.findRequiredViewAsType(source, R.id.car_floor_price_listview, "field 'mCarFloorPriceListView'", LoadMoreListView.class);
    target.mSelectorListview = Utils.findRequiredViewAsType(source, R.id.selector_listview, "field 'mSelectorListview'", ListView.class);
    target.mCondsSelectorsLayout = Utils.findRequiredViewAsType(source, R.id.conds_selectors_layout, "field 'mCondsSelectorsLayout'", LinearLayout.class);
    View view;
    // The shade view is stored as a plain View with no cast, and clicks on it go to
    // onShadeViewClick(v).
    view = Utils.findRequiredView(source, R.id.shade_view, "field 'mShadeView' and method 'onShadeViewClick'");
    target.mShadeView = view;
    shadeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShadeViewClick(v);
      }
    });
    target.mModelsTriImg = Utils.findRequiredViewAsType(source, R.id.model_tri_img, "field 'mModelsTriImg'", ImageView.class);
    // mOrderTriImg is filled from color_tri_img, just as mOrderLayout and mOrderTv below are
    // filled from the other color_* ids.
    target.mOrderTriImg = Utils.findRequiredViewAsType(source, R.id.color_tri_img, "field 'mOrderTriImg'", ImageView.class);
    target.mModelsTv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'mModelsTv'", TextView.class);
    // color_sel_layout, see_other_car_models_tv, question_price_now_tv, title_back_btn and
    // model_sel_layout all route to onResClicked(v). That handler must branch on the clicked view,
    // for example on its id, to know which of the five fired.
    view = Utils.findRequiredView(source, R.id.color_sel_layout, "field 'mOrderLayout' and method 'onResClicked'");
    target.mOrderLayout = Utils.castView(view, R.id.color_sel_layout, "field 'mOrderLayout'", LinearLayout.class);
    colorSelLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResClicked(v);
      }
    });
    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.color_tv, "field 'mOrderTv'", TextView.class);
    target.mResetClaimLayout = Utils.findRequiredViewAsType(source, R.id.reset_claim_layout, "field 'mResetClaimLayout'", LinearLayout.class);
    target.mBtnHandlerCloseImg = Utils.findRequiredViewAsType(source, R.id.btn_handle_close_img, "field 'mBtnHandlerCloseImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.see_other_car_models_tv, "field 'mSeeOtherCarsTv' and method 'onResClicked'");
    target.mSeeOtherCarsTv = Utils.castView(view, R.id.see_other_car_models_tv, "field 'mSeeOtherCarsTv'", TextView.class);
    seeOtherCarModelsTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_price_now_tv, "field 'mQPriceNowTv' and method 'onResClicked'");
    target.mQPriceNowTv = Utils.castView(view, R.id.question_price_now_tv, "field 'mQPriceNowTv'", TextView.class);
    questionPriceNowTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResClicked(v);
      }
    });
    target.mNoDealerTipLayout = Utils.findRequiredViewAsType(source, R.id.no_dealer_tip_layout, "field 'mNoDealerTipLayout'", LinearLayout.class);
    target.mNoDealerTipTv = Utils.findRequiredViewAsType(source, R.id.no_dealer_tip_tv, "field 'mNoDealerTipTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    target.mSelectorTabLayout = Utils.findRequiredViewAsType(source, R.id.selector_tab_layout, "field 'mSelectorTabLayout'", LinearLayout.class);
    // Each selector tab has its own no-argument handler, so unlike onResClicked these handlers
    // need no view to tell the tabs apart.
    view = Utils.findRequiredView(source, R.id.total_options_tv, "field 'mTotalOptionsTv' and method 'onTotalOptionsClick'");
    target.mTotalOptionsTv = Utils.castView(view, R.id.total_options_tv, "field 'mTotalOptionsTv'", TextView.class);
    totalOptionsTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalOptionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dealer_options_tv, "field 'mDealerOptionsTv' and method 'onDealerOptionsClick'");
    target.mDealerOptionsTv = Utils.castView(view, R.id.dealer_options_tv, "field 'mDealerOptionsTv'", TextView.class);
    dealerOptionsTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDealerOptionsClick();
      }
    });
    // mEmptyView and mCarFloorPriceListView use the library's own view classes. The lookup throws
    // if the layout holds a different class at those ids.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TipsView.class);
    view = Utils.findRequiredView(source, R.id.agree_tip_tv, "field 'mAgreeTipTv' and method 'onAgreeTipClick'");
    target.mAgreeTipTv = Utils.castView(view, R.id.agree_tip_tv, "field 'mAgreeTipTv'", TextView.class);
    agreeTipTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeTipClick();
      }
    });
    // reset_tv and claim_tv share onResetClaimClick(v), the same pattern as onResClicked: the
    // passed view identifies which button was clicked.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onResetClaimClick'");
    resetTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClaimClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.claim_tv, "method 'onResetClaimClick'");
    claimTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClaimClick(v);
      }
    });
    // The back button shares onResClicked(v) with the content views rather than having a handler
    // of its own.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onResClicked'");
    titleBackBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_sel_layout, "method 'onResClicked'");
    modelSelLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResClicked(v);
      }
    });
    // The location row is the only view in this binding routed to onClick(v).
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'onClick'");
    locationLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, before any view or field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind() these activity fields read null, so activity code that runs later must not
    // assume they are set.
    target.mTitleLayout = null;
    target.mTitleNameTv = null;
    target.mListLayout = null;
    target.mCarFloorPriceListView = null;
    target.mSelectorListview = null;
    target.mCondsSelectorsLayout = null;
    target.mShadeView = null;
    target.mModelsTriImg = null;
    target.mOrderTriImg = null;
    target.mModelsTv = null;
    target.mOrderLayout = null;
    target.mOrderTv = null;
    target.mResetClaimLayout = null;
    target.mBtnHandlerCloseImg = null;
    target.mSeeOtherCarsTv = null;
    target.mQPriceNowTv = null;
    target.mNoDealerTipLayout = null;
    target.mNoDealerTipTv = null;
    target.mLocationTv = null;
    target.mSelectorTabLayout = null;
    target.mTotalOptionsTv = null;
    target.mDealerOptionsTv = null;
    target.mEmptyView = null;
    target.mAgreeTipTv = null;

    // Listeners are detached before their refs are nulled. Each listener captured target, so
    // leaving one attached would keep the activity reachable through its view.
    shadeViewRef.setOnClickListener(null);
    shadeViewRef = null;
    colorSelLayoutViewRef.setOnClickListener(null);
    colorSelLayoutViewRef = null;
    seeOtherCarModelsTvViewRef.setOnClickListener(null);
    seeOtherCarModelsTvViewRef = null;
    questionPriceNowTvViewRef.setOnClickListener(null);
    questionPriceNowTvViewRef = null;
    totalOptionsTvViewRef.setOnClickListener(null);
    totalOptionsTvViewRef = null;
    dealerOptionsTvViewRef.setOnClickListener(null);
    dealerOptionsTvViewRef = null;
    agreeTipTvViewRef.setOnClickListener(null);
    agreeTipTvViewRef = null;
    resetTvViewRef.setOnClickListener(null);
    resetTvViewRef = null;
    claimTvViewRef.setOnClickListener(null);
    claimTvViewRef = null;
    titleBackBtnViewRef.setOnClickListener(null);
    titleBackBtnViewRef = null;
    modelSelLayoutViewRef.setOnClickListener(null);
    modelSelLayoutViewRef = null;
    locationLayoutViewRef.setOnClickListener(null);
    locationLayoutViewRef = null;

    // Nulling target last marks this binding as spent for the check at the start of unbind().
    this.target = null;
  }
}
