/*
 * Butter Knife binding for the community screen. It finds ten required views under a root view and
 * writes them into the fragment's fields. It also wires the search area and the user-square button
 * to debounced calls of searchClick and onUserSquareClicked. unbind clears the target reference,
 * nulls every bound field, and detaches both click listeners.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.AutoVerticalScrollTextView;
import com.wellaren.iyoursuv.ui.customview.banner.CommunityBannerAutoCyclePlayLayout;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the same fragment; it is null once unbind has run.
   */
  public CommunityFragment target;

  /**
   * Search area view, kept so unbind can remove its listener.
   */
  public View searchClickView;

  /**
   * User-square button view, kept so unbind can remove its listener.
   */
  public View userSquareBtnView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
    // not the stated class. A layout change therefore fails here, when the binding is made, not
    // later.
    target.mPostViewPager = Utils.findRequiredViewAsType(source, R.id.post_view_pager, "field 'mPostViewPager'", ViewPagerFixed.class);
    target.mPostRefreshLayout = Utils.findRequiredViewAsType(source, R.id.post_refresh, "field 'mPostRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCommunityBannerAutoCyclePlayLayout = Utils.findRequiredViewAsType(source, R.id.community_banner_auto_play_layout, "field 'mCommunityBannerAutoCyclePlayLayout'", CommunityBannerAutoCyclePlayLayout.class);
    target.mTabTypeRecycler = Utils.findRequiredViewAsType(source, R.id.post_tab_recycler, "field 'mTabTypeRecycler'", RecyclerView.class);
    target.mCommunityAnimLayout = Utils.findRequiredViewAsType(source, R.id.community_anim_layout, "field 'mCommunityAnimLayout'", LinearLayout.class);
    target.mCommunityAnimView = Utils.findRequiredViewAsType(source, R.id.community_anim_view, "field 'mCommunityAnimView'", LottieAnimationView.class);
    target.mInteractionLayout = Utils.findRequiredViewAsType(source, R.id.interaction_list_layout, "field 'mInteractionLayout'", ViewGroup.class);
    target.mInteractionRecyclerView = Utils.findRequiredViewAsType(source, R.id.interaction_recyclerview, "field 'mInteractionRecyclerView'", RecyclerView.class);
    target.mSearchHintTv = Utils.findRequiredViewAsType(source, R.id.search_hint_tv, "field 'mSearchHintTv'", AutoVerticalScrollTextView.class);
    // The local view variable is reused for each clickable view; the fields keep each one for
    // unbind.
    view = Utils.findRequiredView(source, R.id.search_click, "method 'searchClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because searchClick takes no arguments.
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_square_btn, "method 'onUserSquareClicked'");
    userSquareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserSquareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPostViewPager = null;
    target.mPostRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mCommunityBannerAutoCyclePlayLayout = null;
    target.mTabTypeRecycler = null;
    target.mCommunityAnimLayout = null;
    target.mCommunityAnimView = null;
    target.mInteractionLayout = null;
    target.mInteractionRecyclerView = null;
    target.mSearchHintTv = null;

    // Listeners are removed before the references are dropped, so the debounced callbacks no
    // longer hold the fragment.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    userSquareBtnView.setOnClickListener(null);
    userSquareBtnView = null;
  }
}
