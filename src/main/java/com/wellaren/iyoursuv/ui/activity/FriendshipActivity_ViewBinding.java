/*
 * Binds FriendshipActivity's title, tab strip and pager and sends back button clicks to
 * onTitleBackClicked along with the clicked view. unbind nulls those fields, removes the listener
 * and refuses to run twice.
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
 * Binds FriendshipActivity's views and its back button, in the shape ButterKnife 8 generates
 * (nothing generated it here).
 */
public class FriendshipActivity_ViewBinding implements Unbinder {
  public FriendshipActivity target;

  /**
   * The back button has no activity field, so this reference is the only way unbind can reach it.
   */
  public View titleBackBtnView;

  @UiThread
  public FriendshipActivity_ViewBinding(final FriendshipActivity target, View source) {
    this.target = target;

    View view;
    // Each assignment overwrites the activity's field and throws if its id is absent or has the
    // wrong type.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    titleBackBtnView = view;
    // The listener captures target, so the button keeps the activity reachable until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendshipActivity target = this.target;
    // A null target shows that an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
