/*
 * Wires CarRealTestDetailActivity's title, tab strip and view pager fields to views in the given
 * layout, and sends back-button clicks to onTitleBackClicked, which finishes the activity. A
 * lookup fails with an exception naming the field if the layout lacks its id. unbind reverses the
 * wiring and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.SuperViewPager;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class CarRealTestDetailActivity_ViewBinding<T extends CarRealTestDetailActivity> implements Unbinder {
  protected T target;

  private View view2131299556;

  public CarRealTestDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", SuperViewPager.class);
    view2131299556 = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled,
    // so a quick double tap reaches onTitleBackClicked once.
    view2131299556.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131299556.setOnClickListener(null);
    view2131299556 = null;

    this.target = null;
  }
}
