/*
 * Binds the category-row holder to its layout: each required child view is found under the source
 * view by id, cast to the declared type and stored in the holder. The holder's constructor uses
 * the grid RecyclerView right after the bind, so these fields must be set first. unbind nulls the
 * same three fields and the target, and a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PrivilegeGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PrivilegeGroupAdapter.ViewHolder target;

  @UiThread
  public PrivilegeGroupAdapter$ViewHolder_ViewBinding(PrivilegeGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.holder_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'mTitleTv'", TextView.class);
    target.mPrivilegeRv = Utils.findRequiredViewAsType(source, R.id.privilege_rv, "field 'mPrivilegeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mTitleTv = null;
    target.mPrivilegeRv = null;
  }
}
