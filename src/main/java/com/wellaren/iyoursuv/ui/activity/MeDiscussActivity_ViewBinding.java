/*
 * Binds MeDiscussActivity's title, tab layout and pager to a layout root and routes back-button
 * clicks to goBack. unbind clears those fields and the listener, and a second call throws.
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

public class MeDiscussActivity_ViewBinding implements Unbinder {
  public MeDiscussActivity target;

  public View viewBackBtn;

  @UiThread
  public MeDiscussActivity_ViewBinding(final MeDiscussActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPagerFixed.class);
    // Only the click is bound here, not a field; the view is kept so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeDiscussActivity target = this.target;
    // Guards against a second unbind, whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
