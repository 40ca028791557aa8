/*
 * Finds the five views of a received-award row by resource id and writes them into the holder's
 * fields, then sets them back to null on unbind. Every id must exist in the source view.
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

public class AwardGotAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AwardGotAdapter.ViewHolder target;

  @UiThread
  public AwardGotAdapter$ViewHolder_ViewBinding(AwardGotAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.action_title_tv, "field 'mActionTitleTv'", TextView.class);
    target.mAwardImg = Utils.findRequiredViewAsType(source, R.id.award_img, "field 'mAwardImg'", ImageView.class);
    target.mAwardTitle = Utils.findRequiredViewAsType(source, R.id.award_title, "field 'mAwardTitle'", TextView.class);
    target.mAwardStatusTv = Utils.findRequiredViewAsType(source, R.id.award_status_tv, "field 'mAwardStatusTv'", TextView.class);
    // The tracking-number view is bound like the others, even though bindRecord may later hide it.
    target.mAwardTrackId = Utils.findRequiredViewAsType(source, R.id.award_track_id, "field 'mAwardTrackId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardGotAdapter.ViewHolder target = this.target;
    // The target is cleared right after this check, so unbinding a second time throws here rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionTitleTv = null;
    target.mAwardImg = null;
    target.mAwardTitle = null;
    target.mAwardStatusTv = null;
    target.mAwardTrackId = null;
  }
}
