/*
 * Wires the comment-row holder of CarScoreCommentAdapter to the fourteen views of its layout and
 * releases them again. The constructor fills each annotated holder field from the row by id.
 * unbind drops the holder reference first and then nulls every field, so any later call throws.
 * The holder's own constructor reaches this class through ButterKnife.bind and registers its click
 * listeners only after these lookups have run.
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
import com.wellaren.library.view.UserShowView;

public class CarScoreCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarScoreCommentAdapter.ViewHolder holder;

  @UiThread
  public CarScoreCommentAdapter$ViewHolder_ViewBinding(CarScoreCommentAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws when the row is created if the layout lacks the id or holds a view of
    // another type. A renamed id therefore fails at once instead of leaving a null field for
    // bindComment to hit.
    holder.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    holder.mUserShowView = Utils.findRequiredViewAsType(source, R.id.user_show_view, "field 'mUserShowView'", UserShowView.class);
    holder.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    holder.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    holder.mReplyContentTv = Utils.findRequiredViewAsType(source, R.id.reply_content_tv, "field 'mReplyContentTv'", TextView.class);
    holder.mReplyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'mReplyLayout'", LinearLayout.class);
    holder.mReplyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'mReplyTv'", TextView.class);
    holder.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
    holder.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    holder.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", ViewGroup.class);
    holder.mReplyNiceImg = Utils.findRequiredViewAsType(source, R.id.reply_nice_img, "field 'mReplyNiceImg'", ImageView.class);
    holder.mHotMoreLayout = Utils.findRequiredViewAsType(source, R.id.hot_more_layout, "field 'mHotMoreLayout'", LinearLayout.class);
    holder.mHotMoreTv = Utils.findRequiredViewAsType(source, R.id.hot_more_tv, "field 'mHotMoreTv'", TextView.class);
    holder.mPostAuditNowTv = Utils.findRequiredViewAsType(source, R.id.post_audit_now_tv, "field 'mPostAuditNowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreCommentAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so the null check above catches any repeat call.
    this.holder = null;

    // Nulling the fields lets the views be collected even while the holder object itself is still
    // referenced.
    holder.mParentLayout = null;
    holder.mUserShowView = null;
    holder.mTimeTv = null;
    holder.mContentTv = null;
    holder.mReplyContentTv = null;
    holder.mReplyLayout = null;
    holder.mReplyTv = null;
    holder.mFavorImg = null;
    holder.mFavorTv = null;
    holder.mFavorLayout = null;
    holder.mReplyNiceImg = null;
    holder.mHotMoreLayout = null;
    holder.mHotMoreTv = null;
    holder.mPostAuditNowTv = null;
  }
}
