/*
 * Wires each view field of QATabAdapter.ViewHolder to its view in an inflated row, and later
 * releases those references. The constructor looks up every id inside the given source view and
 * casts it to the field's declared type. So it must run after the row layout is inflated and
 * before any field is read. unbind then nulls the same fields. One binding instance serves one
 * holder, and unbind may run only once for it.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class QATabAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public QATabAdapter.ViewHolder target;

  @UiThread
  public QATabAdapter$ViewHolder_ViewBinding(QATabAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id. If the view is missing or of another type, it throws
    // an exception naming the quoted field, so the row layout has to contain every id listed here.
    target.mQAItemLayout = Utils.findRequiredViewAsType(source, R.id.question_item_layout, "field 'mQAItemLayout'", ViewGroup.class);
    target.mInviteImg = Utils.findRequiredViewAsType(source, R.id.invite_img, "field 'mInviteImg'", ImageView.class);
    target.mAuditingTipsTv = Utils.findRequiredViewAsType(source, R.id.auditing_tips_tv, "field 'mAuditingTipsTv'", TextView.class);
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
    target.rewardIcon = Utils.findRequiredViewAsType(source, R.id.reward_img, "field 'rewardIcon'", ImageView.class);
    target.mRewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'mRewardTv'", TextView.class);
    target.mRewardCountTv = Utils.findRequiredViewAsType(source, R.id.reward_count_tv, "field 'mRewardCountTv'", TextView.class);
    target.mRewardUnitTv = Utils.findRequiredViewAsType(source, R.id.reward_unit_tv, "field 'mRewardUnitTv'", TextView.class);
    target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'mRewardLayout'", LinearLayout.class);
    target.mQaContentTv = Utils.findRequiredViewAsType(source, R.id.qa_content_tv, "field 'mQaContentTv'", TextView.class);
    target.mQaImg = Utils.findRequiredViewAsType(source, R.id.qa_img, "field 'mQaImg'", ImageView.class);
    target.mTagRV = Utils.findRequiredViewAsType(source, R.id.qa_label_recycler_view, "field 'mTagRV'", RecyclerView.class);
    target.mALayout = Utils.findRequiredViewAsType(source, R.id.a_layout, "field 'mALayout'", ViewGroup.class);
    target.mANicknameTv = Utils.findRequiredViewAsType(source, R.id.a_nickname_tv, "field 'mANicknameTv'", TextView.class);
    target.mAImg = Utils.findRequiredViewAsType(source, R.id.a_img, "field 'mAImg'", ImageView.class);
    target.mAContentTv = Utils.findRequiredViewAsType(source, R.id.a_content_tv, "field 'mAContentTv'", TextView.class);
    target.mTotalAnswerTv = Utils.findRequiredViewAsType(source, R.id.total_a_tv, "field 'mTotalAnswerTv'", TextView.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'mBottomBarLayout'", ViewGroup.class);
  }

  /**
   * A subclass that overrides this must call it, as the CallSuper annotation requires, or the
   * holder fields are not cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    QATabAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder even
    // if the holder object lives on.
    this.target = null;

    // Dropping every view reference lets the row's views be released while the holder itself may
    // still be referenced elsewhere.
    target.mQAItemLayout = null;
    target.mInviteImg = null;
    target.mAuditingTipsTv = null;
    target.mPortraitView = null;
    target.mNicknameTv = null;
    target.mTimeTv = null;
    target.mStatusImg = null;
    target.rewardIcon = null;
    target.mRewardTv = null;
    target.mRewardCountTv = null;
    target.mRewardUnitTv = null;
    target.mRewardLayout = null;
    target.mQaContentTv = null;
    target.mQaImg = null;
    target.mTagRV = null;
    target.mALayout = null;
    target.mANicknameTv = null;
    target.mAImg = null;
    target.mAContentTv = null;
    target.mTotalAnswerTv = null;
    target.mBottomBarLayout = null;
  }
}
