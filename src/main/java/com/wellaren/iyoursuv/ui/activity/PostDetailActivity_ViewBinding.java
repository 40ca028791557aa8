/*
 * Connects the post detail screen's layout, with its video player and pull-to-next container, to a
 * PostDetailActivity using ButterKnife. The constructor finds each required view under source,
 * assigns it to an activity field and attaches debounced clicks for some of them. It keeps the
 * clicked views in its own fields so unbind can detach those listeners. unbind then nulls every
 * assigned activity field and refuses to run a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.library.view.pulltonextlayout.PullToNextLayout;
import com.wellaren.videolib.NiceVideoPlayer;

/**
 * target is the only link to the activity. Its being null after unbind is how a repeated unbind is
 * detected.
 */
public class PostDetailActivity_ViewBinding<T extends PostDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Only views that get a click listener are stored here. There are six, one per
   * setOnClickListener call in the constructor.
   */
  private View maskLayerView; // R.id.mask_layer

  private View rightImageIconView; // R.id.right_image_icon

  private View collectLayoutView; // R.id.collect_layout

  private View titleBackBtnView; // R.id.title_back_btn

  private View goCommentView; // R.id.go_comment

  private View commentKeyboardLayoutView; // R.id.comment_keyboard_layout

  /**
   * Each required lookup throws an exception naming the field or method when an id is absent or
   * has the wrong view type. Any layout inflated for this activity must contain all of these ids.
   */
  public PostDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'mVideoTimeTv'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_layout, "field 'mVideoPlayerContainer'", FrameLayout.class);
    target.mDefaultActionLayout = Utils.findRequiredViewAsType(source, R.id.default_action_layout, "field 'mDefaultActionLayout'", LinearLayout.class);
    target.mGuessActionLayout = Utils.findRequiredViewAsType(source, R.id.guess_action_layout, "field 'mGuessActionLayout'", LinearLayout.class);
    target.mGuessAnswerBtn = Utils.findRequiredViewAsType(source, R.id.guess_answer_btn, "field 'mGuessAnswerBtn'", TextView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNumTv'", TextView.class);
    target.mPullToNextLayout = Utils.findRequiredViewAsType(source, R.id.pullToNextLayout, "field 'mPullToNextLayout'", PullToNextLayout.class);
    View view;
    // The mask layer is kept as a plain View in mMongoliaLayer. Tapping it calls
    // closeAddCommentLayout.
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMongoliaLayer' and method 'closeAddCommentLayout'");
    target.mMongoliaLayer = view;
    maskLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    // The same right_image_icon view fills the ImageView field and triggers onRightImageClick, so
    // the cast to ImageView must succeed before the listener is attached.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onRightImageClick'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightImageClick();
      }
    });
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.emotion_keyboard, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    // bottom_comment_layout, comment_layout, favor_layout and share_layout receive fields but no
    // click listeners here, so unbind only nulls their fields and has nothing to detach for them.
    target.mBottomCommentLayout = Utils.findRequiredViewAsType(source, R.id.bottom_comment_layout, "field 'mBottomCommentLayout'", FrameLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
    target.mChoseComment = Utils.findRequiredViewAsType(source, R.id.chose_comment, "field 'mChoseComment'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", RelativeLayout.class);
    target.mFavorIcon = Utils.findRequiredViewAsType(source, R.id.favor_icon, "field 'mFavorIcon'", ImageView.class);
    target.mFavorNum = Utils.findRequiredViewAsType(source, R.id.favor_num, "field 'mFavorNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_layout, "field 'mCollectLayout' and method 'onCollectClick'");
    target.mCollectLayout = Utils.castView(view, R.id.collect_layout, "field 'mCollectLayout'", FrameLayout.class);
    collectLayoutView = view;
    // The debouncing listener ignores a second tap made before the first is handled, so one quick
    // double tap calls onCollectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", FrameLayout.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
    // title_back_btn, go_comment and comment_keyboard_layout are bound for clicks only. No
    // activity field refers to them.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_comment, "method 'goCommentClicked'");
    goCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_keyboard_layout, "method 'onCommentInputLayout'");
    commentKeyboardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentInputLayout();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all twenty-two activity fields the constructor assigned, including the video player
    // and the pull-to-next layout.
    target.mTitleName = null;
    target.mVideoTimeTv = null;
    target.mVideoPlayer = null;
    target.mVideoPlayerContainer = null;
    target.mDefaultActionLayout = null;
    target.mGuessActionLayout = null;
    target.mGuessAnswerBtn = null;
    target.mCommentNumTv = null;
    target.mPullToNextLayout = null;
    target.mMongoliaLayer = null;
    target.mRightImageIcon = null;
    target.mCustomEmotionKeyBoard = null;
    target.mBottomCommentLayout = null;
    target.mCommentLayout = null;
    target.mChoseComment = null;
    target.mFavorLayout = null;
    target.mFavorIcon = null;
    target.mFavorNum = null;
    target.mCollectLayout = null;
    target.mCollectIcon = null;
    target.mShareLayout = null;
    target.mShareIcon = null;

    // The listeners hold the final target captured by the constructor. Detaching them stops a
    // click that arrives after unbind from reaching an activity whose fields are now null.
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    goCommentView.setOnClickListener(null);
    goCommentView = null;
    commentKeyboardLayoutView.setOnClickListener(null);
    commentKeyboardLayoutView = null;

    // Cleared last so the guard at the top of unbind catches any repeated call.
    this.target = null;
  }
}
