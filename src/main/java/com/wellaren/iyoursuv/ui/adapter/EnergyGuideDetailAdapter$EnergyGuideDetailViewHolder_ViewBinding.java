/*
 * Binds the four views of an EnergyGuideDetailAdapter row holder to its fields by resource id, and
 * clears them on unbind. unbind releases the holder first and then nulls each field. A second
 * unbind throws because the holder is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EnergyGuideDetailAdapter$EnergyGuideDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound, and null once bindings are cleared.
   */
  public EnergyGuideDetailAdapter.EnergyGuideDetailViewHolder target;

  @UiThread
  public EnergyGuideDetailAdapter$EnergyGuideDetailViewHolder_ViewBinding(
      EnergyGuideDetailAdapter.EnergyGuideDetailViewHolder target, View source) {
    this.target = target;

    target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'mProgressTv'", TextView.class);
    // This id is taken from com.huawei.hms.R, not from the app's own R class, matching the
    // holder's annotation.
    target.mContentLayout = Utils.findRequiredViewAsType(source, com.huawei.hms.R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mStateTipsTv = Utils.findRequiredViewAsType(source, R.id.state_tips_tv, "field 'mStateTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyGuideDetailAdapter.EnergyGuideDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupNameTv = null;
    target.mProgressTv = null;
    target.mContentLayout = null;
    target.mStateTipsTv = null;
  }
}
