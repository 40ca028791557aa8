/*
 * Fills TaFriendshipActivity's title, tab layout and pager fields from a source view, and routes
 * clicks on the back title layout to onTitleBackClick. unbind reverses this: it nulls the fields
 * and removes the click listener from the stored back view.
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

public class TaFriendshipActivity_ViewBinding implements Unbinder {
  public TaFriendshipActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  public View titleBackView;

  @UiThread
  public TaFriendshipActivity_ViewBinding(final TaFriendshipActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_layout, "field 'mTitleNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPagerFixed.class);
    // Throws if the back layout is missing. The message names the method it is bound to.
    view = Utils.findRequiredView(source, R.id.title_back_layout, "method 'onTitleBackClick'");
    titleBackView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive in quick succession, so
    // one fast double tap calls onTitleBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaFriendshipActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
