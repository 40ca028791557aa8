/*
 * Connects StealEnergyActivity's view fields to the views found by id under source. Taps on the
 * back, previous and next buttons are routed to onTitleBackClick, onPreviousCarClick and
 * onNextCarClick. Each lookup fails with its description text if the view is missing or has the
 * wrong type. The three clickable views are kept in fields, so unbind can remove their listeners
 * after clearing every view field and the target.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.EnergyBubbleLayout;

/**
 * Each instance binds one activity once and allows a single unbind.
 */
public class StealEnergyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  public StealEnergyActivity target;

  /**
   * Kept only so unbind can detach this button's listener; the same holds for the previous and
   * next fields below.
   */
  public View titleBackView;

  public View previousCarView;

  public View nextCarView;

  /**
   * Clicks go through DebouncingOnClickListener, which ignores repeated clicks in quick
   * succession, so a fast double tap on next does not skip two pages at once.
   */
  @UiThread
  public StealEnergyActivity_ViewBinding(final StealEnergyActivity target, View source) {
    this.target = target;

    View view;
    // The clickable views use findRequiredView and then castView, because the same View is also
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
    // The remaining views need no listener, so a single findRequiredViewAsType call finds and
    // casts each one.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mHeaderBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'mHeaderBg'", ImageView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mPlayerNameTv = Utils.findRequiredViewAsType(source, R.id.player_name_tv, "field 'mPlayerNameTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    target.mEnergyCountIcon = Utils.findRequiredViewAsType(source, R.id.energy_count_icon, "field 'mEnergyCountIcon'", ImageView.class);
    target.mEnergyCountTv = Utils.findRequiredViewAsType(source, R.id.energy_count_tv, "field 'mEnergyCountTv'", TextView.class);
    target.mGiftBoxCountIcon = Utils.findRequiredViewAsType(source, R.id.gift_box_count_icon, "field 'mGiftBoxCountIcon'", ImageView.class);
    target.mGiftBoxCountTv = Utils.findRequiredViewAsType(source, R.id.gift_box_count_tv, "field 'mGiftBoxCountTv'", TextView.class);
    target.mCarPager = Utils.findRequiredViewAsType(source, R.id.car_pager, "field 'mCarPager'", ViewPager.class);
    target.mEnergyBubbleLayout = Utils.findRequiredViewAsType(source, R.id.energy_bubble_layout, "field 'mEnergyBubbleLayout'", EnergyBubbleLayout.class);
    view = Utils.findRequiredView(source, R.id.previous_car_btn, "field 'mPreviousCarBtn' and method 'onPreviousCarClick'");
    target.mPreviousCarBtn = Utils.castView(view, R.id.previous_car_btn, "field 'mPreviousCarBtn'", ImageView.class);
    previousCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousCarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_car_btn, "field 'mNextCarBtn' and method 'onNextCarClick'");
    target.mNextCarBtn = Utils.castView(view, R.id.next_car_btn, "field 'mNextCarBtn'", ImageView.class);
    nextCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextCarClick();
      }
    });
    target.mAddCarBtn = Utils.findRequiredViewAsType(source, R.id.add_car_btn, "field 'mAddCarBtn'", ImageView.class);
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'mPagerContainer'", RelativeLayout.class);
    target.mCompareLayoutBg = Utils.findRequiredViewAsType(source, R.id.compare_layout_bg, "field 'mCompareLayoutBg'", ImageView.class);
    target.mPlayerHeadIcon = Utils.findRequiredViewAsType(source, R.id.player_head_icon, "field 'mPlayerHeadIcon'", ImageView.class);
    target.mPlayerWinnerIcon = Utils.findRequiredViewAsType(source, R.id.player_winner_icon, "field 'mPlayerWinnerIcon'", ImageView.class);
    target.mPlayerStealTagTv = Utils.findRequiredViewAsType(source, R.id.player_steal_tag_tv, "field 'mPlayerStealTagTv'", TextView.class);
    target.mPlayerStealCountTv = Utils.findRequiredViewAsType(source, R.id.player_steal_count_tv, "field 'mPlayerStealCountTv'", TextView.class);
    target.mMyHeadIcon = Utils.findRequiredViewAsType(source, R.id.my_head_icon, "field 'mMyHeadIcon'", ImageView.class);
    target.mMyWinnerIcon = Utils.findRequiredViewAsType(source, R.id.my_winner_icon, "field 'mMyWinnerIcon'", ImageView.class);
    target.mMyStealTagTv = Utils.findRequiredViewAsType(source, R.id.my_steal_tag_tv, "field 'mMyStealTagTv'", TextView.class);
    target.mMyStealCountTv = Utils.findRequiredViewAsType(source, R.id.my_steal_count_tv, "field 'mMyStealCountTv'", TextView.class);
    target.mDrawTips = Utils.findRequiredViewAsType(source, R.id.draw_tips, "field 'mDrawTips'", TextView.class);
  }

  /**
   * A second call throws, because the first call nulls target. View fields are cleared before the
   * listeners are detached from the saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    StealEnergyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mHeaderBg = null;
    target.mHeadImg = null;
    target.mPlayerNameTv = null;
    target.mScoreTv = null;
    target.mEnergyCountIcon = null;
    target.mEnergyCountTv = null;
    target.mGiftBoxCountIcon = null;
    target.mGiftBoxCountTv = null;
    target.mCarPager = null;
    target.mEnergyBubbleLayout = null;
    target.mPreviousCarBtn = null;
    target.mNextCarBtn = null;
    target.mAddCarBtn = null;
    target.mPagerContainer = null;
    target.mCompareLayoutBg = null;
    target.mPlayerHeadIcon = null;
    target.mPlayerWinnerIcon = null;
    target.mPlayerStealTagTv = null;
    target.mPlayerStealCountTv = null;
    target.mMyHeadIcon = null;
    target.mMyWinnerIcon = null;
    target.mMyStealTagTv = null;
    target.mMyStealCountTv = null;
    target.mDrawTips = null;

    // Removing the listeners drops their references to the activity, since each listener captures
    // target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    previousCarView.setOnClickListener(null);
    previousCarView = null;
    nextCarView.setOnClickListener(null);
    nextCarView = null;
  }
}
