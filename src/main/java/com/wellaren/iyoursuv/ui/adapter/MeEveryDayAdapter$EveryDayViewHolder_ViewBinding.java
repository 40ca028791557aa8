/*
 * Looks up each view the daily-mission row holder needs from the inflated row by resource id and
 * stores it in the holder's public fields, then clears those fields again on unbind. The
 * constructor must run on the UI thread before the holder touches any view, and unbind may be
 * called only once per binding.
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

public class MeEveryDayAdapter$EveryDayViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second call can be detected.
   */
  public MeEveryDayAdapter.EveryDayViewHolder target;

  @UiThread
  public MeEveryDayAdapter$EveryDayViewHolder_ViewBinding(
      MeEveryDayAdapter.EveryDayViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from the
    // row or the view has another type, so a layout change that drops or retypes a view fails at
    // bind time rather than as a later null.
    target.mMissionPortraitView = Utils.findRequiredViewAsType(source, R.id.mission_portrait_view, "field 'mMissionPortraitView'", PortraitView.class);
    target.mMissionTitleTv = Utils.findRequiredViewAsType(source, R.id.mission_title_tv, "field 'mMissionTitleTv'", TextView.class);
    target.mMissionDesTv = Utils.findRequiredViewAsType(source, R.id.mission_des_tv, "field 'mMissionDesTv'", TextView.class);
    target.mMissionUnitImg = Utils.findRequiredViewAsType(source, R.id.mission_unit_img, "field 'mMissionUnitImg'", ImageView.class);
    target.mMissionRewardTv = Utils.findRequiredViewAsType(source, R.id.mission_reward_tv, "field 'mMissionRewardTv'", TextView.class);
    target.mMissionRewardDesTv = Utils.findRequiredViewAsType(source, R.id.mission_reward_des_tv, "field 'mMissionRewardDesTv'", TextView.class);
    target.mMissionExtAwardTv = Utils.findRequiredViewAsType(source, R.id.mission_ext_award_tv, "field 'mMissionExtAwardTv'", TextView.class);
    target.mMissionReceiveTv = Utils.findRequiredViewAsType(source, R.id.mission_receive_tv, "field 'mMissionReceiveTv'", TextView.class);
    // The divider is only shown and hidden, so it is fetched as a plain View with no type check.
    target.mMissionLineView = Utils.findRequiredView(source, R.id.mission_line_view, "field 'mMissionLineView'");
    target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'mNoticeView'", TextView.class);
    target.mMissionHighQualityCommentImg = Utils.findRequiredViewAsType(source, R.id.mission_high_quality_comment, "field 'mMissionHighQualityCommentImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeEveryDayAdapter.EveryDayViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder.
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
    target.mMissionHighQualityCommentImg = null;
  }
}
