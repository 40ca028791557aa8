package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hms.R;

/**
 * Binds the entrance card's views by id onto the holder's public fields and clears them again on
 * unbind. Each lookup throws if the view is missing or has the wrong type, naming the field in the
 * message.
 */
public class CFZoneEntranceVH_ViewBinding implements Unbinder {
  public CFZoneEntranceVH target;

  @UiThread
  public CFZoneEntranceVH_ViewBinding(CFZoneEntranceVH target, View source) {
    this.target = target;

    target.mZoneIconIv = Utils.findRequiredViewAsType(source, 2131301688, "field 'mZoneIconIv'", ImageView.class);
    target.mZoneTitleTv = Utils.findRequiredViewAsType(source, 2131301696, "field 'mZoneTitleTv'", TextView.class);
    target.mSpaceTestTipsIcon = Utils.findRequiredViewAsType(source, 2131300640, "field 'mSpaceTestTipsIcon'", ImageView.class);
    target.mDayRankTv = Utils.findRequiredViewAsType(source, 2131297433, "field 'mDayRankTv'", TextView.class);
    target.mWeekRankTv = Utils.findRequiredViewAsType(source, 2131301255, "field 'mWeekRankTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, 2131299024, "field 'mMoreTv'", TextView.class);
    // mDivider is looked up as a plain View, without a type check.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mZoneEntranceLayout = Utils.findRequiredViewAsType(source, 2131301687, "field 'mZoneEntranceLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is cleared on the first; nulling the fields drops the
    // holder's references to the views.
    CFZoneEntranceVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoneIconIv = null;
    target.mZoneTitleTv = null;
    target.mSpaceTestTipsIcon = null;
    target.mDayRankTv = null;
    target.mWeekRankTv = null;
    target.mMoreTv = null;
    target.mDivider = null;
    target.mZoneEntranceLayout = null;
  }
}
