package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the banner image view and routes clicks to onBannerClick; the view is required in the
 * layout.
 */
public class NewsBannerStyleFirstFragment$$ViewBinder<T extends com.wellaren.iyoursuv.ui.fragment.NewsBannerStyleFirstFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558866, "field 'mBannerImgView' and method 'onBannerClick'");
    target.mBannerImgView = finder.castView(view, 2131558866, "field 'mBannerImgView'");
    // The debouncing listener drops rapid repeat taps, so one tap starts one transition or web
    // page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBannerClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Clears the view reference when the view is destroyed.
    target.mBannerImgView = null;
  }
}
