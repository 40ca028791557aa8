/*
 * Connects the discussion detail screen's views to the activity. The title, the video player and
 * its container, the action layouts, the comment input area, and the favour, collect and share
 * controls are assigned to activity fields. Five views get debounced click listeners that call the
 * activity's handlers. Three of those five (the back button, go-comment and the comment keyboard
 * layout) are bound for clicks only and have no activity field. unbind must follow the constructor
 * exactly once: it nulls the fields, detaches the five listeners and then drops the target.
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

public class DiscussDetailActivity_ViewBinding<T extends DiscussDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Private view fields hold only the five views that receive listeners, so unbind can detach each
   * one.
   */
  private View view2131690046;

  private View view2131689651;

  private View view2131689649;

  private View view2131690595;

  private View view2131690512;

  /**
   * Lookups that need no listener mostly come first, and the lookups that only attach listeners
   * come last. Any missing id or mismatched widget type makes Utils throw, leaving the assignments
   * made up to that point in place.
   */
  public DiscussDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view local stays unused until the mask layer, since the first nine views need only a
    // typed lookup.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'mVideoTimeTv'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_layout, "field 'mVideoPlayerContainer'", FrameLayout.class);
    target.mDefaultActionLayout = Utils.findRequiredViewAsType(source, R.id.default_action_layout, "field 'mDefaultActionLayout'", LinearLayout.class);
    target.mGuessActionLayout = Utils.findRequiredViewAsType(source, R.id.guess_action_layout, "field 'mGuessActionLayout'", LinearLayout.class);
    target.mGuessAnswerBtn = Utils.findRequiredViewAsType(source, R.id.guess_answer_btn, "field 'mGuessAnswerBtn'", TextView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNumTv'", TextView.class);
    target.mPullToNextLayout = Utils.findRequiredViewAsType(source, R.id.pullToNextLayout, "field 'mPullToNextLayout'", PullToNextLayout.class);
    // mask_layer is stored as a plain View under the name mMongoliaLayer, and tapping it calls
    // closeAddCommentLayout.
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMongoliaLayer' and method 'closeAddCommentLayout'");
    target.mMongoliaLayer = view;
    view2131690046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    // Cast to ImageView for the field, while the same view also receives the click listener that
    // calls onRightImageClick.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onRightImageClick'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    view2131689651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightImageClick();
      }
    });
    // The favour, collect and share views are bound for access only; this binder attaches no
    // listener to them.
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.emotion_keyboard, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    target.mBottomCommentLayout = Utils.findRequiredViewAsType(source, R.id.bottom_comment_layout, "field 'mBottomCommentLayout'", FrameLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
    target.mChoseComment = Utils.findRequiredViewAsType(source, R.id.chose_comment, "field 'mChoseComment'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", RelativeLayout.class);
    target.mFavorIcon = Utils.findRequiredViewAsType(source, R.id.favor_icon, "field 'mFavorIcon'", ImageView.class);
    target.mFavorNum = Utils.findRequiredViewAsType(source, R.id.favor_num, "field 'mFavorNum'", TextView.class);
    target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", FrameLayout.class);
    target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", FrameLayout.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
    // title_back_btn gets no activity field here, so the private field is the only reference kept,
    // used later to clear its listener.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_comment, "method 'goCommentClicked'");
    view2131690595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommentClicked();
      }
    });
    // The comment keyboard layout is a click target only; onCommentInputLayout runs when it is
    // tapped.
    view = Utils.findRequiredView(source, R.id.comment_keyboard_layout, "method 'onCommentInputLayout'");
    view2131690512 = view;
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
    // A repeat call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed in the same order they were attached, and each view reference is
    // dropped right after its listener is removed.
    view2131690046.setOnClickListener(null);
    view2131690046 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689649.setOnClickListener(null);
    view2131689649 = null;
    view2131690595.setOnClickListener(null);
    view2131690595 = null;
    view2131690512.setOnClickListener(null);
    view2131690512 = null;

    // Cleared last, so a later unbind fails at the null check.
    this.target = null;
  }
}
