/*
 * Connects CarComputeMachineActivity to its layout. Six views are stored in the activity's fields,
 * and three views get click handlers: the back button calls onTitleBackClicked, and the
 * naked-price and cut-price checkboxes call onNakedPriceClicked and onCutPriceClicked. unbind
 * clears the fields, detaches the three handlers and throws if called twice.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class CarComputeMachineActivity_ViewBinding implements Unbinder {
  public CarComputeMachineActivity target;

  public View titleBackView;

  public View nakedPriceView;

  public View cutPriceView;

  @UiThread
  public CarComputeMachineActivity_ViewBinding(final CarComputeMachineActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackImg' and method 'onTitleBackClicked'");
    // The back button is stored without a cast, so the field is a plain View and any view type in
    // the layout fits.
    target.mTitleBackImg = view;
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
    // mTitleLayout is checked only as a ViewGroup, so any layout container satisfies it.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The two price checkboxes have no field; they are looked up only to attach click handlers,
    // and their views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.naked_price_checkbox, "method 'onNakedPriceClicked'");
    nakedPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNakedPriceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_price_checkbox, "method 'onCutPriceClicked'");
    cutPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCutPriceClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarComputeMachineActivity target = this.target;
    // Throws on a second call; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackImg = null;
    target.mTitleLayout = null;
    target.mTitleNameTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mDrawerLayout = null;

    // Listeners are detached through the saved views, since the checkboxes have no activity field
    // to reach them.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    nakedPriceView.setOnClickListener(null);
    nakedPriceView = null;
    cutPriceView.setOnClickListener(null);
    cutPriceView = null;
  }
}
