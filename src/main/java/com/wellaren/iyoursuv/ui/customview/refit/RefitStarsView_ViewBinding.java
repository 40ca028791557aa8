/*
 * Used by ButterKnife.bind on a RefitStarsView. The constructor looks up the five star images and
 * five star containers by id in source (star1 to star5 and their _layout forms) and writes them
 * into the target's public fields. Utils.findRequiredViewAsType throws if any view is missing or
 * has another type. unbind clears the same ten fields so the target no longer holds its views.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RefitStarsView_ViewBinding implements Unbinder {
  public RefitStarsView target;

  @UiThread
  public RefitStarsView_ViewBinding(RefitStarsView target, View source) {
    // The target is kept so that unbind can clear its fields later.
    this.target = target;

    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'mStar1'", ImageView.class);
    target.mStar1Layout = Utils.findRequiredViewAsType(source, R.id.star1_layout, "field 'mStar1Layout'", RelativeLayout.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'mStar2'", ImageView.class);
    target.mStar2Layout = Utils.findRequiredViewAsType(source, R.id.star2_layout, "field 'mStar2Layout'", RelativeLayout.class);
    target.mStar3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'mStar3'", ImageView.class);
    target.mStar3Layout = Utils.findRequiredViewAsType(source, R.id.star3_layout, "field 'mStar3Layout'", RelativeLayout.class);
    target.mStar4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'mStar4'", ImageView.class);
    target.mStar4Layout = Utils.findRequiredViewAsType(source, R.id.star4_layout, "field 'mStar4Layout'", RelativeLayout.class);
    target.mStar5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'mStar5'", ImageView.class);
    target.mStar5Layout = Utils.findRequiredViewAsType(source, R.id.star5_layout, "field 'mStar5Layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefitStarsView target = this.target;
    // Because this.target is set to null before the fields are cleared, a second unbind ends here
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStar1 = null;
    target.mStar1Layout = null;
    target.mStar2 = null;
    target.mStar2Layout = null;
    target.mStar3 = null;
    target.mStar3Layout = null;
    target.mStar4 = null;
    target.mStar4Layout = null;
    target.mStar5 = null;
    target.mStar5Layout = null;
  }
}
