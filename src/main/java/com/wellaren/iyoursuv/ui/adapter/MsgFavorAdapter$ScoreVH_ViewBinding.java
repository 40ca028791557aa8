/*
 * Looks up the author, title, cover image, satisfied and dissatisfied text views and container of
 * the score row holder after the base binding has filled the shared row fields. unbind follows the
 * reverse path: it drops its target, nulls these six fields and then lets the base unbind clear
 * the shared ones.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MsgFavorAdapter$ScoreVH_ViewBinding extends MsgFavorAdapter$ViewHolder_ViewBinding {
  public MsgFavorAdapter.ScoreVH target;

  @UiThread
  public MsgFavorAdapter$ScoreVH_ViewBinding(MsgFavorAdapter.ScoreVH target, View source) {
    super(target, source);

    this.target = target;

    target.scoreAuthorTv = Utils.findRequiredViewAsType(source, R.id.score_author_tv, "field 'scoreAuthorTv'", TextView.class);
    target.scoreTitleTv = Utils.findRequiredViewAsType(source, R.id.score_title_tv, "field 'scoreTitleTv'", TextView.class);
    target.scoreImg = Utils.findRequiredViewAsType(source, R.id.score_img, "field 'scoreImg'", ImageView.class);
    target.satisfiedTv = Utils.findRequiredViewAsType(source, R.id.satisfied_tv, "field 'satisfiedTv'", TextView.class);
    target.dissatisfiedTv = Utils.findRequiredViewAsType(source, R.id.dissatisfied_tv, "field 'dissatisfiedTv'", TextView.class);
    // Throws, with the quoted field name in the message, when the row has no view with this id or
    // that view is not a ViewGroup.
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MsgFavorAdapter.ScoreVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreAuthorTv = null;
    target.scoreTitleTv = null;
    target.scoreImg = null;
    target.satisfiedTv = null;
    target.dissatisfiedTv = null;
    target.scoreLayout = null;

    super.unbind();
  }
}
