/*
 * Fills MorningAwardFollowTipsDialog's three view fields from the inflated layout and clears them
 * again on unbind. findRequiredViewAsType fails with an exception naming the field when a view is
 * missing or has the wrong type.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MorningAwardFollowTipsDialog_ViewBinding implements Unbinder {
  public MorningAwardFollowTipsDialog target;

  @UiThread
  public MorningAwardFollowTipsDialog_ViewBinding(MorningAwardFollowTipsDialog target,
      View source) {
    this.target = target;

    target.mGifIv = Utils.findRequiredViewAsType(source, R.id.morning_card_rule_gif_iv, "field 'mGifIv'", ImageView.class);
    target.mFollowBtn = Utils.findRequiredViewAsType(source, R.id.morning_card_rule_follow_btn, "field 'mFollowBtn'", TextView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.morning_card_rule_cancel_btn, "field 'mCancelBtn'", ImageView.class);
  }

  /**
   * May run only once. It drops the target reference first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MorningAwardFollowTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog holding views after they are torn down.
    target.mGifIv = null;
    target.mFollowBtn = null;
    target.mCancelBtn = null;
  }
}
