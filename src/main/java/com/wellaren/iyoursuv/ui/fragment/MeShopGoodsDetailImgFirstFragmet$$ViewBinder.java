package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the image view and routes clicks to onBannerClick; a layout without this view fails at
 * bind time.
 */
public class MeShopGoodsDetailImgFirstFragmet$$ViewBinder<T extends com.wellaren.iyoursuv.ui.fragment.MeShopGoodsDetailImgFirstFragmet> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558866, "field 'mBannerImage' and method 'onBannerClick'");
    target.mBannerImage = finder.castView(view, 2131558866, "field 'mBannerImage'");
    // The debouncing listener drops rapid repeat taps, so one tap opens the viewer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBannerClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Clears the view reference when the view is destroyed.
    target.mBannerImage = null;
  }
}
