/*
 * Finds the avatar ImageView and name TextView of a winner-icon cell by resource id and stores
 * them on the holder; unbind sets them back to null.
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

public class AwardUserIconAdapter$AwardUserIconViewHolder_ViewBinding implements Unbinder {
  public AwardUserIconAdapter.AwardUserIconViewHolder target;

  @UiThread
  public AwardUserIconAdapter$AwardUserIconViewHolder_ViewBinding(
      AwardUserIconAdapter.AwardUserIconViewHolder target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    // Both lookups fail if the id is missing or the view has another type.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardUserIconAdapter.AwardUserIconViewHolder target = this.target;
    // A repeated unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.userNameTv = null;
  }
}
