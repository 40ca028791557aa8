/*
 * Connects a FamousCarDetailActivity to the views of its inflated layout. The constructor looks up
 * each required view by id in source, casts it to the expected widget type and stores it in the
 * activity's field. For six buttons it also installs a click listener that calls the matching
 * activity handler. The constructor and unbind share the target reference and the six saved button
 * views. unbind may run once; it nulls every field the constructor set and detaches each listener.
 * A missing view or a wrong widget type makes the constructor throw, with the field named in the
 * message.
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

public class FamousCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public FamousCarDetailActivity target;

  /**
   * Each of these View fields keeps one clickable view found in the constructor so unbind can
   * remove its listener later; they are not read anywhere else.
   */
  public View titleBackBtnView;

  public View compareBtnView;

  public View shareBtnView;

  public View backBtnView;

  public View likeStateWorldRankBtnView;

  public View likeStateFamousCarBtnView;

  /**
   * Must run on the UI thread. Each lookup goes through Utils, so if an id is absent from source
   * or the view found is not of the requested class, construction stops with an exception and the
   * later fields stay unset.
   */
  @UiThread
  public FamousCarDetailActivity_ViewBinding(FamousCarDetailActivity target, View source) {
    this.target = target;

    View view;
    // Buttons with a handler use the two-step form: findRequiredView returns a plain View,
    // castView narrows it for the activity field, and the plain view is kept for the listener and
    // for unbind. The description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // The anonymous listener calls the constructor parameter target, not the field, so nulling
    // this.target in unbind does not release the activity; only removing the listener does.
    // DebouncingOnClickListener ignores further clicks until a reset, posted to the main thread
    // after the previous click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();
      }
    });
    // Display-only views need no listener, so findRequiredViewAsType does the lookup and the cast
    // in one call and no View is kept.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mAchievementTv = Utils.findRequiredViewAsType(source, R.id.achievement_tv, "field 'mAchievementTv'", TextView.class);
    target.mAwardTv = Utils.findRequiredViewAsType(source, R.id.award_tv, "field 'mAwardTv'", TextView.class);
    target.mCarPart1 = Utils.findRequiredViewAsType(source, R.id.car_part1, "field 'mCarPart1'", CarRefitPartBtn.class);
    target.mCarPart2 = Utils.findRequiredViewAsType(source, R.id.car_part2, "field 'mCarPart2'", CarRefitPartBtn.class);
    target.mCarPart3 = Utils.findRequiredViewAsType(source, R.id.car_part3, "field 'mCarPart3'", CarRefitPartBtn.class);
    target.mCarPart4 = Utils.findRequiredViewAsType(source, R.id.car_part4, "field 'mCarPart4'", CarRefitPartBtn.class);
    target.mCarPartsLeft = Utils.findRequiredViewAsType(source, R.id.car_parts_left, "field 'mCarPartsLeft'", LinearLayout.class);
    target.mGradeIcon = Utils.findRequiredViewAsType(source, R.id.grade_icon, "field 'mGradeIcon'", ImageView.class);
    target.mLikeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'mLikeBtn'", ImageView.class);
    target.mLikeCountTv = Utils.findRequiredViewAsType(source, R.id.like_count_tv, "field 'mLikeCountTv'", TextView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.compare_btn, "field 'mCompareBtn' and method 'onCompareBtnClick'");
    target.mCompareBtn = Utils.castView(view, R.id.compare_btn, "field 'mCompareBtn'", ImageView.class);
    compareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompareBtnClick();
      }
    });
    target.mCarPart5 = Utils.findRequiredViewAsType(source, R.id.car_part5, "field 'mCarPart5'", CarRefitPartBtn.class);
    target.mCarPart6 = Utils.findRequiredViewAsType(source, R.id.car_part6, "field 'mCarPart6'", CarRefitPartBtn.class);
    target.mCarPart7 = Utils.findRequiredViewAsType(source, R.id.car_part7, "field 'mCarPart7'", CarRefitPartBtn.class);
    target.mCarPart8 = Utils.findRequiredViewAsType(source, R.id.car_part8, "field 'mCarPart8'", CarRefitPartBtn.class);
    target.mCarPartsRight = Utils.findRequiredViewAsType(source, R.id.car_parts_right, "field 'mCarPartsRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onShareBtnClick'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareBtnClick();
      }
    });
    target.mHeaderWorldRankIcon = Utils.findRequiredViewAsType(source, R.id.header_world_rank_icon, "field 'mHeaderWorldRankIcon'", ImageView.class);
    target.mNicknameWorldRankTv = Utils.findRequiredViewAsType(source, R.id.nickname_world_rank_tv, "field 'mNicknameWorldRankTv'", TextView.class);
    target.mHeaderWorldRankLayout = Utils.findRequiredViewAsType(source, R.id.header_world_rank_layout, "field 'mHeaderWorldRankLayout'", RelativeLayout.class);
    target.mHeaderAwardIcon = Utils.findRequiredViewAsType(source, R.id.header_award_icon, "field 'mHeaderAwardIcon'", ImageView.class);
    target.mNicknameAwardTv = Utils.findRequiredViewAsType(source, R.id.nickname_award_tv, "field 'mNicknameAwardTv'", TextView.class);
    target.mHeaderAwardLayout = Utils.findRequiredViewAsType(source, R.id.header_award_layout, "field 'mHeaderAwardLayout'", RelativeLayout.class);
    target.mCarAssembleView = Utils.findRequiredViewAsType(source, R.id.car_assemble_view, "field 'mCarAssembleView'", CarAssembleView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onBackBtnClick'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    target.mScoreTagTv = Utils.findRequiredViewAsType(source, R.id.score_tag_tv, "field 'mScoreTagTv'", TextView.class);
    target.mShapeTipsTv = Utils.findRequiredViewAsType(source, 2131300598, "field 'mShapeTipsTv'", LinearLayout.class);
    // The two like buttons, one beside the world-rank action layout and one beside the famous-car
    // one, each get their own handler, and both views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.like_state_world_rank_btn, "field 'mLikeStateWorldRankBtn' and method 'onWorldRankLikeBtnClick'");
    target.mLikeStateWorldRankBtn = Utils.castView(view, R.id.like_state_world_rank_btn, "field 'mLikeStateWorldRankBtn'", ImageView.class);
    likeStateWorldRankBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWorldRankLikeBtnClick();
      }
    });
    target.mActionWorldRankLayout = Utils.findRequiredViewAsType(source, R.id.action_world_rank_layout, "field 'mActionWorldRankLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.like_state_famous_car_btn, "field 'mLikeStateFamousCarBtn' and method 'onFamousLikeBtnClick'");
    target.mLikeStateFamousCarBtn = Utils.castView(view, R.id.like_state_famous_car_btn, "field 'mLikeStateFamousCarBtn'", ImageView.class);
    likeStateFamousCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFamousLikeBtnClick();
      }
    });
    target.mActionFamousCarLayout = Utils.findRequiredViewAsType(source, R.id.action_famous_car_layout, "field 'mActionFamousCarLayout'", LinearLayout.class);
    target.mActivityLayout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'mActivityLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity no longer holds views
    // from this layout.
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mAchievementTv = null;
    target.mAwardTv = null;
    target.mCarPart1 = null;
    target.mCarPart2 = null;
    target.mCarPart3 = null;
    target.mCarPart4 = null;
    target.mCarPartsLeft = null;
    target.mGradeIcon = null;
    target.mLikeBtn = null;
    target.mLikeCountTv = null;
    target.mCarNameTv = null;
    target.mScoreTv = null;
    target.mCompareBtn = null;
    target.mCarPart5 = null;
    target.mCarPart6 = null;
    target.mCarPart7 = null;
    target.mCarPart8 = null;
    target.mCarPartsRight = null;
    target.mShareBtn = null;
    target.mHeaderWorldRankIcon = null;
    target.mNicknameWorldRankTv = null;
    target.mHeaderWorldRankLayout = null;
    target.mHeaderAwardIcon = null;
    target.mNicknameAwardTv = null;
    target.mHeaderAwardLayout = null;
    target.mCarAssembleView = null;
    target.mBackBtn = null;
    target.mScoreTagTv = null;
    target.mShapeTipsTv = null;
    target.mLikeStateWorldRankBtn = null;
    target.mActionWorldRankLayout = null;
    target.mLikeStateFamousCarBtn = null;
    target.mActionFamousCarLayout = null;
    target.mActivityLayout = null;

    // Removing each listener drops its reference to the activity before the saved view is
    // released. The saved views cannot be null here, because the constructor either set all six or
    // threw.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    compareBtnView.setOnClickListener(null);
    compareBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    likeStateWorldRankBtnView.setOnClickListener(null);
    likeStateWorldRankBtnView = null;
    likeStateFamousCarBtnView.setOnClickListener(null);
    likeStateFamousCarBtnView = null;
  }
}
