/*
 * Binds MeCommentDetailActivity's title, tab layout, share icon and view pager by id. Clicks on
 * the icon go to share() and clicks on the back view go to goBack(), both through debouncing
 * listeners. unbind nulls the four fields and the target, and throws if it is called twice.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wellaren.iyoursuv.R;

public class MeCommentDetailActivity_ViewBinding implements Unbinder {
  public MeCommentDetailActivity target;

  @UiThread
  public MeCommentDetailActivity_ViewBinding(final MeCommentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.castView((View) Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'"), R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTabLayout = Utils.castView((View) Utils.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'"), R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    // The description names both the field and the method, so an error message covers both
    // bindings on this id.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'share'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
    target.mViewpager = Utils.castView((View) Utils.findRequiredView(source, R.id.viewpager, "field 'mViewpager'"), R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // A method-only binding: no field is stored for this view, so unbind has nothing to clear for
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.mTitleName = null;
    target.mTabLayout = null;
    target.mRightImageIcon = null;
    target.mViewpager = null;
  }
}
