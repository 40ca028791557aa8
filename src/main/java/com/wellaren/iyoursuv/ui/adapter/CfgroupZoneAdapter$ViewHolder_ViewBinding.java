/*
 * Finds the nine views of a zone card in the inflated item view and stores them in the holder's
 * fields, then nulls them all on unbind. Every view is required, so a missing id makes
 * construction throw. unbind works only once.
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

public class CfgroupZoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated call is detected.
   */
  private CfgroupZoneAdapter.ViewHolder target;

  @UiThread
  public CfgroupZoneAdapter$ViewHolder_ViewBinding(CfgroupZoneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names appear in the exception thrown when an id is missing or has the wrong
    // type.
    target.mZoneBgIv = Utils.findRequiredViewAsType(source, R.id.zone_bg_iv, "field 'mZoneBgIv'", ImageView.class);
    target.mEntranceBtn = Utils.findRequiredViewAsType(source, R.id.entrance_btn, "field 'mEntranceBtn'", TextView.class);
    target.mZoneIconIv = Utils.findRequiredViewAsType(source, R.id.zone_icon_iv, "field 'mZoneIconIv'", ImageView.class);
    target.mZoneTitleTv = Utils.findRequiredViewAsType(source, R.id.zone_title_tv, "field 'mZoneTitleTv'", TextView.class);
    target.mDayRankTv = Utils.findRequiredViewAsType(source, R.id.day_rank_tv, "field 'mDayRankTv'", TextView.class);
    // The divider is looked up as a plain View with no type check, and its id comes from the
    // com.huawei.hms R class, not the app's own.
    target.mDivider = Utils.findRequiredView(source, com.huawei.hms.R.id.divider, "field 'mDivider'");
    target.mWeekRankTv = Utils.findRequiredViewAsType(source, R.id.week_rank_tv, "field 'mWeekRankTv'", TextView.class);
    target.mSpaceTestTipsIcon = Utils.findRequiredViewAsType(source, R.id.space_test_tips_icon, "field 'mSpaceTestTipsIcon'", ImageView.class);
    target.mZoneEntranceLayout = Utils.findRequiredViewAsType(source, R.id.zone_entrance_layout, "field 'mZoneEntranceLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupZoneAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the check above catches any later call.
    this.target = null;

    target.mZoneBgIv = null;
    target.mEntranceBtn = null;
    target.mZoneIconIv = null;
    target.mZoneTitleTv = null;
    target.mDayRankTv = null;
    target.mDivider = null;
    target.mWeekRankTv = null;
    target.mSpaceTestTipsIcon = null;
    target.mZoneEntranceLayout = null;
  }
}
