/*
 * Binds the activity's annotated view fields from an inflated layout and connects four clickable
 * views to the activity's handlers. The constructor looks each id up with findRequiredView or
 * findRequiredViewAsType, and missing views or wrong types make binding fail. Clicks go through
 * DebouncingOnClickListener wrappers that forward to the activity methods. unbind reverses all of
 * this: it clears the fields and detaches the listeners kept in the four view fields.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewflipper.MarqueeViewFlipper;
import com.wellaren.library.view.StickyNavLayout;
import com.wellaren.library.view.flowlayout.TagFlowLayout;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class GroupBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public GroupBuyDetailActivity target;

  /**
   * The four click views are held only so unbind can remove their listeners.
   */
  public View shareView;

  public View joinGroupView;

  public View titleBackView;

  public View returnView;

  @UiThread
  public GroupBuyDetailActivity_ViewBinding(final GroupBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    // This view is both stored in mRightImageIcon and given the share listener, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    shareView = view;
    // The debounced listener drops a second click that arrives in quick succession, so one tap
    // starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", RelativeLayout.class);
    target.mGroupTitleTv = Utils.findRequiredViewAsType(source, R.id.group_title_tv, "field 'mGroupTitleTv'", TextView.class);
    target.mNumInGroupTv = Utils.findRequiredViewAsType(source, R.id.num_in_group_tv, "field 'mNumInGroupTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'mBannerImg'", ImageView.class);
    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'mDayTv'", TextView.class);
    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mHourTv'", TextView.class);
    target.mMinuteTv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'mMinuteTv'", TextView.class);
    target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'mSecondTv'", TextView.class);
    target.mCountDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'mCountDownLayout'", FrameLayout.class);
    target.mMsgMarquee = Utils.findRequiredViewAsType(source, R.id.msg_marquee, "field 'mMsgMarquee'", MarqueeViewFlipper.class);
    target.mInputTitleTv = Utils.findRequiredViewAsType(source, R.id.input_title_tv, "field 'mInputTitleTv'", TextView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mTagTitleTv = Utils.findRequiredViewAsType(source, R.id.tag_title_tv, "field 'mTagTitleTv'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // Debouncing here stacks with onJoinGroupClick disabling the button, so rapid taps do not
    // submit twice.
    view = Utils.findRequiredView(source, R.id.join_group_tv, "field 'mJoinGroupTv' and method 'onJoinGroupClick'");
    target.mJoinGroupTv = Utils.castView(view, R.id.join_group_tv, "field 'mJoinGroupTv'", TextView.class);
    joinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJoinGroupClick();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mStickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky_nav_layout, "field 'mStickyNavLayout'", StickyNavLayout.class);
    // title_back_rl and return_tv have only click handlers, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_back_rl, "method 'onTitleBackClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_tv, "method 'onReturnClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on to onReturnClicked.
        target.onReturnClicked(v);
      }
    });
  }

  /**
   * May be called once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views once they are released.
    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mParentLayout = null;
    target.mGroupTitleTv = null;
    target.mNumInGroupTv = null;
    target.mProgressBar = null;
    target.mBannerImg = null;
    target.mDayTv = null;
    target.mHourTv = null;
    target.mMinuteTv = null;
    target.mSecondTv = null;
    target.mCountDownLayout = null;
    target.mMsgMarquee = null;
    target.mInputTitleTv = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mTagTitleTv = null;
    target.mTagFlowLayout = null;
    target.mJoinGroupTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mStickyNavLayout = null;

    // Removing the listeners breaks the link from each view back to the target activity.
    shareView.setOnClickListener(null);
    shareView = null;
    joinGroupView.setOnClickListener(null);
    joinGroupView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
