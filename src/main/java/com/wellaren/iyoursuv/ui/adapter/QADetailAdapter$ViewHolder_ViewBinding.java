/*
 * Connects the view fields of a QADetailAdapter.ViewHolder to the child views of one inflated
 * answer row, and later releases them. The constructor looks up each child by resource id under
 * the given root view and casts it to the field's type. unbind clears the same sixteen fields and
 * drops the holder reference, so a second unbind is refused. The constructor must run before any
 * field is read, and unbind may run at most once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class QADetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  public QADetailAdapter.ViewHolder target;

  @UiThread
  public QADetailAdapter$ViewHolder_ViewBinding(QADetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view has a different type.
    // The error message names the field, so a layout change shows up when the row is created
    // rather than at first use.
    target.mAuditingTipsTv = Utils.findRequiredViewAsType(source, R.id.common_question_auditing_tips_tv, "field 'mAuditingTipsTv'", TextView.class);
    target.mBestAnswerGotTv = Utils.findRequiredViewAsType(source, R.id.question_answer_best_got_tv, "field 'mBestAnswerGotTv'", TextView.class);
    target.mBindWXTipsTv = Utils.findRequiredViewAsType(source, R.id.question_answer_wx_got_tips_tv, "field 'mBindWXTipsTv'", TextView.class);
    target.mBestAnswerGotLayout = Utils.findRequiredViewAsType(source, R.id.question_answer_best_got_layout, "field 'mBestAnswerGotLayout'", ViewGroup.class);
    target.mBestAnswerGotParentLayout = Utils.findRequiredViewAsType(source, R.id.question_answer_best_got_parent_layout, "field 'mBestAnswerGotParentLayout'", ViewGroup.class);
    target.mAnswerTv = Utils.findRequiredViewAsType(source, R.id.question_answer_content_tv, "field 'mAnswerTv'", TextView.class);
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.question_portrait_pv, "field 'mPortraitView'", PortraitView.class);
    target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.question_answer_name_vn, "field 'mNicknameView'", NicknameView.class);
    target.mAcceptAnswerBtn = Utils.findRequiredViewAsType(source, R.id.question_answer_best_answer_btn, "field 'mAcceptAnswerBtn'", TextView.class);
    // No type argument is needed because mGapView is declared as a plain View.
    target.mGapView = Utils.findRequiredView(source, R.id.question_answer_gap_view, "field 'mGapView'");
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.question_answer_time_tv, "field 'mTimeTv'", TextView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.question_answer_reply_tv, "field 'mReplyTv'", TextView.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.question_answer_favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.question_answer_favor_tv, "field 'mFavorTv'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.question_answer_favor_ll, "field 'mFavorLayout'", LinearLayout.class);
    target.mFollowRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_answer_follow_rv, "field 'mFollowRecyclerView'", NestedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before this.target is cleared, so the field nulling below
    // still has a holder to work on.
    QADetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the row's views be released even if the holder object itself
    // stays reachable.
    target.mAuditingTipsTv = null;
    target.mBestAnswerGotTv = null;
    target.mBindWXTipsTv = null;
    target.mBestAnswerGotLayout = null;
    target.mBestAnswerGotParentLayout = null;
    target.mAnswerTv = null;
    target.mPortraitView = null;
    target.mNicknameView = null;
    target.mAcceptAnswerBtn = null;
    target.mGapView = null;
    target.mTimeTv = null;
    target.mReplyTv = null;
    target.mFavorImg = null;
    target.mFavorTv = null;
    target.mFavorLayout = null;
    target.mFollowRecyclerView = null;
  }
}
