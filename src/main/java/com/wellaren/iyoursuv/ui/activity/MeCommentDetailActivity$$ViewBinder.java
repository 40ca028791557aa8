package com.wellaren.iyoursuv.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds the activity's views and wires the share and back click handlers.
 */
public class MeCommentDetailActivity$$ViewBinder<T extends MeCommentDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    target.mTitleName = finder.castView((View) finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'"), R.id.title_name, "field 'mTitleName'");
    target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'"), R.id.tablayout, "field 'mTabLayout'");
    // One view is used both as a field and as the share click target.
    view = finder.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'share'");
    target.mRightImageIcon = finder.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'");
    // DebouncingOnClickListener drops quick repeat taps, so a double tap opens one share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
    target.mViewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'"), R.id.viewpager, "field 'mViewpager'");
    // The back button is not stored in a field; only its click is bound.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
  }

  /**
   * Clears the view fields only; the click listeners stay set on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTitleName = null;
    target.mTabLayout = null;
    target.mRightImageIcon = null;
    target.mViewpager = null;
  }
}
