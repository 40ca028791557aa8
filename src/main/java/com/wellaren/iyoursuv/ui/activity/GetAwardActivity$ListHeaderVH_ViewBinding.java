/*
 * Binds the list header holder's image and marquee views from the inflated header view when the
 * binding is built. unbind nulls both holder fields, and a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeView;

public class GetAwardActivity$ListHeaderVH_ViewBinding implements Unbinder {

  public GetAwardActivity.ListHeaderVH target;

  @UiThread
  public GetAwardActivity$ListHeaderVH_ViewBinding(GetAwardActivity.ListHeaderVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the header layout lacks this id
    // or the view has another type.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'mMarqueeView'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetAwardActivity.ListHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as released, so a repeat call stops at the null check
    // above.
    this.target = null;

    target.mImg = null;
    target.mMarqueeView = null;
  }
}
