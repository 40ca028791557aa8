/*
 * Connects each view of a FollowContentViewHolder to its field and click handler, and undoes that
 * in unbind. The constructor finds each required view in source by id and casts it into the
 * holder's field. For the clickable views it also keeps its own reference and attaches a
 * DebouncingOnClickListener that forwards to a holder method. unbind may run only once after
 * construction, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PostFollowCommentAdapter$FollowContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private PostFollowCommentAdapter.FollowContentViewHolder target;

  /**
   * These five views are kept here so that unbind can still detach their listeners after the
   * holder's fields are nulled.
   */
  private View responderLayoutView;

  private View responderNameView;

  private View qResponderNameView;

  private View contentView;

  private View moreView;

  @UiThread
  public PostFollowCommentAdapter$FollowContentViewHolder_ViewBinding(
      final PostFollowCommentAdapter.FollowContentViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source lacks the id, and the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.follow_responder_layout, "field 'mFollowResponderLayout' and method 'doResponderLayoutClicked'");
    target.mFollowResponderLayout = Utils.castView(view, R.id.follow_responder_layout, "field 'mFollowResponderLayout'", LinearLayout.class);
    responderLayoutView = view;
    // The debouncing listener filters out rapid repeat clicks before calling the holder's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doResponderLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_responder_name_tv, "field 'mFollowResponderNameTv' and method 'doReplayClicked'");
    target.mFollowResponderNameTv = Utils.castView(view, R.id.follow_responder_name_tv, "field 'mFollowResponderNameTv'", TextView.class);
    responderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doReplayClicked();
      }
    });
    // The identity image and reply label get no listener, so this class keeps no reference to
    // them.
    target.mFollowResponderIdentityImg = Utils.findRequiredViewAsType(source, R.id.follow_responder_identity_img, "field 'mFollowResponderIdentityImg'", ImageView.class);
    target.mFollowReplyTv = Utils.findRequiredViewAsType(source, R.id.follow_reply_tv, "field 'mFollowReplyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_q_responder_name_tv, "field 'mFollowqResponderNameTv' and method 'doReplyQClicked'");
    target.mFollowqResponderNameTv = Utils.castView(view, R.id.follow_q_responder_name_tv, "field 'mFollowqResponderNameTv'", TextView.class);
    qResponderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doReplyQClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_content_tv, "field 'mFollowContentTv' and method 'doContentClicked'");
    target.mFollowContentTv = Utils.castView(view, R.id.follow_content_tv, "field 'mFollowContentTv'", TextView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doContentClicked();
      }
    });
    // The "more" view shares doContentClicked with the content view, so both open the same detail
    // screen.
    view = Utils.findRequiredView(source, R.id.follow_more_tv, "field 'mFollowMoreTv' and method 'doContentClicked'");
    target.mFollowMoreTv = Utils.castView(view, R.id.follow_more_tv, "field 'mFollowMoreTv'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doContentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostFollowCommentAdapter.FollowContentViewHolder target = this.target;
    // Reading target into a local first lets the guard throw on a second unbind before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowResponderLayout = null;
    target.mFollowResponderNameTv = null;
    target.mFollowResponderIdentityImg = null;
    target.mFollowReplyTv = null;
    target.mFollowqResponderNameTv = null;
    target.mFollowContentTv = null;
    target.mFollowMoreTv = null;

    // Removing listeners stops the views from calling back into the unbound holder.
    responderLayoutView.setOnClickListener(null);
    responderLayoutView = null;
    responderNameView.setOnClickListener(null);
    responderNameView = null;
    qResponderNameView.setOnClickListener(null);
    qResponderNameView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
