/*
 * Binds the footer holder to its layout: the constructor finds three required child views under
 * the source view by id, checks their types and writes them into the holder's fields. unbind
 * reverses this by nulling those fields and the target reference. Construct it on the UI thread. A
 * second unbind finds the target already null and throws IllegalStateException.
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

public class PrivilegeGroupAdapter$HoldVH_ViewBinding implements Unbinder {
  public PrivilegeGroupAdapter.HoldVH target;

  @UiThread
  public PrivilegeGroupAdapter$HoldVH_ViewBinding(PrivilegeGroupAdapter.HoldVH target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a missing or mistyped id fails when the
    // holder is created.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mInviteFriendImg = Utils.findRequiredViewAsType(source, R.id.invite_friend_img, "field 'mInviteFriendImg'", ImageView.class);
    target.mBusinessMailTv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'mBusinessMailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeGroupAdapter.HoldVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mInviteFriendImg = null;
    target.mBusinessMailTv = null;
  }
}
