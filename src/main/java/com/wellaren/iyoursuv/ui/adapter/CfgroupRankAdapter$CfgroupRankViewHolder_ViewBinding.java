/*
 * Looks up the five views of a rank row inside the inflated item view and stores them in the
 * holder's fields, then clears those fields again on unbind. The holder's constructor calls this
 * binding right after inflation, so the fields are only usable after that call and before unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class CfgroupRankAdapter$CfgroupRankViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value marks the bindings as already cleared.
   */
  private CfgroupRankAdapter.CfgroupRankViewHolder target;

  @UiThread
  public CfgroupRankAdapter$CfgroupRankViewHolder_ViewBinding(CfgroupRankAdapter.CfgroupRankViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes each lookup throw, and the quoted field name
    // goes into that error message, so the layout must contain all five ids.
    target.mFrameIcon = Utils.findRequiredViewAsType(source, R.id.frame_icon, "field 'mFrameIcon'", ImageView.class);
    target.mZoneIcon = Utils.findRequiredViewAsType(source, R.id.zone_icon, "field 'mZoneIcon'", PortraitView.class);
    target.mZoneName = Utils.findRequiredViewAsType(source, R.id.zone_name, "field 'mZoneName'", TextView.class);
    target.mZoneContribute = Utils.findRequiredViewAsType(source, R.id.zone_contribute, "field 'mZoneContribute'", TextView.class);
    target.mRankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'mRankLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupRankAdapter.CfgroupRankViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any repeated call fails at the
    // check above.
    this.target = null;

    target.mFrameIcon = null;
    target.mZoneIcon = null;
    target.mZoneName = null;
    target.mZoneContribute = null;
    target.mRankLayout = null;
  }
}
