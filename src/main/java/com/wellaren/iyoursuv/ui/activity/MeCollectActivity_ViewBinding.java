/*
 * Wires MeCollectActivity's views and click handlers to a layout root and releases them again. The
 * constructor looks up four views by id, assigns them to the activity's fields, and attaches
 * debounced listeners that call rightBtnClick and goBack. unbind clears those fields and listeners
 * and may run only once.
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

public class MeCollectActivity_ViewBinding implements Unbinder {
  public MeCollectActivity target;

  public View viewRightTextBtn;

  public View viewBackBtn;

  @UiThread
  public MeCollectActivity_ViewBinding(final MeCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'rightBtnClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    // Kept so that unbind can detach this listener.
    viewRightTextBtn = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap toggles the edit mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightBtnClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPagerFixed.class);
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
    MeCollectActivity target = this.target;
    // A second unbind throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTextBtn = null;
    target.mTitleName = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    viewRightTextBtn.setOnClickListener(null);
    viewRightTextBtn = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
