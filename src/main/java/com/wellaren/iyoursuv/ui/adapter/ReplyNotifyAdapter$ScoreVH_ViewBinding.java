/*
 * Binds the review-card views of a ScoreVH holder on top of the shared reply views, and releases
 * them again: author, title, cover, satisfied and dissatisfied texts, and the card layout.
 * Construction and release are layered. The shared binding runs first in the constructor, while
 * unbind clears this level's six fields before the shared unbind clears the common ones.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ReplyNotifyAdapter$ScoreVH_ViewBinding extends ReplyNotifyAdapter$ViewHolder_ViewBinding {
  public ReplyNotifyAdapter.ScoreVH scoreTarget;

  @UiThread
  public ReplyNotifyAdapter$ScoreVH_ViewBinding(ReplyNotifyAdapter.ScoreVH target, View source) {
    super(target, source);

    this.scoreTarget = target;

    target.scoreAuthorTv = Utils.findRequiredViewAsType(source, R.id.score_author_tv, "field 'scoreAuthorTv'", TextView.class);
    target.scoreTitleTv = Utils.findRequiredViewAsType(source, R.id.score_title_tv, "field 'scoreTitleTv'", TextView.class);
    target.scoreImg = Utils.findRequiredViewAsType(source, R.id.score_img, "field 'scoreImg'", ImageView.class);
    target.satisfiedTv = Utils.findRequiredViewAsType(source, R.id.satisfied_tv, "field 'satisfiedTv'", TextView.class);
    target.dissatisfiedTv = Utils.findRequiredViewAsType(source, R.id.dissatisfied_tv, "field 'dissatisfiedTv'", TextView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ReplyNotifyAdapter.ScoreVH target = this.scoreTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.scoreTarget = null;

    target.scoreAuthorTv = null;
    target.scoreTitleTv = null;
    target.scoreImg = null;
    target.satisfiedTv = null;
    target.dissatisfiedTv = null;
    target.scoreLayout = null;

    // Without this call the common views and the shared target reference would stay attached to
    // the holder after release.
    super.unbind();
  }
}
