/*
 * Looks up each required view once and stores it in the activity, then attaches debounced click
 * listeners to five views. Three of them (back image, right icon and back text) share
 * `target.onClick(View)`, while the publish and draft tabs each call their own method. Each
 * clicked view is kept in a field so that `unbind`, after nulling the fifteen activity fields, can
 * detach its listener. A missing id or a wrong type stops construction with an exception.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

/**
 * Binds the user page's title bar, header, publish and draft tabs, pager and anonymous placeholder, and the title and tab clicks.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. `unbind` clears it, and a null value means the bindings were already
   * released.
   */
  public UserDetailsActivity target;

  /**
   * Held only so `unbind` can detach this view's listener. The same holds for the four View fields
   * below.
   */
  public View titleBackImgView;

  public View rightImageIconView;

  public View titleBackTvView;

  public View userPublishTabTvView;

  public View userDraftTabTvView;

  /**
   * Main thread only. A missing id or a wrong type throws `IllegalStateException` naming the
   * field, and earlier assignments are kept.
   */
  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Bound as `ViewGroup`, so any container type at this id passes the cast. The same applies to
    // `mUserPublishDraftLayout`, and `mTitleBg` accepts any View.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'mTitleBackImg' and method 'onClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    titleBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through; it is the only thing `onClick` receives to tell the
        // back image, right icon and back text apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onClick'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mTitleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'mTitleBg'", View.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", RelativeLayout.class);
    target.mUserPublishDraftLayout = Utils.findRequiredViewAsType(source, R.id.user_publish_draft_layout, "field 'mUserPublishDraftLayout'", ViewGroup.class);
    // The draft and publish tabs each get their own handler instead of the shared `onClick`.
    view = Utils.findRequiredView(source, R.id.user_draft_tab_tv, "field 'mUserDraftTabTv' and method 'onDraftClicked'");
    target.mUserDraftTabTv = Utils.castView(view, R.id.user_draft_tab_tv, "field 'mUserDraftTabTv'", TextView.class);
    userDraftTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDraftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_publish_tab_tv, "field 'mUserPublishTabTv' and method 'onPublishClicked'");
    target.mUserPublishTabTv = Utils.castView(view, R.id.user_publish_tab_tv, "field 'mUserPublishTabTv'", TextView.class);
    userPublishTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClicked();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_user_details, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_user_details, "field 'mViewPager'", ViewPager.class);
    target.mAnonymousLayout = Utils.findRequiredViewAsType(source, R.id.anonymous_user_layout, "field 'mAnonymousLayout'", RelativeLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAddPostLayout = Utils.findRequiredViewAsType(source, R.id.add_post_layout, "field 'mAddPostLayout'", AddPostLayout.class);
    // The back text is click-only. It gets no activity field, and only `titleBackTvView` keeps it
    // for `unbind`.
    view = Utils.findRequiredView(source, R.id.title_back_tv, "method 'onClick'");
    titleBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mTitleBackImg = null;
    target.mRightImageIcon = null;
    target.mTitleNameTv = null;
    target.mTitleBg = null;
    target.mAppBarLayout = null;
    target.mHeaderLayout = null;
    target.mUserPublishDraftLayout = null;
    target.mUserDraftTabTv = null;
    target.mUserPublishTabTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAnonymousLayout = null;
    target.mCoordinatorLayout = null;
    target.mAddPostLayout = null;

    // Detaching the listeners releases the anonymous classes' captured activity reference from
    // views that may outlive `unbind`.
    titleBackImgView.setOnClickListener(null);
    titleBackImgView = null;
    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    titleBackTvView.setOnClickListener(null);
    titleBackTvView = null;
    userPublishTabTvView.setOnClickListener(null);
    userPublishTabTvView = null;
    userDraftTabTvView.setOnClickListener(null);
    userDraftTabTvView = null;
  }
}
