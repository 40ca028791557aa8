/*
 * Used by ButterKnife.bind on a ShadowBadgeView. The constructor looks up the two background
 * images, the count text and the badge container by id in source and stores them in the target's
 * fields. It fails through Utils.findRequiredViewAsType if any view is missing or has another
 * type, and unbind clears those four fields.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShadowBadgeView_ViewBinding implements Unbinder {
  public ShadowBadgeView target;

  @UiThread
  public ShadowBadgeView_ViewBinding(ShadowBadgeView target, View source) {
    this.target = target;

    target.mLongBg = Utils.findRequiredViewAsType(source, R.id.badge_long_bg, "field 'mLongBg'", ImageView.class);
    target.mShortBg = Utils.findRequiredViewAsType(source, R.id.badge_short_bg, "field 'mShortBg'", ImageView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.badge_count_tv, "field 'mCountTv'", TextView.class);
    target.mBadgeView = Utils.findRequiredViewAsType(source, R.id.badge_layout, "field 'mBadgeView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShadowBadgeView target = this.target;
    // A second unbind throws here, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLongBg = null;
    target.mShortBg = null;
    target.mCountTv = null;
    target.mBadgeView = null;
  }
}
