/*
 * Connects an OrderReceiveGiftAdapter.GiftViewHolder to the views of one gift row. The
 * constructor, run through ButterKnife.bind in the holder, fills six fields from source. unbind
 * nulls them again so the holder no longer references the row's views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class OrderReceiveGiftAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  private OrderReceiveGiftAdapter.GiftViewHolder target;

  @UiThread
  public OrderReceiveGiftAdapter$GiftViewHolder_ViewBinding(
      OrderReceiveGiftAdapter.GiftViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the row or names a view of another
    // class, so the layout must keep a PortraitView and five TextViews under these ids.
    target.mUserIconProtrait = Utils.findRequiredViewAsType(source, R.id.user_icon_protrait, "field 'mUserIconProtrait'", PortraitView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_nameTv, "field 'mUserNameTv'", TextView.class);
    target.mGiftTimeTv = Utils.findRequiredViewAsType(source, R.id.gift_time_tv, "field 'mGiftTimeTv'", TextView.class);
    target.mReceiveTitleTv = Utils.findRequiredViewAsType(source, R.id.receive_title_tv, "field 'mReceiveTitleTv'", TextView.class);
    target.mReceiveMeScoreTv = Utils.findRequiredViewAsType(source, R.id.receive_me_score_tv, "field 'mReceiveMeScoreTv'", TextView.class);
    target.mReceiveOtherScoreTv = Utils.findRequiredViewAsType(source, R.id.receive_other_score_tv, "field 'mReceiveOtherScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReceiveGiftAdapter.GiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind call fails the null check with
    // IllegalStateException.
    this.target = null;

    target.mUserIconProtrait = null;
    target.mUserNameTv = null;
    target.mGiftTimeTv = null;
    target.mReceiveTitleTv = null;
    target.mReceiveMeScoreTv = null;
    target.mReceiveOtherScoreTv = null;
  }
}
