/*
 * Binds the six views of a related-zone row into the public fields of
 * RelatedZoneAdapter.CommentViewHolder, and unbind releases them. ButterKnife.bind, called in the
 * holder's constructor, creates this class. The constructor then looks up each view by id inside
 * the row view. The holder fields are what bindComment writes to, so they can only be used between
 * construction and unbind.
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

public class RelatedZoneAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  public RelatedZoneAdapter.CommentViewHolder target;

  @UiThread
  public RelatedZoneAdapter$CommentViewHolder_ViewBinding(RelatedZoneAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted field name only goes into that error message.
    target.mZoneIconIv = Utils.findRequiredViewAsType(source, R.id.related_zone_icon_iv, "field 'mZoneIconIv'", ImageView.class);
    target.mZoneNameTv = Utils.findRequiredViewAsType(source, R.id.related_zone_name_tv, "field 'mZoneNameTv'", TextView.class);
    target.mZoneTypeTv = Utils.findRequiredViewAsType(source, R.id.related_zone_type_tv, "field 'mZoneTypeTv'", TextView.class);
    target.mTotalRankTv = Utils.findRequiredViewAsType(source, R.id.total_rank_tv, "field 'mTotalRankTv'", TextView.class);
    target.mPeopleNumTv = Utils.findRequiredViewAsType(source, R.id.people_num_tv, "field 'mPeopleNumTv'", TextView.class);
    target.mNewPostNumTv = Utils.findRequiredViewAsType(source, R.id.new_post_num_tv, "field 'mNewPostNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedZoneAdapter.CommentViewHolder target = this.target;
    // Reading target before clearing it makes a second unbind fail at once instead of nulling
    // fields on a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoneIconIv = null;
    target.mZoneNameTv = null;
    target.mZoneTypeTv = null;
    target.mTotalRankTv = null;
    target.mPeopleNumTv = null;
    target.mNewPostNumTv = null;
  }
}
