/*
 * Binds the five views of a plain world-ranking row to the holder's fields and clears them again
 * on unbind. Each required lookup throws, naming the quoted field, if its id is missing or the
 * view has another class. unbind may run only once, because a second call finds target null and
 * throws.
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

public class CarRefitWorldRankingAdapter$WorldRankingCommonHolder_ViewBinding implements Unbinder {
  public CarRefitWorldRankingAdapter.WorldRankingCommonHolder target;

  @UiThread
  public CarRefitWorldRankingAdapter$WorldRankingCommonHolder_ViewBinding(
      CarRefitWorldRankingAdapter.WorldRankingCommonHolder target, View source) {
    this.target = target;

    target.mRankNumTv = Utils.findRequiredViewAsType(source, R.id.rank_num_tv, "field 'mRankNumTv'", TextView.class);
    target.mHeaderIcon = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'mHeaderIcon'", ImageView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mScoreTagTv = Utils.findRequiredViewAsType(source, R.id.score_tag_tv, "field 'mScoreTagTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRefitWorldRankingAdapter.WorldRankingCommonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind fails at the null check above.
    this.target = null;

    target.mRankNumTv = null;
    target.mHeaderIcon = null;
    target.mNicknameTv = null;
    target.mScoreTagTv = null;
    target.mScoreTv = null;
  }
}
