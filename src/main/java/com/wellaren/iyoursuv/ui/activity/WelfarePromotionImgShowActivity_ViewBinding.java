/*
 * Binding for the image viewer: the constructor finds the pager and the index text in the source
 * view and stores them in the activity's public fields; unbind clears them and forbids a second
 * call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WelfarePromotionImgShowActivity_ViewBinding implements Unbinder {
  public WelfarePromotionImgShowActivity target;

  @UiThread
  public WelfarePromotionImgShowActivity_ViewBinding(WelfarePromotionImgShowActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a view of another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'mIndexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfarePromotionImgShowActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndexTv = null;
  }
}
