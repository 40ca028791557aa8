/*
 * Binds the banner image of MeShopGoodsDetailImgFirstFragmet to its field and routes clicks on it
 * to the fragment's onBannerClick; unbind releases the field.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeShopGoodsDetailImgFirstFragmet_ViewBinding implements Unbinder {
  public com.wellaren.iyoursuv.ui.fragment.MeShopGoodsDetailImgFirstFragmet target;

  @UiThread
  public MeShopGoodsDetailImgFirstFragmet_ViewBinding(final com.wellaren.iyoursuv.ui.fragment.MeShopGoodsDetailImgFirstFragmet target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the listener, and the description names both, so a
    // failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.banner_img_view, "field 'mBannerImage' and method 'onBannerClick'");
    target.mBannerImage = Utils.castView(view, R.id.banner_img_view, "field 'mBannerImage'", ImageView.class);
    // The listener holds the final target, so clicks reach the fragment bound here; the debouncing
    // base ignores clicks that follow each other too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBannerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.wellaren.iyoursuv.ui.fragment.MeShopGoodsDetailImgFirstFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImage = null;
  }
}
