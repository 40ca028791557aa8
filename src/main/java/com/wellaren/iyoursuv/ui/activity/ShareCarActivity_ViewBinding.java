/*
 * Binds the views of the share-car screen to the fields of a ShareCarActivity and wires five of
 * those views to the activity's click handlers. The constructor looks up every view by resource id
 * under the given root, stores it in the activity's field and attaches debounced listeners that
 * call the activity's handler methods. It keeps its own references to the clickable views and the
 * activity, so that unbind can later clear the activity's fields, detach the listeners and refuse
 * a second call. The constructor must run before unbind, on the UI thread, and unbind may run only
 * once per instance.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.customview.refit.CarRefitPartBtn;
import com.wellaren.library.view.textview.BadgeView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding with one unbind call.
 */
public class ShareCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that null as its "already
   * cleared" marker.
   */
  public ShareCarActivity target;

  /**
   * The five listener views are kept here, apart from the activity's typed fields, so unbind can
   * still reach them to remove listeners after those fields are nulled.
   */
  public View titleBackBtnView;

  public View changeDeclarationBtnView;

  public View editDeclarationBtnView;

  public View shareFriendBtnView;

  public View backBtnView;

  /**
   * Every lookup is a required one: ButterKnife throws if an id is missing from the source
   * hierarchy or, for the typed lookups, if the view has the wrong class. The quoted description
   * names the field and handler in that error.
   */
  @UiThread
  public ShareCarActivity_ViewBinding(ShareCarActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View first, because the same object is cast into the
    // activity's field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    // castView checks that the found view really is an ImageView before the activity's field
    // receives it.
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // re-enabled it, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor's target parameter, not the field, so it
        // keeps pointing at the activity even after unbind nulls this.target.
        target.onTitleBackClick();
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that need no listener.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mTitleLayout'", LinearLayout.class);
    target.mHeaderBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mHeaderBg'", ImageView.class);
    target.mHeaderIcon = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'mHeaderIcon'", ImageView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.user_mineinfo_nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mMyDeclarationTv = Utils.findRequiredViewAsType(source, R.id.mydeclaration_id, "field 'mMyDeclarationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_sign_id, "field 'mChangeDeclarationBtn' and method 'onNextSignBtnClick'");
    target.mChangeDeclarationBtn = Utils.castView(view, R.id.change_sign_id, "field 'mChangeDeclarationBtn'", TextView.class);
    changeDeclarationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextSignBtnClick();
      }
    });
    // The handler is called by its name as it stands, EditDeclarationBtnClick.
    view = Utils.findRequiredView(source, R.id.edit_sign_id, "field 'mEditDeclarationBtn' and method 'EditDeclarationBtnClick'");
    target.mEditDeclarationBtn = Utils.castView(view, R.id.edit_sign_id, "field 'mEditDeclarationBtn'", TextView.class);
    editDeclarationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.EditDeclarationBtnClick();
      }
    });
    target.mCarAssembleView = Utils.findRequiredViewAsType(source, R.id.car_assembly_view, "field 'mCarAssembleView'", CarAssembleView.class);
    // Part buttons and badges come in numbered pairs, part_N with tip_badge_viewN, for N from 1 to
    // 8. Each pair sets two fields of the same number, so a new slot needs both ids and both
    // fields.
    target.mCarPart1 = Utils.findRequiredViewAsType(source, R.id.part_1, "field 'mCarPart1'", CarRefitPartBtn.class);
    target.mTipBadgeView1 = Utils.findRequiredViewAsType(source, R.id.tip_badge_view1, "field 'mTipBadgeView1'", BadgeView.class);
    target.mCarPart2 = Utils.findRequiredViewAsType(source, R.id.part_2, "field 'mCarPart2'", CarRefitPartBtn.class);
    target.mTipBadgeView2 = Utils.findRequiredViewAsType(source, R.id.tip_badge_view2, "field 'mTipBadgeView2'", BadgeView.class);
    target.mCarPart3 = Utils.findRequiredViewAsType(source, R.id.part_3, "field 'mCarPart3'", CarRefitPartBtn.class);
    target.mTipBadgeView3 = Utils.findRequiredViewAsType(source, R.id.tip_badge_view3, "field 'mTipBadgeView3'", BadgeView.class);
    target.mCarPart4 = Utils.findRequiredViewAsType(source, R.id.part_4, "field 'mCarPart4'", CarRefitPartBtn.class);
    target.mTipBadgeView4 = Utils.findRequiredViewAsType(source, R.id.tip_badge_view4, "field 'mTipBadgeView4'", BadgeView.class);
    target.mCarPartsLeft = Utils.findRequiredViewAsType(source, R.id.car_parts_left, "field 'mCarPartsLeft'", LinearLayout.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mGradeIcon = Utils.findRequiredViewAsType(source, R.id.grade_icon, "field 'mGradeIcon'", ImageView.class);
    target.mLikeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'mLikeBtn'", ImageView.class);
    target.mLikeCountTv = Utils.findRequiredViewAsType(source, R.id.like_count_tv, "field 'mLikeCountTv'", TextView.class);
    target.mScoreTagTv = Utils.findRequiredViewAsType(source, R.id.score_tag_tv, "field 'mScoreTagTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    target.mCarScoreLayout = Utils.findRequiredViewAsType(source, R.id.car_score_layout, "field 'mCarScoreLayout'", RelativeLayout.class);
    target.mCarPart5 = Utils.findRequiredViewAsType(source, R.id.part_5, "field 'mCarPart5'", CarRefitPartBtn.class);
    target.mTipBadgeView5 = Utils.findRequiredViewAsType(source, R.id.tip_badge_view5, "field 'mTipBadgeView5'", BadgeView.class);
    target.mCarPart6 = Utils.findRequiredViewAsType(source, R.id.part_6, "field 'mCarPart6'", CarRefitPartBtn.class);
    target.mTipBadgeView6 = Utils.findRequiredViewAsType(source, R.id.tip_badge_view6, "field 'mTipBadgeView6'", BadgeView.class);
    target.mCarPart7 = Utils.findRequiredViewAsType(source, R.id.part_7, "field 'mCarPart7'", CarRefitPartBtn.class);
    target.mTipBadgeView7 = Utils.findRequiredViewAsType(source, R.id.tip_badge_view7, "field 'mTipBadgeView7'", BadgeView.class);
    target.mCarPart8 = Utils.findRequiredViewAsType(source, R.id.part_8, "field 'mCarPart8'", CarRefitPartBtn.class);
    target.mTipBadgeView8 = Utils.findRequiredViewAsType(source, R.id.tip_badge_view8, "field 'mTipBadgeView8'", BadgeView.class);
    target.mCarPartsRight = Utils.findRequiredViewAsType(source, R.id.car_parts_right, "field 'mCarPartsRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_friend_btn, "field 'mShareFriendBtn' and method 'shareFriendBtnClick'");
    target.mShareFriendBtn = Utils.castView(view, R.id.share_friend_btn, "field 'mShareFriendBtn'", ImageView.class);
    shareFriendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareFriendBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onBackBtnClick'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    // Bound last; a missing root id still fails the whole constructor, and any fields bound
    // earlier stay set on the activity.
    target.mActivityLayout = Utils.findRequiredViewAsType(source, R.id.layout_share_car, "field 'mActivityLayout'", LinearLayout.class);
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version too, or the
   * activity's fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareCarActivity target = this.target;
    // A second unbind on the same instance reaches this check with a null target and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the method keep clearing the activity's fields after the shared
    // reference is dropped.
    this.target = null;

    // Nulling every bound field leaves the activity with no references to the views of this
    // layout.
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mHeaderBg = null;
    target.mHeaderIcon = null;
    target.mNicknameTv = null;
    target.mMyDeclarationTv = null;
    target.mChangeDeclarationBtn = null;
    target.mEditDeclarationBtn = null;
    target.mCarAssembleView = null;
    target.mCarPart1 = null;
    target.mTipBadgeView1 = null;
    target.mCarPart2 = null;
    target.mTipBadgeView2 = null;
    target.mCarPart3 = null;
    target.mTipBadgeView3 = null;
    target.mCarPart4 = null;
    target.mTipBadgeView4 = null;
    target.mCarPartsLeft = null;
    target.mCarNameTv = null;
    target.mGradeIcon = null;
    target.mLikeBtn = null;
    target.mLikeCountTv = null;
    target.mScoreTagTv = null;
    target.mScoreTv = null;
    target.mCarScoreLayout = null;
    target.mCarPart5 = null;
    target.mTipBadgeView5 = null;
    target.mCarPart6 = null;
    target.mTipBadgeView6 = null;
    target.mCarPart7 = null;
    target.mTipBadgeView7 = null;
    target.mCarPart8 = null;
    target.mTipBadgeView8 = null;
    target.mCarPartsRight = null;
    target.mShareFriendBtn = null;
    target.mBackBtn = null;
    target.mActivityLayout = null;

    // Detaching each listener matters because the anonymous listeners hold the activity. A view
    // that outlived the binding would otherwise keep the activity reachable and could still call
    // its handlers.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    changeDeclarationBtnView.setOnClickListener(null);
    changeDeclarationBtnView = null;
    editDeclarationBtnView.setOnClickListener(null);
    editDeclarationBtnView = null;
    shareFriendBtnView.setOnClickListener(null);
    shareFriendBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
