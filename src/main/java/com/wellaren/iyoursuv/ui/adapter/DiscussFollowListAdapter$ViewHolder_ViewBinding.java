/*
 * Binds a DiscussFollowListAdapter.ViewHolder to one inflated row. The constructor finds each
 * required view under the given root, casts it and stores it in the holder's fields. For four of
 * those views it also installs a click listener that calls the matching holder method. It keeps
 * those four views in its own fields so unbind can detach their listeners. unbind must run at most
 * once, after the constructor: it nulls every holder field, removes the listeners and drops the
 * target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.voiceplay.VoicePlayView;
import com.wellaren.library.view.UserShowView;
import com.wellaren.library.view.gridview.SquareGridView;

public class DiscussFollowListAdapter$ViewHolder_ViewBinding<T extends DiscussFollowListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the click listener; each of the four view fields here holds one
   * clickable view found in the constructor.
   */
  private View view2131689754;

  private View view2131690185;

  private View view2131690205;

  private View view2131690526;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * description string names the holder field in the message, so a layout lacking any of these ids
   * fails on its first bind.
   */
  public DiscussFollowListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mUserShowView = Utils.findRequiredViewAsType(source, R.id.user_show_view, "field 'mUserShowView'", UserShowView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'mReplyTv'", TextView.class);
    target.mReplyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'mReplyLayout'", LinearLayout.class);
    // Views with a click method are looked up once with findRequiredView and then cast, so the
    // same view object serves the field, the listener and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.content, "field 'mContent' and method 'onContentClick'");
    target.mContent = Utils.castView(view, R.id.content, "field 'mContent'", TextView.class);
    view2131690205 = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick();
      }
    });
    target.mCommentPics = Utils.findRequiredViewAsType(source, R.id.comment_pics, "field 'mCommentPics'", SquareGridView.class);
    view = Utils.findRequiredView(source, R.id.q_content, "field 'mQContent' and method 'onQContentClick'");
    target.mQContent = Utils.castView(view, R.id.q_content, "field 'mQContent'", TextView.class);
    view2131690526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQContentClick();
      }
    });
    target.mFeedbackPics = Utils.findRequiredViewAsType(source, R.id.feedback_pics, "field 'mFeedbackPics'", SquareGridView.class);
    target.mQContentLayout = Utils.findRequiredViewAsType(source, R.id.q_content_layout, "field 'mQContentLayout'", RelativeLayout.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reply_img, "field 'mReplyImg' and method 'onFollowCommentClick'");
    target.mReplyImg = Utils.castView(view, R.id.reply_img, "field 'mReplyImg'", ImageView.class);
    view2131690185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowCommentClick();
      }
    });
    target.mVoiceBtn = Utils.findRequiredViewAsType(source, R.id.voice_btn, "field 'mVoiceBtn'", VoicePlayView.class);
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout' and method 'onCommentLayoutClick'");
    target.mParentLayout = Utils.castView(view, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    view2131689754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call, or a call after the target was cleared, fails here instead of writing to null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserShowView = null;
    target.mReplyTv = null;
    target.mReplyLayout = null;
    target.mContent = null;
    target.mCommentPics = null;
    target.mQContent = null;
    target.mFeedbackPics = null;
    target.mQContentLayout = null;
    target.mTimeTv = null;
    target.mFavorImg = null;
    target.mFavorTv = null;
    target.mFavorLayout = null;
    target.mReplyImg = null;
    target.mVoiceBtn = null;
    target.mParentLayout = null;

    // Listeners are removed before the view references are dropped, so a later tap on a
    // still-attached row cannot reach the released holder.
    view2131690205.setOnClickListener(null);
    view2131690205 = null;
    view2131690526.setOnClickListener(null);
    view2131690526 = null;
    view2131690185.setOnClickListener(null);
    view2131690185 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;

    this.target = null;
  }
}
