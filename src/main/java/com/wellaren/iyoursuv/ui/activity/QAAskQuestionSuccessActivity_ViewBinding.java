/*
 * Connects the activity's views and click handlers to its layout. The constructor finds each view
 * by id in the source view, stores it in the activity's fields, and attaches listeners that
 * forward clicks to onInviteAllClicked, onQADetailClicked and onBackClicked. unbind reverses this
 * and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class QAAskQuestionSuccessActivity_ViewBinding implements Unbinder {
  public QAAskQuestionSuccessActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View inviteAllView;

  public View qaDetailView;

  public View backView;

  @UiThread
  public QAAskQuestionSuccessActivity_ViewBinding(final QAAskQuestionSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException here, naming the field in the
    // message.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.header_title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mAskPromptTv = Utils.findRequiredViewAsType(source, R.id.ask_prompt_tv, "field 'mAskPromptTv'", TextView.class);
    target.mAskInviteTitleTv = Utils.findRequiredViewAsType(source, R.id.ask_invite_title_tv, "field 'mAskInviteTitleTv'", TextView.class);
    // ask_invite_all_tv is both a field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ask_invite_all_tv, "field 'mAskInviteAllTv' and method 'onInviteAllClicked'");
    target.mAskInviteAllTv = Utils.castView(view, R.id.ask_invite_all_tv, "field 'mAskInviteAllTv'", TextView.class);
    inviteAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a double
    // tap sends a single invite batch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteAllClicked();
      }
    });
    target.mAskInviteRecyclerView = Utils.findRequiredViewAsType(source, R.id.ask_invite_recycler_view, "field 'mAskInviteRecyclerView'", RecyclerView.class);
    target.mAskInviteTitleLayout = Utils.findRequiredViewAsType(source, R.id.ask_invite_title_layout, "field 'mAskInviteTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.q_a_detail_tv, "method 'onQADetailClicked'");
    qaDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQADetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_back_btn, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAskQuestionSuccessActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mAskPromptTv = null;
    target.mAskInviteTitleTv = null;
    target.mAskInviteAllTv = null;
    target.mAskInviteRecyclerView = null;
    target.mAskInviteTitleLayout = null;

    // Removing listeners drops their references to the activity.
    inviteAllView.setOnClickListener(null);
    inviteAllView = null;
    qaDetailView.setOnClickListener(null);
    qaDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
