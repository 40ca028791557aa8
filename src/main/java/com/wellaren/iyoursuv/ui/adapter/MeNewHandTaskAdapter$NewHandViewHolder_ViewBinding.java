/*
 * Binds each named view in a mission-list row layout to its matching field on a NewHandViewHolder,
 * and clears those fields again on unbind. The constructor looks up all eleven views in the given
 * source view by resource id. Ten of them are checked against the field's type, while the divider
 * is bound as a plain View. The unbinder keeps the holder only between binding and the first
 * unbind call.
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
import com.wellaren.library.view.PortraitView;

public class MeNewHandTaskAdapter$NewHandViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the bindings as already cleared.
   */
  public MeNewHandTaskAdapter.NewHandViewHolder target;

  @UiThread
  public MeNewHandTaskAdapter$NewHandViewHolder_ViewBinding(
      MeNewHandTaskAdapter.NewHandViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the row layout or has the wrong view
    // type, so layout and field types must change together.
    target.mMissionPortraitView = Utils.findRequiredViewAsType(source, R.id.me_mission_portrait_iv, "field 'mMissionPortraitView'", PortraitView.class);
    target.mMissionTitleTv = Utils.findRequiredViewAsType(source, R.id.me_mission_title_tv, "field 'mMissionTitleTv'", TextView.class);
    target.mMissionDesTv = Utils.findRequiredViewAsType(source, R.id.me_mission_des_tv, "field 'mMissionDesTv'", TextView.class);
    target.mMissionUnitImg = Utils.findRequiredViewAsType(source, R.id.me_mission_unit_img, "field 'mMissionUnitImg'", ImageView.class);
    target.mMissionRewardTv = Utils.findRequiredViewAsType(source, R.id.me_mission_reward_tv, "field 'mMissionRewardTv'", TextView.class);
    target.mMissionRewardDesTv = Utils.findRequiredViewAsType(source, R.id.me_mission_reward_des_tv, "field 'mMissionRewardDesTv'", TextView.class);
    target.mMissionExtAwardTv = Utils.findRequiredViewAsType(source, R.id.me_mission_ext_award_tv, "field 'mMissionExtAwardTv'", TextView.class);
    target.mMissionReceiveTv = Utils.findRequiredViewAsType(source, R.id.me_mission_receive_tv, "field 'mMissionReceiveTv'", TextView.class);
    target.mRedPacketMarkImg = Utils.findRequiredViewAsType(source, R.id.red_packet_mark_img, "field 'mRedPacketMarkImg'", ImageView.class);
    target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'mNoticeView'", TextView.class);
    // Bound without a type check because the field is declared as a plain View.
    target.mMissionLineView = Utils.findRequiredView(source, R.id.me_mission_line_view, "field 'mMissionLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeNewHandTaskAdapter.NewHandViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer points at
    // the holder even though the holder object itself stays alive.
    this.target = null;

    target.mMissionPortraitView = null;
    target.mMissionTitleTv = null;
    target.mMissionDesTv = null;
    target.mMissionUnitImg = null;
    target.mMissionRewardTv = null;
    target.mMissionRewardDesTv = null;
    target.mMissionExtAwardTv = null;
    target.mMissionReceiveTv = null;
    target.mRedPacketMarkImg = null;
    target.mNoticeView = null;
    target.mMissionLineView = null;
  }
}
