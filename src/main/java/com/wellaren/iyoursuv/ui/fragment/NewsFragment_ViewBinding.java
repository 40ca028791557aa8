/*
 * Wires a NewsFragment to its inflated layout through ButterKnife. The constructor looks up each
 * required view by id in source and casts it into a fragment field. It also attaches debounced
 * click listeners for the recommend title, information title, search bar and post button, and each
 * listener calls back into the fragment. The four clickable views are also kept in this object's
 * own fields so unbind can later detach their listeners. unbind clears the fragment fields and
 * listeners and works once; a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.AutoVerticalScrollTextView;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public NewsFragment target;

  /**
   * The clickable views are held here rather than read back from the fragment, because unbind
   * nulls the fragment's fields before it removes the listeners.
   */
  public View recommendTitleView;

  public View infoTitleView;

  public View searchLayoutView;

  public View releaseBtnView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.news_parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mSwitchTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mSwitchTitleLayout'", ViewGroup.class);
    View view;
    // A single lookup serves both the field and the click method, so the shared view variable is
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.title_recommend_tv, "field 'mRecommendTitleTv' and method 'onRecommendClicked'");
    target.mRecommendTitleTv = Utils.castView(view, R.id.title_recommend_tv, "field 'mRecommendTitleTv'", TextView.class);
    recommendTitleView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap on the recommend
    // title reaches onRecommendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_information_tv, "field 'mInfoTitleTv' and method 'onNewsInfoClicked'");
    target.mInfoTitleTv = Utils.castView(view, R.id.title_information_tv, "field 'mInfoTitleTv'", TextView.class);
    infoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_search_layout, "field 'mSearchLayout' and method 'searchClick'");
    target.mSearchLayout = Utils.castView(view, R.id.title_search_layout, "field 'mSearchLayout'", LinearLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    target.mSearchHintTv = Utils.findRequiredViewAsType(source, R.id.search_hint_tv, "field 'mSearchHintTv'", AutoVerticalScrollTextView.class);
    target.mSearchIconImg = Utils.findRequiredViewAsType(source, R.id.search_icon_iv, "field 'mSearchIconImg'", ImageView.class);
    // The post button is found, cast to ImageView and given a listener in the same way as the
    // title views.
    view = Utils.findRequiredView(source, R.id.fatie_btn, "field 'mReleaseBtn' and method 'onFaTieClick'");
    target.mReleaseBtn = Utils.castView(view, R.id.fatie_btn, "field 'mReleaseBtn'", ImageView.class);
    releaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaTieClick();
      }
    });
    target.mNewsTabContentLayout = Utils.findRequiredViewAsType(source, R.id.news_tab_content_layout, "field 'mNewsTabContentLayout'", ViewGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.news_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mSwitchTitleLayout = null;
    target.mRecommendTitleTv = null;
    target.mInfoTitleTv = null;
    target.mSearchLayout = null;
    target.mSearchHintTv = null;
    target.mSearchIconImg = null;
    target.mReleaseBtn = null;
    target.mNewsTabContentLayout = null;
    target.mViewPager = null;

    // Removing each listener stops these views from keeping the anonymous listeners, and through
    // them the fragment, reachable after unbind.
    recommendTitleView.setOnClickListener(null);
    recommendTitleView = null;
    infoTitleView.setOnClickListener(null);
    infoTitleView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    releaseBtnView.setOnClickListener(null);
    releaseBtnView = null;
  }
}
