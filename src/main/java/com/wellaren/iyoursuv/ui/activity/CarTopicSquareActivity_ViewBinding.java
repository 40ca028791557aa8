/*
 * Binds a CarTopicSquareActivity to its layout. The constructor finds each required view by id,
 * casts it to the type of the matching @BindView field and assigns it, and sends debounced clicks
 * on the back area to onBackPressClick. unbind, which may run only once, nulls those eight fields
 * and removes the back listener.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.banner.CarTopicSquareBannerAutoCyclePlayLayout;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class CarTopicSquareActivity_ViewBinding implements Unbinder {
  public CarTopicSquareActivity target;

  /**
   * Kept only so unbind can clear its click listener.
   */
  public View viewTitleBack;

  /**
   * Must run on the UI thread after the layout is inflated. A missing or wrongly typed view makes
   * the lookup throw and names the field in the message. The activity's initViewPager dereferences
   * these fields, so binding has to happen before it runs.
   */
  @UiThread
  public CarTopicSquareActivity_ViewBinding(final CarTopicSquareActivity target, View source) {
    this.target = target;

    View view;
    target.mTopicAdBannerLayout = Utils.findRequiredViewAsType(source, R.id.top_ad_banner_layout, "field 'mTopicAdBannerLayout'", CarTopicSquareBannerAutoCyclePlayLayout.class);
    target.mTopicTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTopicTabLayout'", SlidingTabLayout.class);
    target.mTopicViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mTopicViewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mRefreshTv = Utils.findRequiredViewAsType(source, R.id.tv_refresh_error, "field 'mRefreshTv'", TextView.class);
    // The back area has no activity field; only this listener ties it to the activity.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onBackPressClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTopicSquareActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopicAdBannerLayout = null;
    target.mTopicTabLayout = null;
    target.mTopicViewPager = null;
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mNestedScrollView = null;
    target.mRefreshTv = null;

    // Removing the listener drops its reference to the activity before the view is released.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
