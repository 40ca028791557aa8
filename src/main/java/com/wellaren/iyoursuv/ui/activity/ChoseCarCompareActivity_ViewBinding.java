/*
 * Binds ChoseCarCompareActivity's title text, tab layout and view pager, and sends title_back_btn
 * clicks to goBack. The activity has no field for the back button, so the binding holds the only
 * reference to it, and unbind uses that reference to remove the listener.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class ChoseCarCompareActivity_ViewBinding<T extends ChoseCarCompareActivity> implements Unbinder {
  protected T target;

  private View view2131299556;

  public ChoseCarCompareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Only a method is named because title_back_btn is not stored on the activity; a missing id
    // still throws here.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    view2131299556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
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

    // This is the only listener this binding registers, so clearing it releases the last reference
    // to the target from the views.
    view2131299556.setOnClickListener(null);
    view2131299556 = null;

    this.target = null;
  }
}
