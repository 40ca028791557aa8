/*
 * Binds the seven views of an all-groups row into AllCfgroupAdapter.ViewHolder through ButterKnife
 * lookups, and nulls those fields on unbind. Each lookup is required, so the row layout must
 * contain every listed id with a matching view type.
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

public class AllCfgroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, and being null is what marks the bindings as cleared.
   */
  public AllCfgroupAdapter.ViewHolder holder;

  @UiThread
  public AllCfgroupAdapter$ViewHolder_ViewBinding(AllCfgroupAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    holder.mHasFollowTipsTv = Utils.findRequiredViewAsType(source, R.id.mHasFollowTipsTv, "field 'mHasFollowTipsTv'", TextView.class);
    holder.mPeopleNumTv = Utils.findRequiredViewAsType(source, R.id.mPeopleNumTv, "field 'mPeopleNumTv'", TextView.class);
    holder.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", TextView.class);
    holder.mZoneTagIv = Utils.findRequiredViewAsType(source, R.id.mZoneTagIv, "field 'mZoneTagIv'", ImageView.class);
    holder.mZoneNameTv = Utils.findRequiredViewAsType(source, R.id.mZoneNameTv, "field 'mZoneNameTv'", TextView.class);
    holder.mZoneLayout = Utils.findRequiredViewAsType(source, R.id.mZoneLayout, "field 'mZoneLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCfgroupAdapter.ViewHolder holder = this.holder;
    // The second and any later unbind calls throw, because the reference has already been set to
    // null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mNameTv = null;
    holder.mHasFollowTipsTv = null;
    holder.mPeopleNumTv = null;
    holder.mContentTv = null;
    holder.mZoneTagIv = null;
    holder.mZoneNameTv = null;
    holder.mZoneLayout = null;
  }
}
