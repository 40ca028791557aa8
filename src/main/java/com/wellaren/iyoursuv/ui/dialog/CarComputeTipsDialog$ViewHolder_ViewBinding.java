/*
 * Binds the title, tip text, extra-content layout and acknowledge button of a
 * CarComputeTipsDialog.ViewHolder by view id, and clears them again on unbind.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarComputeTipsDialog$ViewHolder_ViewBinding implements Unbinder {
  public CarComputeTipsDialog.ViewHolder target;

  @UiThread
  public CarComputeTipsDialog$ViewHolder_ViewBinding(CarComputeTipsDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_id, "field 'dialogTitleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tips_content_id, "field 'contentTv'", TextView.class);
    // This field is a LinearLayout rather than a TextView, so a layout with a different view type
    // under this id fails the type check and throws.
    target.contentExtraLayout = Utils.findRequiredViewAsType(source, R.id.content_extra_layout_id, "field 'contentExtraLayout'", LinearLayout.class);
    target.haveKnowTv = Utils.findRequiredViewAsType(source, R.id.know_btn_id, "field 'haveKnowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarComputeTipsDialog.ViewHolder target = this.target;
    // Nulling target on the first call makes any second unbind throw instead of silently clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.contentTv = null;
    target.contentExtraLayout = null;
    target.haveKnowTv = null;
  }
}
