/*
 * Binds a DisGuessAwardGridAdapter.ViewHolder to the three views of one award grid cell, and later
 * releases them. The constructor fills the icon, the "more" label and the user name by id, and
 * unbind sets them to null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DisGuessAwardGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DisGuessAwardGridAdapter.ViewHolder target;

  /**
   * Each view must exist under source with the expected type, or the lookup fails, naming the
   * field.
   */
  @UiThread
  public DisGuessAwardGridAdapter$ViewHolder_ViewBinding(DisGuessAwardGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mAwardTwoIcon = Utils.findRequiredViewAsType(source, R.id.award_two_icon, "field 'mAwardTwoIcon'", ImageView.class);
    target.mAwardMore = Utils.findRequiredViewAsType(source, R.id.award_more, "field 'mAwardMore'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
  }

  /**
   * Throws if called after the bindings are already cleared; otherwise it drops the target and all
   * three fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    DisGuessAwardGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAwardTwoIcon = null;
    target.mAwardMore = null;
    target.mUserName = null;
  }
}
