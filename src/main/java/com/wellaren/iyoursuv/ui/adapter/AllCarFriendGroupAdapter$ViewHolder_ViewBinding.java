/*
 * Binds the five views of a car friend group row into AllCarFriendGroupAdapter.ViewHolder and
 * clears them again on unbind. The view with id name_layout goes into the mNameLayout field.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AllCarFriendGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AllCarFriendGroupAdapter.ViewHolder holder;

  @UiThread
  public AllCarFriendGroupAdapter$ViewHolder_ViewBinding(AllCarFriendGroupAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is required: if the id is missing from the row layout or the view is of the
    // wrong type, the lookup throws during ButterKnife.bind.
    holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    holder.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    holder.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", LinearLayout.class);
    holder.mNumTv = Utils.findRequiredViewAsType(source, R.id.mNumTv, "field 'mNumTv'", TextView.class);
    holder.mBriefTv = Utils.findRequiredViewAsType(source, R.id.mBriefTv, "field 'mBriefTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCarFriendGroupAdapter.ViewHolder holder = this.holder;
    // The holder reference is cleared before the fields, so any call after the first fails with
    // this exception.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mRecyclerView = null;
    holder.mNameTv = null;
    holder.mNameLayout = null;
    holder.mNumTv = null;
    holder.mBriefTv = null;
  }
}
