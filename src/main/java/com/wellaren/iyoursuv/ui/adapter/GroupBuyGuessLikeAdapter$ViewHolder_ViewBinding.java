/*
 * Connects a group-buy suggestion row holder to its five views: the constructor finds each by id
 * and stores it in the holder, and unbind nulls them. The holder is a plain object rather than a
 * RecyclerView holder, and ButterKnife.bind in its constructor reaches this class by the holder's
 * binary name.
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

public class GroupBuyGuessLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GroupBuyGuessLikeAdapter.ViewHolder target;

  @UiThread
  public GroupBuyGuessLikeAdapter$ViewHolder_ViewBinding(GroupBuyGuessLikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id absent from the inflated row, or a view of the wrong type, throws with the quoted
    // field name in the message.
    target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    target.markImg = Utils.findRequiredViewAsType(source, R.id.mark_img, "field 'markImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numInGroupTv = Utils.findRequiredViewAsType(source, R.id.num_in_group_tv, "field 'numInGroupTv'", TextView.class);
    target.nowJoinTv = Utils.findRequiredViewAsType(source, R.id.now_join_tv, "field 'nowJoinTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyGuessLikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceImg = null;
    target.markImg = null;
    target.nameTv = null;
    target.numInGroupTv = null;
    target.nowJoinTv = null;
  }
}
