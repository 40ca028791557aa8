/*
 * Wires the views of a news list header holder to its fields and later detaches them. The
 * constructor finds nine views by resource id inside the given source view, casts each to its
 * field's type and stores it on the target holder. unbind then drops the target and nulls the same
 * nine fields. The holder's own constructor runs this through ButterKnife.bind, so the fields are
 * set only after that call returns.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.pager2banner.Banner;
import com.wellaren.iyoursuv.ui.customview.pager2banner.SpecialRectIndicatorView;

public class NewsListFragment$ListHeaderHolder_ViewBinding implements Unbinder {
  public NewsListFragment.ListHeaderHolder target;

  @UiThread
  public NewsListFragment$ListHeaderHolder_ViewBinding(NewsListFragment.ListHeaderHolder target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife throws an IllegalStateException naming the field when
    // the id is missing from source or the view has another type, so a layout that drops one of
    // these ids fails here instead of at first use.
    target.mNewsBannerLayout = Utils.findRequiredViewAsType(source, R.id.news_banner_layout, "field 'mNewsBannerLayout'", ViewGroup.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mBannerIndicatorView = Utils.findRequiredViewAsType(source, R.id.banner_indicator_view, "field 'mBannerIndicatorView'", SpecialRectIndicatorView.class);
    target.mRefreshNumTipsTv = Utils.findRequiredViewAsType(source, R.id.refresh_num_tips_text, "field 'mRefreshNumTipsTv'", TextView.class);
    target.mTurnsLayout = Utils.findRequiredViewAsType(source, R.id.turns_layout, "field 'mTurnsLayout'", ViewGroup.class);
    target.mTurnsViewPager2 = Utils.findRequiredViewAsType(source, R.id.turns_vp2, "field 'mTurnsViewPager2'", ViewPager2.class);
    target.mTurnsIndicatorRv = Utils.findRequiredViewAsType(source, R.id.turns_indicator_rv, "field 'mTurnsIndicatorRv'", RecyclerView.class);
    target.mSwitchParentLayout = Utils.findRequiredViewAsType(source, R.id.switch_parent_layout, "field 'mSwitchParentLayout'", LinearLayout.class);
    target.mInterestRv = Utils.findRequiredViewAsType(source, R.id.interest_rv, "field 'mInterestRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment.ListHeaderHolder target = this.target;
    // Clearing this.target before nulling the fields makes unbind single-use. A second call
    // reaches this null check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsBannerLayout = null;
    target.mBanner = null;
    target.mBannerIndicatorView = null;
    target.mRefreshNumTipsTv = null;
    target.mTurnsLayout = null;
    target.mTurnsViewPager2 = null;
    target.mTurnsIndicatorRv = null;
    target.mSwitchParentLayout = null;
    target.mInterestRv = null;
  }
}
