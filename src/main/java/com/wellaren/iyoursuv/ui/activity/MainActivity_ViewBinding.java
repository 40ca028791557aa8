/*
 * Wires MainActivity's bottom tab bar to its views: the constructor looks up each view by id in
 * the given root, stores it in the activity's fields and attaches debounced click listeners, and
 * unbind later reverses all of that. Five tab containers pass the clicked view to onTabSelect, so
 * the activity tells tabs apart by the view it receives, while the post button calls
 * openFaTieClick. The binding keeps its own references to the clickable views only so unbind can
 * detach their listeners, and unbind may run once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Clickable views kept after construction; unbind removes their listeners through these
   * references because some of them have no activity field at all.
   */
  public View communityTabView;

  public View welfareTabView;

  public View postBtnView;

  public View newsTabView;

  public View carTabView;

  public View meTabView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // One temporary is reused for each clickable view, which is cast into the activity field where
    // one exists and then given its listener.
    View view;
    target.mNewsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'mNewsImg'", 
        ImageView.class);
    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", 
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_community, "field 'mCommunityTab' and method 'onTabSelect'");
    target.mCommunityTab = Utils.castView(view, R.id.tab_community, "field 'mCommunityTab'", 
        ViewGroup.class);
    communityTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabSelect(v);
      }
    });
    target.mCommunityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'mCommunityImg'", ImageView.class);
    target.mWelfareImg = Utils.findRequiredViewAsType(source, R.id.welfare_img, "field 'mWelfareImg'", ImageView.class);
    target.mMeImg = Utils.findRequiredViewAsType(source, R.id.me_img, "field 'mMeImg'", ImageView.class);
    target.mMeTabDotView = Utils.findRequiredViewAsType(source, R.id.tab_me_num_tv, "field 'mMeTabDotView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_welfare, "field 'mWelfareTab' and method 'onTabSelect'");
    target.mWelfareTab = Utils.castView(view, R.id.tab_welfare, "field 'mWelfareTab'", ViewGroup.class);
    welfareTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fablayout_icon, "field 'mPostBtn' and method 'openFaTieClick'");
    target.mPostBtn = Utils.castView(view, R.id.fablayout_icon, "field 'mPostBtn'", ImageView.class);
    postBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFaTieClick();
      }
    });
    target.mAddPostLayout = Utils.findRequiredViewAsType(source, R.id.fablayout_group, "field 'mAddPostLayout'", AddPostLayout.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.bottom_bar_mask, "field 'mMaskView'");
    // The news, car and me tabs have no activity field; only their click routing and the kept
    // reference are set up.
    view = Utils.findRequiredView(source, R.id.tab_news, "method 'onTabSelect'");
    newsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_car, "method 'onTabSelect'");
    carTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "method 'onTabSelect'");
    meTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabSelect(v);
      }
    });
    // mTabs holds the tab labels in the order news, community, me, car, welfare, which differs
    // from the order the containers are wired above; any code indexing mTabs must follow this
    // order.
    target.mTabs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tab_news_tv, "field 'mTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_community_tv, "field 'mTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_me_tv, "field 'mTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_car_tv, "field 'mTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_welfare_tv, "field 'mTabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsImg = null;
    target.mCarImg = null;
    target.mCommunityTab = null;
    target.mCommunityImg = null;
    target.mWelfareImg = null;
    target.mMeImg = null;
    target.mMeTabDotView = null;
    target.mWelfareTab = null;
    target.mPostBtn = null;
    target.mAddPostLayout = null;
    target.mMaskView = null;
    target.mTabs = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity
    // through target.
    communityTabView.setOnClickListener(null);
    communityTabView = null;
    welfareTabView.setOnClickListener(null);
    welfareTabView = null;
    postBtnView.setOnClickListener(null);
    postBtnView = null;
    newsTabView.setOnClickListener(null);
    newsTabView = null;
    carTabView.setOnClickListener(null);
    carTabView = null;
    meTabView.setOnClickListener(null);
    meTabView = null;
  }
}
