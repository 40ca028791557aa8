/*
 * Fills SuvGuideActivity's pager and indicator layout fields from a source view, and unbind nulls
 * them again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SuvGuideActivity_ViewBinding implements Unbinder {
  public SuvGuideActivity target;

  @UiThread
  public SuvGuideActivity_ViewBinding(SuvGuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'mViewpager'", ViewPager.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'mIndicatorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuvGuideActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mIndicatorLayout = null;
  }
}
