/*
 * Looks up the indicator ViewHolder's selected and unselected dot views in the item layout and
 * stores them on the holder; unbind later nulls those fields and lets go of the holder.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListBannerIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsListBannerIndicatorAdapter.ViewHolder target;

  @UiThread
  public NewsListBannerIndicatorAdapter$ViewHolder_ViewBinding(
      NewsListBannerIndicatorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.seledView = Utils.findRequiredView(source, R.id.sel_view, "field 'seledView'");
    target.normalView = Utils.findRequiredView(source, R.id.normal_view, "field 'normalView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListBannerIndicatorAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seledView = null;
    target.normalView = null;
  }
}
