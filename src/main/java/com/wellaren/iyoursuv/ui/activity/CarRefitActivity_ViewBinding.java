/*
 * Binds the views of a CarRefitActivity layout into that activity's fields and wires its click
 * handlers, using the Butter Knife runtime helpers. The constructor looks up each view under the
 * given source view by resource id, casts it to the field's declared type and assigns it straight
 * into the target. Eleven of those views also get a debouncing click listener that forwards to a
 * no-argument method on the target. unbind() reverses all of this and may run only once; after it,
 * the target and the stored clickable views are released.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.customview.refit.EnergyBubbleLayout;
import com.wellaren.iyoursuv.ui.customview.refit.ShadowBadgeView;
import com.wellaren.library.view.countdown.RefitCampaignCountDownTextView;

public class CarRefitActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. It stays set until unbind() clears it, and a null here
   * marks the binding as already released.
   */
  public CarRefitActivity target;

  /**
   * This and the other View fields below hold only the views that received a click listener, so
   * unbind() can detach each listener later. Views bound without a handler are not kept here.
   */
  public View titleBackBtnView;

  public View addSilverCoinBtnView;

  public View addEnergyBtnView;

  public View myWarehouseLayoutView;

  public View myRankingLayoutView;

  public View eventLayoutView;

  public View getComponentLayoutView;

  public View famousCarLayoutView;

  public View previousCarBtnView;

  public View nextCarBtnView;

  public View addCarBtnView;

  /**
   * Must run on the main thread. Each lookup fails fast: if a required id is absent from source,
   * or the found view is not of the expected class, the call throws. Binding then stops partway,
   * and the fields set so far stay assigned.
   */
  @UiThread
  public CarRefitActivity_ViewBinding(final CarRefitActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing view produces an
    // error message pointing at what needed it. The view is looked up untyped first because it
    // serves as both the field value and the click source.
    view = Utils.findRequiredView(source, 2131301020, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    // castView checks the class before assigning, so a layout mismatch becomes an exception that
    // names the field instead of a bad cast surfacing later.
    target.mTitleBackBtn = Utils.castView(view, 2131301020, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // activity reachable; unbind() removes it for that reason. The debouncing base class drops
    // further clicks until the main thread has processed the previous one, so a rapid double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();
      }
    });
    // Views without a handler use the combined find-and-cast call and are not remembered by the
    // binding.
    target.mTitleName = Utils.findRequiredViewAsType(source, 2131301039, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131301034, "field 'mTitleLayout'", LinearLayout.class);
    target.mHeaderIcon = Utils.findRequiredViewAsType(source, 2131298315, "field 'mHeaderIcon'", ImageView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, 2131299326, "field 'mNicknameTv'", TextView.class);
    target.mTotalScoreTv = Utils.findRequiredViewAsType(source, 2131301157, "field 'mTotalScoreTv'", TextView.class);
    target.mSilverCoinCount = Utils.findRequiredViewAsType(source, 2131300675, "field 'mSilverCoinCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131296434, "field 'mAddSilverCoinBtn' and method 'onAddSilverCoinBtnClick'");
    target.mAddSilverCoinBtn = Utils.castView(view, 2131296434, "field 'mAddSilverCoinBtn'", ImageView.class);
    addSilverCoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddSilverCoinBtnClick();
      }
    });
    target.mSilverCoinLayout = Utils.findRequiredViewAsType(source, 2131300677, "field 'mSilverCoinLayout'", RelativeLayout.class);
    target.mEnergyCount = Utils.findRequiredViewAsType(source, 2131297692, "field 'mEnergyCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131296420, "field 'mAddEnergyBtn' and method 'onAddEnergyBtnClick'");
    target.mAddEnergyBtn = Utils.castView(view, 2131296420, "field 'mAddEnergyBtn'", ImageView.class);
    addEnergyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddEnergyBtnClick();
      }
    });
    target.mEnergyLayout = Utils.findRequiredViewAsType(source, 2131297695, "field 'mEnergyLayout'", RelativeLayout.class);
    target.mMyWarehouseIv = Utils.findRequiredViewAsType(source, 2131299233, "field 'mMyWarehouseIv'", ImageView.class);
    target.mMyWarehouseBadgeview = Utils.findRequiredViewAsType(source, 2131299232, "field 'mMyWarehouseBadgeview'", ShadowBadgeView.class);
    view = Utils.findRequiredView(source, 2131299234, "field 'mMyWarehouseLayout' and method 'onMyWarehouseClick'");
    target.mMyWarehouseLayout = Utils.castView(view, 2131299234, "field 'mMyWarehouseLayout'", RelativeLayout.class);
    myWarehouseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyWarehouseClick();
      }
    });
    target.mMyRankingIv = Utils.findRequiredViewAsType(source, 2131299221, "field 'mMyRankingIv'", ImageView.class);
    // The handler name does not follow the field name here: a click on mMyRankingLayout calls
    // onCarRefitRankingClick.
    view = Utils.findRequiredView(source, 2131299222, "field 'mMyRankingLayout' and method 'onCarRefitRankingClick'");
    target.mMyRankingLayout = Utils.castView(view, 2131299222, "field 'mMyRankingLayout'", RelativeLayout.class);
    myRankingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarRefitRankingClick();
      }
    });
    target.mEventIv = Utils.findRequiredViewAsType(source, 2131297718, "field 'mEventIv'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297719, "field 'mEventLayout' and method 'onEventLayoutClick'");
    target.mEventLayout = Utils.castView(view, 2131297719, "field 'mEventLayout'", RelativeLayout.class);
    eventLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEventLayoutClick();
      }
    });
    target.mGetComponentIv = Utils.findRequiredViewAsType(source, 2131297906, "field 'mGetComponentIv'", ImageView.class);
    target.mGetComponentBadgeview = Utils.findRequiredViewAsType(source, 2131297904, "field 'mGetComponentBadgeview'", ShadowBadgeView.class);
    view = Utils.findRequiredView(source, 2131297907, "field 'mGetComponentLayout' and method 'onGetComponentClick'");
    target.mGetComponentLayout = Utils.castView(view, 2131297907, "field 'mGetComponentLayout'", RelativeLayout.class);
    getComponentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetComponentClick();
      }
    });
    target.mFamousCarIv = Utils.findRequiredViewAsType(source, 2131297758, "field 'mFamousCarIv'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297759, "field 'mFamousCarLayout' and method 'onFamousCarClick'");
    target.mFamousCarLayout = Utils.castView(view, 2131297759, "field 'mFamousCarLayout'", RelativeLayout.class);
    famousCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFamousCarClick();
      }
    });
    target.mActionLayout = Utils.findRequiredViewAsType(source, 2131296347, "field 'mActionLayout'", LinearLayout.class);
    target.mEventCountDownTips = Utils.findRequiredViewAsType(source, 2131297716, "field 'mEventCountDownTips'", RelativeLayout.class);
    target.mNoEventTips = Utils.findRequiredViewAsType(source, 2131299347, "field 'mNoEventTips'", RelativeLayout.class);
    target.mEventCountDownTv = Utils.findRequiredViewAsType(source, 2131297717, "field 'mEventCountDownTv'", RefitCampaignCountDownTextView.class);
    target.mEventTipsLayout = Utils.findRequiredViewAsType(source, 2131297721, "field 'mEventTipsLayout'", FrameLayout.class);
    // The pager gets no listener of its own; only the previous and next arrow buttons around it
    // get click handlers.
    target.mMyCarPager = Utils.findRequiredViewAsType(source, 2131299194, "field 'mMyCarPager'", ViewPager.class);
    view = Utils.findRequiredView(source, 2131299876, "field 'mPreviousCarBtn' and method 'onPreviousCarClick'");
    target.mPreviousCarBtn = Utils.castView(view, 2131299876, "field 'mPreviousCarBtn'", ImageView.class);
    previousCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousCarClick();
      }
    });
    view = Utils.findRequiredView(source, 2131299319, "field 'mNextCarBtn' and method 'onNextCarClick'");
    target.mNextCarBtn = Utils.castView(view, 2131299319, "field 'mNextCarBtn'", ImageView.class);
    nextCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextCarClick();
      }
    });
    target.mPagerContainer = Utils.findRequiredViewAsType(source, 2131299565, "field 'mPagerContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131296413, "field 'mAddCarBtn' and method 'onAddCarClick'");
    target.mAddCarBtn = Utils.castView(view, 2131296413, "field 'mAddCarBtn'", ImageView.class);
    addCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCarClick();
      }
    });
    target.mShowMyCarArea = Utils.findRequiredViewAsType(source, 2131300666, "field 'mShowMyCarArea'", RelativeLayout.class);
    target.mEnergyBubbleLayout = Utils.findRequiredViewAsType(source, 2131297691, "field 'mEnergyBubbleLayout'", EnergyBubbleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRefitActivity target = this.target;
    // A second call finds target already null and throws instead of continuing, because the stored
    // view fields would also be null by then and the listener removal below would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, with the work done through the local copy, so the released state
    // is recorded even if a later step throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the views can
    // be collected once the layout is gone even if the activity lives on.
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mHeaderIcon = null;
    target.mNicknameTv = null;
    target.mTotalScoreTv = null;
    target.mSilverCoinCount = null;
    target.mAddSilverCoinBtn = null;
    target.mSilverCoinLayout = null;
    target.mEnergyCount = null;
    target.mAddEnergyBtn = null;
    target.mEnergyLayout = null;
    target.mMyWarehouseIv = null;
    target.mMyWarehouseBadgeview = null;
    target.mMyWarehouseLayout = null;
    target.mMyRankingIv = null;
    target.mMyRankingLayout = null;
    target.mEventIv = null;
    target.mEventLayout = null;
    target.mGetComponentIv = null;
    target.mGetComponentBadgeview = null;
    target.mGetComponentLayout = null;
    target.mFamousCarIv = null;
    target.mFamousCarLayout = null;
    target.mActionLayout = null;
    target.mEventCountDownTips = null;
    target.mNoEventTips = null;
    target.mEventCountDownTv = null;
    target.mEventTipsLayout = null;
    target.mMyCarPager = null;
    target.mPreviousCarBtn = null;
    target.mNextCarBtn = null;
    target.mPagerContainer = null;
    target.mAddCarBtn = null;
    target.mShowMyCarArea = null;
    target.mEnergyBubbleLayout = null;

    // Each stored clickable view loses its listener before its field is nulled. This breaks the
    // path from the view back to the activity through the captured target.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    addSilverCoinBtnView.setOnClickListener(null);
    addSilverCoinBtnView = null;
    addEnergyBtnView.setOnClickListener(null);
    addEnergyBtnView = null;
    myWarehouseLayoutView.setOnClickListener(null);
    myWarehouseLayoutView = null;
    myRankingLayoutView.setOnClickListener(null);
    myRankingLayoutView = null;
    eventLayoutView.setOnClickListener(null);
    eventLayoutView = null;
    getComponentLayoutView.setOnClickListener(null);
    getComponentLayoutView = null;
    famousCarLayoutView.setOnClickListener(null);
    famousCarLayoutView = null;
    previousCarBtnView.setOnClickListener(null);
    previousCarBtnView = null;
    nextCarBtnView.setOnClickListener(null);
    nextCarBtnView = null;
    addCarBtnView.setOnClickListener(null);
    addCarBtnView = null;
  }
}
