/*
 * Binds the world ranking screen's header, list and both back buttons into the activity's fields.
 * The constructor looks up each required view by id, casts it and stores it on the target. It
 * wires the title back button to onTitleBackClick and the bottom back button to onBackClick.
 * unbind clears every field, detaches both listeners and fails if called a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarRefitWorldRankingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  public CarRefitWorldRankingActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  public View titleBackBtnView;

  public View backBtnView;

  @UiThread
  public CarRefitWorldRankingActivity_ViewBinding(final CarRefitWorldRankingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names both the field and the handler in the
    // error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // Drops a further click that arrives before the first has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    // Each required lookup throws if the view is absent or of another type.
    target.mHeaderIcon = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'mHeaderIcon'", ImageView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mMyScoreTv = Utils.findRequiredViewAsType(source, R.id.my_score_tv, "field 'mMyScoreTv'", TextView.class);
    target.mMyRankingTv = Utils.findRequiredViewAsType(source, R.id.my_ranking_tv, "field 'mMyRankingTv'", TextView.class);
    target.mMyRankingRateTv = Utils.findRequiredViewAsType(source, R.id.my_ranking_rate_tv, "field 'mMyRankingRateTv'", TextView.class);
    target.mWorldRankingRecycler = Utils.findRequiredViewAsType(source, R.id.world_ranking_recycler, "field 'mWorldRankingRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onBackClick'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRefitWorldRankingActivity target = this.target;
    // Detecting a repeat call here avoids clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mHeaderIcon = null;
    target.mNicknameTv = null;
    target.mMyScoreTv = null;
    target.mMyRankingTv = null;
    target.mMyRankingRateTv = null;
    target.mWorldRankingRecycler = null;
    target.mBackBtn = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
