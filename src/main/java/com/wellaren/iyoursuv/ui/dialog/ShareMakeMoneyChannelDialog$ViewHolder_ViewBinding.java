/*
 * Looks up the five share-option views of a ShareMakeMoneyChannelDialog.ViewHolder in the inflated
 * layout, and releases them later. The constructor fills four TextView fields and one ImageView
 * field. unbind nulls all five and succeeds only once per instance.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShareMakeMoneyChannelDialog$ViewHolder_ViewBinding implements Unbinder {
  private ShareMakeMoneyChannelDialog.ViewHolder target;

  @UiThread
  public ShareMakeMoneyChannelDialog$ViewHolder_ViewBinding(ShareMakeMoneyChannelDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing from source or the
    // view has the wrong type, so the layout must provide all five ids.
    target.mFriendScopeTv = Utils.findRequiredViewAsType(source, R.id.make_money_friend_scope, "field 'mFriendScopeTv'", TextView.class);
    target.mGoodFriendTv = Utils.findRequiredViewAsType(source, R.id.make_money_good_friend, "field 'mGoodFriendTv'", TextView.class);
    target.mPosterShareTv = Utils.findRequiredViewAsType(source, R.id.make_money_poster_share, "field 'mPosterShareTv'", TextView.class);
    target.mGenLinkTv = Utils.findRequiredViewAsType(source, R.id.gen_link_tv, "field 'mGenLinkTv'", TextView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMakeMoneyChannelDialog.ViewHolder target = this.target;
    // Rejects a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendScopeTv = null;
    target.mGoodFriendTv = null;
    target.mPosterShareTv = null;
    target.mGenLinkTv = null;
    target.mCancelBtn = null;
  }
}
