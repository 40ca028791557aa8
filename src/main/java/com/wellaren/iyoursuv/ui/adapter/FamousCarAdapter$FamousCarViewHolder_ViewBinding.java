/*
 * Binds the eight view fields of FamousCarAdapter.FamousCarViewHolder from one row view and clears
 * them on unbind. The fields cover the background, medal icon, rank number, assembled car view,
 * avatar, player name, car name and score.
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
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;

public class FamousCarAdapter$FamousCarViewHolder_ViewBinding implements Unbinder {
  public FamousCarAdapter.FamousCarViewHolder target;

  @UiThread
  public FamousCarAdapter$FamousCarViewHolder_ViewBinding(FamousCarAdapter.FamousCarViewHolder target,
      View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
    // Both medal_icon and rank_num_tv must exist in the row; the adapter shows one and hides the
    // other depending on position.
    target.mMedalIcon = Utils.findRequiredViewAsType(source, R.id.medal_icon, "field 'mMedalIcon'", ImageView.class);
    target.mRankNumTv = Utils.findRequiredViewAsType(source, R.id.rank_num_tv, "field 'mRankNumTv'", TextView.class);
    target.mCarAssembleView = Utils.findRequiredViewAsType(source, R.id.car_assemble_view, "field 'mCarAssembleView'", CarAssembleView.class);
    target.mHeaderIcon = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'mHeaderIcon'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    // If any of these ids is missing from the row, the constructor throws before the later fields
    // are assigned.
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousCarAdapter.FamousCarViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mMedalIcon = null;
    target.mRankNumTv = null;
    target.mCarAssembleView = null;
    target.mHeaderIcon = null;
    target.mNameTv = null;
    target.mCarNameTv = null;
    target.mScoreTv = null;
  }
}
