/*
 * Looks up six views of a comment row on the source view and stores them in
 * MeCommentListAdapter.ViewHolder. They are an avatar, a name, a RatingBar from the project's
 * library, question text, time and a bottom line. Every lookup is required and checked against its
 * class, so the row layout must supply all six ids with matching types.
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
import com.wellaren.library.view.ratingbar.RatingBar;

/**
 * Binds the row views of MeCommentListAdapter.ViewHolder; unbind clears them and throws if called twice.
 */
public class MeCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeCommentListAdapter.ViewHolder target;

  @UiThread
  public MeCommentListAdapter$ViewHolder_ViewBinding(MeCommentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    // The class checked is the library RatingBar, so a platform RatingBar under this id fails the
    // cast check.
    target.mUserScore = Utils.findRequiredViewAsType(source, R.id.user_score, "field 'mUserScore'", RatingBar.class);
    target.mQuesContent = Utils.findRequiredViewAsType(source, R.id.comment_ques_content, "field 'mQuesContent'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
    // Requested as a plain View, so a widget of any type under this id passes.
    target.mBtmLineView = Utils.findRequiredViewAsType(source, R.id.comment_me_btm_line, "field 'mBtmLineView'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCommentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of nulling fields
    // twice.
    this.target = null;

    target.mUserIcon = null;
    target.mUserName = null;
    target.mUserScore = null;
    target.mQuesContent = null;
    target.mCommentTime = null;
    target.mBtmLineView = null;
  }
}
