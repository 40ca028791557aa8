/*
 * Binds the banner image of NewsBannerStyleFirstFragment, forwards its clicks to onBannerClick,
 * and on unbind removes that listener as well as the field.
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

public class NewsBannerStyleFirstFragment_ViewBinding implements Unbinder {
  public NewsBannerStyleFirstFragment target;

  /**
   * Reference to the clicked view, kept so unbind can take the listener off it; the listener
   * captures target, so leaving it in place would keep the fragment reachable from the view.
   */
  public View bannerImgView;

  @UiThread
  public NewsBannerStyleFirstFragment_ViewBinding(final NewsBannerStyleFirstFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.banner_img_view, "field 'mBannerImgView' and method 'onBannerClick'");
    target.mBannerImgView = Utils.castView(view, R.id.banner_img_view, "field 'mBannerImgView'", ImageView.class);
    bannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsBannerStyleFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImgView = null;

    // Runs after the fragment's field is cleared; bannerImgView could be null only if unbind had
    // already run, which the check above rules out.
    bannerImgView.setOnClickListener(null);
    bannerImgView = null;
  }
}
