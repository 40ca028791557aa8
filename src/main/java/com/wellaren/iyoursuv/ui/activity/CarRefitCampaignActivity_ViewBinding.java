/*
 * Connects a CarRefitCampaignActivity to the views of an inflated layout, and later undoes that
 * link. The constructor looks up every required view by id under source, checks its type and
 * writes it into the activity's fields. The title back button also gets a click listener that
 * calls the activity's onTitleBackClick. unbind clears those fields and detaches the listener, and
 * may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.countdown.RefitCampaignCountDownTextView;

public class CarRefitCampaignActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  public CarRefitCampaignActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the button to remove its
   * listener after the activity's fields are nulled.
   */
  public View titleBackBtnView;

  /**
   * Must run on the UI thread with source already holding the inflated layout. A missing id or a
   * view of the wrong type throws, and the quoted field text becomes part of that error message.
   */
  @UiThread
  public CarRefitCampaignActivity_ViewBinding(final CarRefitCampaignActivity target,
      View source) {
    this.target = target;

    View view;
    target.mJoinBtn = Utils.findRequiredViewAsType(source, R.id.join_btn, "field 'mJoinBtn'", TextView.class);
    target.mStatePlaying = Utils.findRequiredViewAsType(source, R.id.state_playing, "field 'mStatePlaying'", LinearLayout.class);
    target.mSubscribeBtn = Utils.findRequiredViewAsType(source, R.id.subscribe_btn, "field 'mSubscribeBtn'", RoundBtn.class);
    target.mAlreadySubscribeBtn = Utils.findRequiredViewAsType(source, R.id.already_subscribe_btn, "field 'mAlreadySubscribeBtn'", TextView.class);
    target.mStateTipsTv = Utils.findRequiredViewAsType(source, R.id.state_tips, "field 'mStateTipsTv'", TextView.class);
    target.mCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.count_down_time, "field 'mCountDownTimeTv'", RefitCampaignCountDownTextView.class);
    target.mStateWaiting = Utils.findRequiredViewAsType(source, R.id.state_waiting, "field 'mStateWaiting'", LinearLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", FrameLayout.class);
    // The view is fetched untyped first, then cast, because the same instance serves both as the
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a quick double tap reaches onTitleBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mCampaignPic = Utils.findRequiredViewAsType(source, R.id.campaign_pic, "field 'mCampaignPic'", ImageView.class);
    target.mWebviewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'mWebviewContainer'", LinearLayout.class);
    target.mContainScroll = Utils.findRequiredViewAsType(source, R.id.contain_scroll, "field 'mContainScroll'", ScrollView.class);
    target.mLastCampaignNameTv = Utils.findRequiredViewAsType(source, R.id.last_campaign_name, "field 'mLastCampaignNameTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
    target.mLastCampaignLayout = Utils.findRequiredViewAsType(source, R.id.last_campaign_layout, "field 'mLastCampaignLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is nulled before the fields are cleared. A
    // repeated call therefore fails fast with IllegalStateException instead of clearing twice.
    CarRefitCampaignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJoinBtn = null;
    target.mStatePlaying = null;
    target.mSubscribeBtn = null;
    target.mAlreadySubscribeBtn = null;
    target.mStateTipsTv = null;
    target.mCountDownTimeTv = null;
    target.mStateWaiting = null;
    target.mStateLayout = null;
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mCampaignPic = null;
    target.mWebviewContainer = null;
    target.mContainScroll = null;
    target.mLastCampaignNameTv = null;
    target.mTitleTv = null;
    target.mLastCampaignLayout = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
