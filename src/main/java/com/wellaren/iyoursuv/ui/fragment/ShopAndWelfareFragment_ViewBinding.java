/*
 * Wires ShopAndWelfareFragment's views from its inflated layout. Every field is looked up as a
 * required view and cast. Seven views also get a DebouncingOnClickListener that forwards taps to a
 * fragment method, and both search text views lead to the same doSearchClick handler. Those seven
 * views are also kept in fields of this binder, so unbind can detach their listeners after nulling
 * the fragment's fields. The constructor must run on the UI thread, and unbind may run only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class ShopAndWelfareFragment_ViewBinding implements Unbinder {
  public ShopAndWelfareFragment target;

  /**
   * Each of these seven fields holds a clickable view so unbind can remove its listener. The
   * matching fragment field is nulled separately.
   */
  public View gotoCouponView;

  public View searchView;

  public View searchNewView;

  public View tabDownUpView;

  public View trolleyView;

  public View goTopView;

  public View orderView;

  /**
   * Every lookup throws if its id is missing or the view has the wrong type, so the layout must
   * contain all of these views.
   */
  @UiThread
  public ShopAndWelfareFragment_ViewBinding(final ShopAndWelfareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so the uncast View can also take a click listener.
    // The description string names both the field and its handler, for use in the error message.
    view = Utils.findRequiredView(source, R.id.goto_coupon_img, "field 'mGotoCouponImg' and method 'gotoCouponClicked'");
    target.mGotoCouponImg = Utils.castView(view, R.id.goto_coupon_img, "field 'mGotoCouponImg'", ImageView.class);
    gotoCouponView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap normally reaches
    // gotoCouponClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCouponClicked();
      }
    });
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'mMarqueeView'", MarqueeView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // This and several later lookups pass a raw numeric id rather than an R.id constant; the
    // lookup and its failure behavior are the same.
    target.mSearchLayout = Utils.findRequiredViewAsType(source, 2131300356, "field 'mSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131300369, "field 'mSearchTv' and method 'doSearchClick'");
    target.mSearchTv = Utils.castView(view, 2131300369, "field 'mSearchTv'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchClick();
      }
    });
    // mSearchNewTv is wired to the same doSearchClick as mSearchTv, so either text starts the same
    // action.
    view = Utils.findRequiredView(source, 2131300359, "field 'mSearchNewTv' and method 'doSearchClick'");
    target.mSearchNewTv = Utils.castView(view, 2131300359, "field 'mSearchNewTv'", TextView.class);
    searchNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_down_up_img, "field 'mTabDownUpImg' and method 'doTabMoreShowClick'");
    target.mTabDownUpImg = Utils.castView(view, R.id.tab_down_up_img, "field 'mTabDownUpImg'", ImageView.class);
    tabDownUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTabMoreShowClick();
      }
    });
    // mMaskView is bound as a plain View, so no type check is made.
    target.mMaskView = Utils.findRequiredView(source, 2131298861, "field 'mMaskView'");
    target.mConfigLayout = Utils.findRequiredViewAsType(source, R.id.configs_layout, "field 'mConfigLayout'", LinearLayout.class);
    target.mVipStatus = Utils.findRequiredViewAsType(source, R.id.vip_status, "field 'mVipStatus'", ImageView.class);
    target.mRemainDay = Utils.findRequiredViewAsType(source, 2131298935, "field 'mRemainDay'", TextView.class);
    target.mRemainDayLayout = Utils.findRequiredViewAsType(source, 2131298936, "field 'mRemainDayLayout'", RelativeLayout.class);
    target.mUpdateMember = Utils.findRequiredViewAsType(source, R.id.update_member, "field 'mUpdateMember'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    // The remaining clickable views follow the same pattern: castView for the field, the raw View
    // kept for unbind, and a debounced listener forwarding to one fragment method.
    view = Utils.findRequiredView(source, 2131301030, "field 'mTrolleyLayout' and method 'onTrolleyLayoutClicked'");
    target.mTrolleyLayout = Utils.castView(view, 2131301030, "field 'mTrolleyLayout'", FrameLayout.class);
    trolleyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrolleyLayoutClicked();
      }
    });
    target.mTrolleyNumTv = Utils.findRequiredViewAsType(source, 2131301031, "field 'mTrolleyNumTv'", TextView.class);
    view = Utils.findRequiredView(source, 2131298034, "field 'mGoTopImg' and method 'goTopClick'");
    target.mGoTopImg = Utils.castView(view, 2131298034, "field 'mGoTopImg'", ImageView.class);
    goTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTopClick();
      }
    });
    target.mTitleSearchLayout = Utils.findRequiredViewAsType(source, 2131298846, "field 'mTitleSearchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131298163, "field 'mOrderImg' and method 'gotoMyOrder'");
    target.mOrderImg = Utils.castView(view, 2131298163, "field 'mOrderImg'", ImageView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyOrder();
      }
    });
    target.mShopCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.shop_coordinator_layout, "field 'mShopCoordinatorLayout'", CoordinatorLayout.class);
    target.mTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.tab_framelayout, "field 'mTabFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAndWelfareFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before listeners are removed. The clickable views are kept in
    // this binder's own fields, so they are still reachable here after the fragment's references
    // are gone.
    target.mGotoCouponImg = null;
    target.mParentLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mMarqueeView = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mSearchLayout = null;
    target.mSearchTv = null;
    target.mSearchNewTv = null;
    target.mTabDownUpImg = null;
    target.mMaskView = null;
    target.mConfigLayout = null;
    target.mVipStatus = null;
    target.mRemainDay = null;
    target.mRemainDayLayout = null;
    target.mUpdateMember = null;
    target.mRefreshLayout = null;
    target.mTrolleyLayout = null;
    target.mTrolleyNumTv = null;
    target.mGoTopImg = null;
    target.mTitleSearchLayout = null;
    target.mOrderImg = null;
    target.mShopCoordinatorLayout = null;
    target.mTabFrameLayout = null;

    // Removing each listener drops the view's reference to the fragment, which every anonymous
    // listener holds through the captured target.
    gotoCouponView.setOnClickListener(null);
    gotoCouponView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    searchNewView.setOnClickListener(null);
    searchNewView = null;
    tabDownUpView.setOnClickListener(null);
    tabDownUpView = null;
    trolleyView.setOnClickListener(null);
    trolleyView = null;
    goTopView.setOnClickListener(null);
    goTopView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
