/*
 * Binds the title text, tab layout and view pager of GotAwardUserListActivity, and routes
 * back-image clicks to onTitleBackClicked without keeping the image in an activity field. unbind
 * nulls those fields and detaches the stored listener; it throws if called a second time.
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

public class GotAwardUserListActivity_ViewBinding implements Unbinder {

  public GotAwardUserListActivity target;

  public View view2131300872;

  @UiThread
  public GotAwardUserListActivity_ViewBinding(final GotAwardUserListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
    // The back image is looked up only to attach the click. Its view is kept in the numbered field
    // solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onTitleBackClicked'");
    view2131300872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GotAwardUserListActivity target = this.target;
    // Clearing target marks the binding as released, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listener stops the back image from calling into the released activity.
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
  }
}
