/*
 * Connects NewsMediaColumnActivity's fields to views under a root view at construction, and
 * disconnects them in unbind, which may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

/**
 * Binds the title, tabs and pager of NewsMediaColumnActivity (a media column) and its back button click. Each
 * required lookup throws if the view is missing.
 */
public class NewsMediaColumnActivity_ViewBinding implements Unbinder {
  public NewsMediaColumnActivity target;

  /**
   * Kept so unbind can detach the back button's listener. The other three views get no listener
   * and need only their fields cleared.
   */
  public View viewTitleBackBtn;

  @UiThread
  public NewsMediaColumnActivity_ViewBinding(final NewsMediaColumnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call, throwing if either
    // fails.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    viewTitleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through to the handler.
        target.onTitleBackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMediaColumnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous class's captured reference to target, so this view
    // no longer points at the activity.
    viewTitleBackBtn.setOnClickListener(null);
    viewTitleBackBtn = null;
  }
}
