/*
 * Attaches the image, title, description and activation text views of a privilege row to a
 * MoveCarActivateSuccessPrivilegeAdapter.ActivateViewHolder, and nulls them again in unbind. A
 * lookup fails with the quoted field name if an id is missing or has the wrong type. The holder's
 * constructor sets a click listener on mActivateTiyanTv right after this binding runs, so that
 * field must be filled here first.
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

public class MoveCarActivateSuccessPrivilegeAdapter$ActivateViewHolder_ViewBinding implements
        Unbinder {
  public MoveCarActivateSuccessPrivilegeAdapter.ActivateViewHolder target;

  @UiThread
  public MoveCarActivateSuccessPrivilegeAdapter$ActivateViewHolder_ViewBinding(MoveCarActivateSuccessPrivilegeAdapter.ActivateViewHolder target,
      View source) {
    this.target = target;

    target.mSuccessImg = Utils.findRequiredViewAsType(source, R.id.success_img, "field 'mSuccessImg'", ImageView.class);
    target.mSuccessTitleTv = Utils.findRequiredViewAsType(source, R.id.success_title_tv, "field 'mSuccessTitleTv'", TextView.class);
    target.mSuccessDesTv = Utils.findRequiredViewAsType(source, R.id.success_des_tv, "field 'mSuccessDesTv'", TextView.class);
    target.mActivateTiyanTv = Utils.findRequiredViewAsType(source, R.id.activate_tiyan_tv, "field 'mActivateTiyanTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveCarActivateSuccessPrivilegeAdapter.ActivateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuccessImg = null;
    target.mSuccessTitleTv = null;
    target.mSuccessDesTv = null;
    target.mActivateTiyanTv = null;
  }
}
