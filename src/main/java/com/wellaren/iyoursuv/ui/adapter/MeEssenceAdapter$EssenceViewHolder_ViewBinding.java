/*
 * Fills the ten view fields of an EssenceViewHolder from an item view by id, using ButterKnife's
 * required-view lookups, and clears them again in unbind. The constructor keeps the holder in
 * target. unbind nulls both target and every bound field, so a second unbind throws instead of
 * passing silently.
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

public class MeEssenceAdapter$EssenceViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder later; it becomes null once unbind has run, which is
   * how a repeated unbind is detected.
   */
  public MeEssenceAdapter.EssenceViewHolder target;

  @UiThread
  public MeEssenceAdapter$EssenceViewHolder_ViewBinding(MeEssenceAdapter.EssenceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find the id in source and match the given class; the quoted description
    // names the field in the error ButterKnife raises when it doesn't.
    target.mMissionPortraitView = Utils.findRequiredViewAsType(source, R.id.mission_portrait_view, "field 'mMissionPortraitView'", PortraitView.class);
    target.mMissionTitleTv = Utils.findRequiredViewAsType(source, R.id.mission_title_tv, "field 'mMissionTitleTv'", TextView.class);
    target.mMissionDesTv = Utils.findRequiredViewAsType(source, R.id.mission_des_tv, "field 'mMissionDesTv'", TextView.class);
    target.mMissionUnitImg = Utils.findRequiredViewAsType(source, R.id.mission_unit_img, "field 'mMissionUnitImg'", ImageView.class);
    target.mMissionRewardTv = Utils.findRequiredViewAsType(source, R.id.mission_reward_tv, "field 'mMissionRewardTv'", TextView.class);
    target.mMissionRewardDesTv = Utils.findRequiredViewAsType(source, R.id.mission_reward_des_tv, "field 'mMissionRewardDesTv'", TextView.class);
    target.mMissionExtAwardTv = Utils.findRequiredViewAsType(source, R.id.mission_ext_award_tv, "field 'mMissionExtAwardTv'", TextView.class);
    target.mMissionReceiveTv = Utils.findRequiredViewAsType(source, R.id.mission_receive_tv, "field 'mMissionReceiveTv'", TextView.class);
    // Fetched as a plain View with no type check, since the divider only has its visibility
    // changed.
    target.mMissionLineView = Utils.findRequiredView(source, R.id.mission_line_view, "field 'mMissionLineView'");
    target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'mNoticeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeEssenceAdapter.EssenceViewHolder target = this.target;
    // Reading target into a local first lets the binding mark itself cleared before the holder's
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMissionPortraitView = null;
    target.mMissionTitleTv = null;
    target.mMissionDesTv = null;
    target.mMissionUnitImg = null;
    target.mMissionRewardTv = null;
    target.mMissionRewardDesTv = null;
    target.mMissionExtAwardTv = null;
    target.mMissionReceiveTv = null;
    target.mMissionLineView = null;
    target.mNoticeView = null;
  }
}
