/*
 * Binds MyOrderActivity's views from the inflated layout. The constructor finds the title, tab
 * strip and pager by id and stores them in the activity's fields. It also sends back-button clicks
 * to onTitleBackClicked through a debouncing listener. unbind clears those fields, detaches the
 * listener and allows only one call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  public MyOrderActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View titleBackView;

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The lookup is required, so a layout without title_back_button fails here rather than later
    // on click.
    titleBackView = Utils.findRequiredView(source, R.id.title_back_button, "method 'onTitleBackClicked'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a later unbind call hits the check above
    // even if this one stops partway.
    this.target = null;

    target.mTitleNameTv = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
