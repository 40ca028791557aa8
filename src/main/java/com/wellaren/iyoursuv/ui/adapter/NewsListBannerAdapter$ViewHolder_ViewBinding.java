/*
 * Binds and clears the two image views of a banner row. The constructor fetches banner_img and
 * ad_mark_img with required, type-checked lookups that fail if the layout lacks them. unbind may
 * run once: it drops the holder reference and nulls both fields.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsListBannerAdapter.ViewHolder target;

  @UiThread
  public NewsListBannerAdapter$ViewHolder_ViewBinding(NewsListBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'mBannerImg'", ImageView.class);
    target.mAdMarkImg = Utils.findRequiredViewAsType(source, R.id.ad_mark_img, "field 'mAdMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListBannerAdapter.ViewHolder target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImg = null;
    target.mAdMarkImg = null;
  }
}
