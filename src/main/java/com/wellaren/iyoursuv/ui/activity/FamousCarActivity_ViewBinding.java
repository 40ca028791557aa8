/*
 * Connects FamousCarActivity to its inflated layout. The constructor looks up each required view
 * by id in source, stores it in the activity's fields, and attaches click listeners that call
 * onSelectCampaignClick, onHelpBtnClick and onTitleBackClick. The clickable views are also kept
 * here so unbind can detach their listeners. unbind clears all of these, and it may be called only
 * once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class FamousCarActivity_ViewBinding implements Unbinder {
  public FamousCarActivity target;

  public View selectCampaignBtnView;

  public View helpBtnView;

  public View titleBackView;

  @UiThread
  public FamousCarActivity_ViewBinding(final FamousCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.mMyAchievementIcon = Utils.findRequiredViewAsType(source, R.id.my_achievement_icon, "field 'mMyAchievementIcon'", ImageView.class);
    target.mMyAchievementTv = Utils.findRequiredViewAsType(source, R.id.my_achievement_tv, "field 'mMyAchievementTv'", TextView.class);
    target.mSelectedCampaignNameTv = Utils.findRequiredViewAsType(source, R.id.selected_campaign_name_tv, "field 'mSelectedCampaignNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_campaign_btn, "field 'mSelectCampaignBtn' and method 'onSelectCampaignClick'");
    target.mSelectCampaignBtn = Utils.castView(view, R.id.select_campaign_btn, "field 'mSelectCampaignBtn'", ImageView.class);
    // Kept so unbind can remove the listener later.
    selectCampaignBtnView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so one
    // tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCampaignClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_btn, "field 'mHelpBtn' and method 'onHelpBtnClick'");
    target.mHelpBtn = Utils.castView(view, R.id.help_btn, "field 'mHelpBtn'", ImageView.class);
    helpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpBtnClick();
      }
    });
    target.mCampaignTitleLayout = Utils.findRequiredViewAsType(source, R.id.campaign_title_layout, "field 'mCampaignTitleLayout'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", LoadMoreRecyclerView.class);
    // The back area is bound only for its click method, so it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_back_ll, "method 'onTitleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // again.
    this.target = null;

    target.mMyAchievementIcon = null;
    target.mMyAchievementTv = null;
    target.mSelectedCampaignNameTv = null;
    target.mSelectCampaignBtn = null;
    target.mHelpBtn = null;
    target.mCampaignTitleLayout = null;
    target.mRecycler = null;

    // Removing the listeners stops these views from holding the anonymous listeners that refer to
    // the activity.
    selectCampaignBtnView.setOnClickListener(null);
    selectCampaignBtnView = null;
    helpBtnView.setOnClickListener(null);
    helpBtnView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
