/*
 * Looks up the three ad views of an AdVH holder under the source view and stores them on the
 * holder; unbind() later clears them. The adHolder field is set from construction until the first
 * unbind(), and unbind() uses it to tell whether it has already run.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleBaseActivity$AdVH_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.AdVH adHolder;

  @UiThread
  public NewsArticleBaseActivity$AdVH_ViewBinding(NewsArticleBaseActivity.AdVH adHolder,
      View source) {
    this.adHolder = adHolder;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type;
    // the quoted field name is used in that message.
    adHolder.adBannerLayout = Utils.findRequiredViewAsType(source, R.id.ad_banner_layout, "field 'adBannerLayout'", ViewGroup.class);
    adHolder.adBannerImg = Utils.findRequiredViewAsType(source, R.id.ad_banner_img, "field 'adBannerImg'", ImageView.class);
    adHolder.adMarkImg = Utils.findRequiredViewAsType(source, R.id.ad_mark_img, "field 'adMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.AdVH adHolder = this.adHolder;
    if (adHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this before the holder's fields means a second unbind() fails the check above
    // instead of clearing again.
    this.adHolder = null;

    adHolder.adBannerLayout = null;
    adHolder.adBannerImg = null;
    adHolder.adMarkImg = null;
  }
}
