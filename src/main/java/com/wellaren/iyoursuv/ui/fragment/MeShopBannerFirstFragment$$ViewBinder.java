package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the banner image view and routes its clicks to onBannerClick; the view is required, so a
 * layout without it fails here.
 */
public class MeShopBannerFirstFragment$$ViewBinder<T extends com.wellaren.iyoursuv.ui.fragment.MeShopBannerFirstFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558866, "field 'mBannerImage' and method 'onBannerClick'");
    target.mBannerImage = finder.castView(view, 2131558866, "field 'mBannerImage'");
    // The debouncing listener drops rapid repeat taps, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBannerClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Clears the view reference so the fragment does not hold a destroyed view.
    target.mBannerImage = null;
  }
}
