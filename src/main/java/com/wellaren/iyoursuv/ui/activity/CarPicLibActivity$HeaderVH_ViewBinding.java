/*
 * Binds and releases the four header views of CarPicLibActivity.HeaderVH. The constructor looks up
 * each view by resource id in the given root view and stores it in the holder's field, and unbind
 * clears those fields.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.OutwardCarView;

public class CarPicLibActivity$HeaderVH_ViewBinding implements Unbinder {
  public CarPicLibActivity.HeaderVH target;

  /**
   * Each lookup throws if the id is missing or the view has another type. The string argument only
   * names the field in that error message.
   */
  @UiThread
  public CarPicLibActivity$HeaderVH_ViewBinding(CarPicLibActivity.HeaderVH target, View source) {
    this.target = target;

    target.mOutwardCarView = Utils.findRequiredViewAsType(source, R.id.carViewProgressView, "field 'mOutwardCarView'", OutwardCarView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.animationViewLl = Utils.findRequiredViewAsType(source, R.id.animation_view_ll, "field 'animationViewLl'", LinearLayout.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webViewContainer'", FrameLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null. The
   * holder's view fields are then nulled so the holder no longer references the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarPicLibActivity.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutwardCarView = null;
    target.animationView = null;
    target.animationViewLl = null;
    target.webViewContainer = null;
  }
}
