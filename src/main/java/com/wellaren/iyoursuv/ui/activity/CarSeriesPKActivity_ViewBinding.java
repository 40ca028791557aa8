/*
 * Binds a CarSeriesPKActivity to its layout. The constructor resolves each required view by id,
 * casts it to the activity field's type and assigns it. It also wires two debounced click
 * listeners: the right title icon calls onShareClicked and the back area calls onTitleBackClicked.
 * Those two clicked views are kept here so unbind can remove their listeners after nulling every
 * bound field on the activity, and unbind may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesPKActivity_ViewBinding implements Unbinder {
  public CarSeriesPKActivity target;

  /**
   * Held only so unbind can clear the listener set on this view.
   */
  public View viewRightImageIcon;

  public View viewTitleBack;

  /**
   * Runs on the UI thread against an inflated layout. Any id below that is missing, or has the
   * wrong view type, makes the lookup throw, and the message names the quoted field or method.
   */
  @UiThread
  public CarSeriesPKActivity_ViewBinding(final CarSeriesPKActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTV = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTV'", TextView.class);
    // iv_title_right1 is both the mRightImageIcon field and the share trigger, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_title_right1, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.iv_title_right1, "field 'mRightImageIcon'", ImageView.class);
    viewRightImageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
    target.mTabRV = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mTabRV'", RecyclerView.class);
    target.mLeftAddTv = Utils.findRequiredViewAsType(source, R.id.left_add_tv, "field 'mLeftAddTv'", TextView.class);
    target.mLeftInfoLayout = Utils.findRequiredViewAsType(source, R.id.left_info_layout, "field 'mLeftInfoLayout'", ViewGroup.class);
    target.mRightAddTv = Utils.findRequiredViewAsType(source, R.id.right_add_tv, "field 'mRightAddTv'", TextView.class);
    target.mRightInfoLayout = Utils.findRequiredViewAsType(source, R.id.right_info_layout, "field 'mRightInfoLayout'", ViewGroup.class);
    // Bound as a plain View, so no type check is applied to it.
    target.mGapLine = Utils.findRequiredView(source, R.id.line_gap, "field 'mGapLine'");
    target.mPkImg = Utils.findRequiredViewAsType(source, R.id.iv_pk, "field 'mPkImg'", ImageView.class);
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'mStickyHeaderLayout'", ViewGroup.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
    target.mCompareLV = Utils.findRequiredViewAsType(source, R.id.lv_compare, "field 'mCompareLV'", ListView.class);
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
    target.mNewsFmContainer = Utils.findRequiredViewAsType(source, R.id.fm_container_news, "field 'mNewsFmContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onTitleBackClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTV = null;
    target.mRightImageIcon = null;
    target.mTabRV = null;
    target.mLeftAddTv = null;
    target.mLeftInfoLayout = null;
    target.mRightAddTv = null;
    target.mRightInfoLayout = null;
    target.mGapLine = null;
    target.mPkImg = null;
    target.mStickyHeaderLayout = null;
    target.mInfoLayout = null;
    target.mCompareLV = null;
    target.mMsgTv = null;
    target.mNewsFmContainer = null;

    // Clearing the listeners drops their references to the activity before the views are released.
    viewRightImageIcon.setOnClickListener(null);
    viewRightImageIcon = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
