/*
 * Fills and later clears the four view fields of a UserCarViewHolder. Each field is looked up by
 * id under the row view and cast to its declared class, and a missing or mistyped view throws.
 * unbind nulls the holder reference, then the fields, and throws if called again.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserCarViewHolder_ViewBinding implements Unbinder {
  public UserCarViewHolder target;

  @UiThread
  public UserCarViewHolder_ViewBinding(UserCarViewHolder target, View source) {
    this.target = target;

    target.mCarImg = Utils.findRequiredViewAsType(source, 2131296876, "field 'mCarImg'", ImageView.class);
    target.mCarSeriesNameTv = Utils.findRequiredViewAsType(source, 2131296915, "field 'mCarSeriesNameTv'", TextView.class);
    target.mCarModelNameTv = Utils.findRequiredViewAsType(source, 2131296890, "field 'mCarModelNameTv'", TextView.class);
    target.mClickedLayout = Utils.findRequiredViewAsType(source, 2131297146, "field 'mClickedLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCarViewHolder target = this.target;
    // The null target doubles as the "already unbound" flag, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarImg = null;
    target.mCarSeriesNameTv = null;
    target.mCarModelNameTv = null;
    target.mClickedLayout = null;
  }
}
