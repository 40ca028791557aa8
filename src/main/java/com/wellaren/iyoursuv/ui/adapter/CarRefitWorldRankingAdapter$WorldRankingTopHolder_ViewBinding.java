/*
 * Binds the views of the world-ranking podium row to the holder's fields and clears them on
 * unbind. The row has three slots, each with an avatar, medal, nickname, score and container, plus
 * a content layout. Fields are looked up once, during construction. If any id is missing from the
 * top layout or has another view class, construction fails with an exception that names the field.
 * After unbind all sixteen holder fields are null and the binding cannot be reused.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarRefitWorldRankingAdapter$WorldRankingTopHolder_ViewBinding implements Unbinder {
  public CarRefitWorldRankingAdapter.WorldRankingTopHolder target;

  /**
   * Runs on the UI thread, as annotated, because it reads the view hierarchy of source.
   */
  @UiThread
  public CarRefitWorldRankingAdapter$WorldRankingTopHolder_ViewBinding(
      CarRefitWorldRankingAdapter.WorldRankingTopHolder target, View source) {
    this.target = target;

    // Slot 2 is bound before slots 1 and 3. Each lookup is independent, so reordering these lines
    // changes only which missing view gets reported first.
    target.mHeaderIconRank2 = Utils.findRequiredViewAsType(source, R.id.header_icon_rank2, "field 'mHeaderIconRank2'", ImageView.class);
    target.mMedalIconRank2 = Utils.findRequiredViewAsType(source, R.id.medal_icon_rank2, "field 'mMedalIconRank2'", ImageView.class);
    target.mNicknameTvRank2 = Utils.findRequiredViewAsType(source, R.id.nickname_tv_rank2, "field 'mNicknameTvRank2'", TextView.class);
    target.mScoreTvRank2 = Utils.findRequiredViewAsType(source, R.id.score_tv_rank2, "field 'mScoreTvRank2'", TextView.class);
    target.mRank2 = Utils.findRequiredViewAsType(source, R.id.rank2, "field 'mRank2'", RelativeLayout.class);
    target.mHeaderIconRank1 = Utils.findRequiredViewAsType(source, R.id.header_icon_rank1, "field 'mHeaderIconRank1'", ImageView.class);
    target.mMedalIconRank1 = Utils.findRequiredViewAsType(source, R.id.medal_icon_rank1, "field 'mMedalIconRank1'", ImageView.class);
    target.mNicknameTvRank1 = Utils.findRequiredViewAsType(source, R.id.nickname_tv_rank1, "field 'mNicknameTvRank1'", TextView.class);
    target.mScoreTvRank1 = Utils.findRequiredViewAsType(source, R.id.score_tv_rank1, "field 'mScoreTvRank1'", TextView.class);
    target.mRank1 = Utils.findRequiredViewAsType(source, R.id.rank1, "field 'mRank1'", RelativeLayout.class);
    target.mHeaderIconRank3 = Utils.findRequiredViewAsType(source, R.id.header_icon_rank3, "field 'mHeaderIconRank3'", ImageView.class);
    target.mMedalIconRank3 = Utils.findRequiredViewAsType(source, R.id.medal_icon_rank3, "field 'mMedalIconRank3'", ImageView.class);
    target.mNicknameTvRank3 = Utils.findRequiredViewAsType(source, R.id.nickname_tv_rank3, "field 'mNicknameTvRank3'", TextView.class);
    target.mScoreTvRank3 = Utils.findRequiredViewAsType(source, R.id.score_tv_rank3, "field 'mScoreTvRank3'", TextView.class);
    target.mRank3 = Utils.findRequiredViewAsType(source, R.id.rank3, "field 'mRank3'", RelativeLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRefitWorldRankingAdapter.WorldRankingTopHolder target = this.target;
    // A null target means unbind has already run. This check turns a repeat call into an
    // IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder release its references to the inflated views.
    target.mHeaderIconRank2 = null;
    target.mMedalIconRank2 = null;
    target.mNicknameTvRank2 = null;
    target.mScoreTvRank2 = null;
    target.mRank2 = null;
    target.mHeaderIconRank1 = null;
    target.mMedalIconRank1 = null;
    target.mNicknameTvRank1 = null;
    target.mScoreTvRank1 = null;
    target.mRank1 = null;
    target.mHeaderIconRank3 = null;
    target.mMedalIconRank3 = null;
    target.mNicknameTvRank3 = null;
    target.mScoreTvRank3 = null;
    target.mRank3 = null;
    target.mContentLayout = null;
  }
}
