/*
 * Finds the background view and the RichTopicAutoBannerLayout of
 * RichTopicAdapter.ViewHolderPicViewPager in the row view, and unbind nulls both.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.banner.RichTopicAutoBannerLayout;

public class RichTopicAdapter$ViewHolderPicViewPager_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderPicViewPager target;

  @UiThread
  public RichTopicAdapter$ViewHolderPicViewPager_ViewBinding(
      RichTopicAdapter.ViewHolderPicViewPager target, View source) {
    this.target = target;

    // The background is taken as a plain View with no class check. The banner lookup on the next
    // line requires a RichTopicAutoBannerLayout and throws on any other class.
    target.mBgView = Utils.findRequiredView(source, R.id.view_bg, "field 'mBgView'");
    target.mAutoBannerLayout = Utils.findRequiredViewAsType(source, R.id.auto_banner_layout, "field 'mAutoBannerLayout'", RichTopicAutoBannerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderPicViewPager target = this.target;
    // A second unbind throws here, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgView = null;
    target.mAutoBannerLayout = null;
  }
}
