/*
 * Finds the five views of an award card by resource id, including the clickable parent layout and
 * the claim button, and stores them on the holder; unbind nulls them.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AwardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AwardsAdapter.ViewHolder target;

  @UiThread
  public AwardsAdapter$ViewHolder_ViewBinding(AwardsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The parent layout is looked up as a plain ViewGroup, so any layout type fits.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mAwardImg = Utils.findRequiredViewAsType(source, R.id.award_img, "field 'mAwardImg'", ImageView.class);
    target.mAwardTitle = Utils.findRequiredViewAsType(source, R.id.award_title, "field 'mAwardTitle'", TextView.class);
    target.mAwardDisableTips = Utils.findRequiredViewAsType(source, R.id.award_disable_tips, "field 'mAwardDisableTips'", TextView.class);
    target.mGetAwardBtn = Utils.findRequiredViewAsType(source, R.id.get_award_btn, "field 'mGetAwardBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardsAdapter.ViewHolder target = this.target;
    // unbind throws on a second call, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mAwardImg = null;
    target.mAwardTitle = null;
    target.mAwardDisableTips = null;
    target.mGetAwardBtn = null;
  }
}
