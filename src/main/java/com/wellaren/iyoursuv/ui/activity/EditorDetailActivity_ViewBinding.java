/*
 * Attaches EditorDetailActivity to an already inflated layout in one constructor pass. Each
 * required view is looked up, type-checked and stored in the activity, and nine of them also get a
 * debounced click listener that calls an activity method. The title bar follow button and the
 * header follow button both call onFollowBtnClick, so the two share one handler. The fans and
 * follows layouts are bound for clicks only and have no activity field, and unbind releases
 * everything at once but fails if the binding was already released.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.banner.EditorDetailRelationPostThemeAutoBanner;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

/**
 * Binds the header, title bar, tabs and pager of EditorDetailActivity and wires its clicks (edit,
 * back, the two follow buttons, the publish/draft switch, fans, follows and share). Each required
 * lookup throws if the view is missing.
 */
public class EditorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind takes null here to mean a repeat call.
   */
  public EditorDetailActivity target;
  /**
   * One field for each listened view, so that unbind calls setOnClickListener(null) on exactly the
   * views the constructor touched.
   */
  public View viewEditImg;
  public View viewTitleBackBtn;
  public View viewFollowBtn;
  public View viewTitleFollowBtn;
  public View viewUserDraftTabTv;
  public View viewUserPublishTabTv;
  public View viewEditorFansLayout;
  public View viewEditorFollowLayout;
  public View viewTitleRightImg;

  /**
   * The source layout must contain every id below. The first missing one throws
   * IllegalStateException and leaves the activity partly bound: earlier fields are set, later ones
   * are not.
   */
  @UiThread
  public EditorDetailActivity_ViewBinding(final EditorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Checked as a plain View, so any view type under title_bg passes.
    target.mTitleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'mTitleBg'", View.class);
    target.mEditorBgIv = Utils.findRequiredViewAsType(source, R.id.editor_bg_iv, "field 'mEditorBgIv'", ImageView.class);
    target.mTitlePortraitView = Utils.findRequiredViewAsType(source, R.id.title_portrait_view, "field 'mTitlePortraitView'", PortraitView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The field and the click handler come from one lookup; castView rejects anything that is not
    // an ImageView before the listener is attached.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    viewTitleBackBtn = view;
    // The anonymous listener captures target, which keeps the activity reachable from the view
    // until unbind detaches it. DebouncingOnClickListener also drops rapid repeat clicks across
    // all debounced views until the main thread runs the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Same handler as follow_btn further down, so a tap in either place runs the same code.
    view = Utils.findRequiredView(source, R.id.title_follow_btn, "field 'mTitleFollowBtn' and method 'onFollowBtnClick'");
    target.mTitleFollowBtn = Utils.castView(view, R.id.title_follow_btn, "field 'mTitleFollowBtn'", TextView.class);
    viewTitleFollowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowBtnClick();
      }
    });
    // The title's right-hand image sends its clicks to onShareClicked.
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'mTitleRightImg' and method 'onShareClicked'");
    target.mTitleRightImg = Utils.castView(view, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    viewTitleRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mEditorInfoLayout = Utils.findRequiredViewAsType(source, R.id.editor_info_layout, "field 'mEditorInfoLayout'", ViewGroup.class);
    target.mUserPortraitView = Utils.findRequiredViewAsType(source, R.id.user_portrait_view, "field 'mUserPortraitView'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    // Second entry point into onFollowBtnClick; the handler takes no argument, so it cannot tell
    // which follow button was tapped.
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'mFollowBtn' and method 'onFollowBtnClick'");
    target.mFollowBtn = Utils.castView(view, R.id.follow_btn, "field 'mFollowBtn'", TextView.class);
    viewFollowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowBtnClick();
      }
    });
    target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'mJobTv'", TextView.class);
    target.mFansCountTv = Utils.findRequiredViewAsType(source, R.id.fans_count_tv, "field 'mFansCountTv'", TextView.class);
    target.mFollowCountTv = Utils.findRequiredViewAsType(source, R.id.follow_count_tv, "field 'mFollowCountTv'", TextView.class);
    target.mFavorCountTv = Utils.findRequiredViewAsType(source, R.id.favor_count_tv, "field 'mFavorCountTv'", TextView.class);
    // Checked as a TextView, so the layout must declare a TextView or a subclass under edit_img.
    view = Utils.findRequiredView(source, R.id.edit_img, "field 'mEditImg' and method 'gotoEditUserInfoClicked'");
    target.mEditImg = Utils.castView(view, R.id.edit_img, "field 'mEditImg'", TextView.class);
    viewEditImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEditUserInfoClicked();
      }
    });
    // Custom view types are checked by class, so changing the widget class in the layout needs the
    // same change here.
    target.mEntrancesAutoBanner = Utils.findRequiredViewAsType(source, R.id.entrances_auto_banner, "field 'mEntrancesAutoBanner'", EditorDetailRelationPostThemeAutoBanner.class);
    target.mIndicatorRV = Utils.findRequiredViewAsType(source, R.id.indicator_rv, "field 'mIndicatorRV'", RecyclerView.class);
    target.mWxGroupLayout = Utils.findRequiredViewAsType(source, R.id.wx_group_layout, "field 'mWxGroupLayout'", ViewGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mUserPublishDraftLayout = Utils.findRequiredViewAsType(source, R.id.user_publish_draft_layout, "field 'mUserPublishDraftLayout'", ViewGroup.class);
    // The publish and draft tabs each get their own handler and their own stored view.
    view = Utils.findRequiredView(source, R.id.user_publish_tab_tv, "field 'mUserPublishTabTv' and method 'onPublishClicked'");
    target.mUserPublishTabTv = Utils.castView(view, R.id.user_publish_tab_tv, "field 'mUserPublishTabTv'", TextView.class);
    viewUserPublishTabTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_draft_tab_tv, "field 'mUserDraftTabTv' and method 'onDraftClicked'");
    target.mUserDraftTabTv = Utils.castView(view, R.id.user_draft_tab_tv, "field 'mUserDraftTabTv'", TextView.class);
    viewUserDraftTabTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDraftClicked();
      }
    });
    target.mAddPostLayout = Utils.findRequiredViewAsType(source, R.id.add_post_layout, "field 'mAddPostLayout'", AddPostLayout.class);
    // Bound for the click only. The activity has no field for this layout, so the listener is its
    // only link to the activity.
    view = Utils.findRequiredView(source, R.id.editor_fans_layout, "method 'onGoFansClicked'");
    viewEditorFansLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoFansClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_follow_layout, "method 'onGoFollowClicked'");
    viewEditorFollowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoFollowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the activity's 27 view fields and then detaches all nine listeners; after that the
    // binding cannot be reused, and because of @CallSuper an overriding subclass must still call
    // this.
    EditorDetailActivity target = this.target;
    // Throws on a second call rather than dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the inflated views be collected even if the activity object lives on.
    target.mAppBarLayout = null;
    target.mTitleBg = null;
    target.mEditorBgIv = null;
    target.mTitlePortraitView = null;
    target.mTitleName = null;
    target.mTitleBackBtn = null;
    target.mTitleFollowBtn = null;
    target.mTitleRightImg = null;
    target.mEditorInfoLayout = null;
    target.mUserPortraitView = null;
    target.mNicknameTv = null;
    target.mFollowBtn = null;
    target.mBriefTv = null;
    target.mJobTv = null;
    target.mFansCountTv = null;
    target.mFollowCountTv = null;
    target.mFavorCountTv = null;
    target.mEditImg = null;
    target.mEntrancesAutoBanner = null;
    target.mIndicatorRV = null;
    target.mWxGroupLayout = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mUserPublishDraftLayout = null;
    target.mUserPublishTabTv = null;
    target.mUserDraftTabTv = null;
    target.mAddPostLayout = null;

    // Each listener is detached before its field is nulled, because the field is the only
    // remaining path to that view.
    viewEditImg.setOnClickListener(null);
    viewEditImg = null;
    viewTitleBackBtn.setOnClickListener(null);
    viewTitleBackBtn = null;
    viewFollowBtn.setOnClickListener(null);
    viewFollowBtn = null;
    viewTitleFollowBtn.setOnClickListener(null);
    viewTitleFollowBtn = null;
    viewUserDraftTabTv.setOnClickListener(null);
    viewUserDraftTabTv = null;
    viewUserPublishTabTv.setOnClickListener(null);
    viewUserPublishTabTv = null;
    viewEditorFansLayout.setOnClickListener(null);
    viewEditorFansLayout = null;
    viewEditorFollowLayout.setOnClickListener(null);
    viewEditorFollowLayout = null;
    viewTitleRightImg.setOnClickListener(null);
    viewTitleRightImg = null;
  }
}
