/*
 * Connects the views of an event live screen's layout to the fields of an EventLiveActivity and
 * routes their clicks to its handler methods. The constructor looks up each view in the given root
 * by id, casts it where the field needs a specific type and assigns it to the target. For each
 * clickable view it also keeps its own reference, so that unbind can later remove the listener.
 * unbind nulls every bound field and listener and is meant to be called once; a second call
 * throws. Both the mask layer and the close_comment view call closeAddCommentLayout, so either one
 * closes the comment input.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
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
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.tablayout.SlidingTabLayout;
import com.wellaren.videolib.NiceVideoPlayer;

public class EventLiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  public EventLiveActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields because unbind nulls those
   * fields before it removes the listeners. back_btn and close_comment have no activity field, so
   * these references are the only way to reach them.
   */
  public View likeStateIconView;

  public View shareIconView;

  public View maskLayerView;

  public View commentEditLayoutView;

  public View commentSendView;

  public View backBtnView;

  public View closeCommentView;

  /**
   * Runs on the UI thread. Each required lookup throws if its id is missing from source, and the
   * quoted field and method names in the message show which binding failed.
   */
  @UiThread
  public EventLiveActivity_ViewBinding(final EventLiveActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'mVideoTimeTv'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    // A clickable view is fetched untyped first, so the same View can be cast into the field and
    // also be given the listener.
    view = Utils.findRequiredView(source, R.id.like_state_icon, "field 'mLikeStateIcon' and method 'onLikeLayoutClick'");
    target.mLikeStateIcon = Utils.castView(view, R.id.like_state_icon, "field 'mLikeStateIcon'", ImageView.class);
    likeStateIconView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeLayoutClick();
      }
    });
    target.mLikeCountTv = Utils.findRequiredViewAsType(source, R.id.like_count_tv, "field 'mLikeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'mShareIcon' and method 'onShareBtnClick'");
    target.mShareIcon = Utils.castView(view, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareBtnClick();
      }
    });
    target.mHotCountTv = Utils.findRequiredViewAsType(source, R.id.hot_count_tv, "field 'mHotCountTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPagerFixed.class);
    // The mask layer is assigned with no castView, so the field holds it as a plain View.
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    target.mMaskLayer = view;
    maskLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddCommentLayout();
      }
    });
    target.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'mCommentBtn'", TextView.class);
    target.mMoreActionLayout = Utils.findRequiredViewAsType(source, R.id.more_action_layout, "field 'mMoreActionLayout'", RelativeLayout.class);
    // Setting a listener makes this layout clickable, so taps on the edit panel are consumed here
    // and go to onTouchPassForbidden.
    view = Utils.findRequiredView(source, R.id.comment_edit_layout, "field 'mCommentEditLayout' and method 'onTouchPassForbidden'");
    target.mCommentEditLayout = Utils.castView(view, R.id.comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    commentEditLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchPassForbidden();
      }
    });
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EditText.class);
    target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_send_tv, "field 'mCommentSendTv' and method 'sendComment'");
    target.mCommentSendTv = Utils.castView(view, R.id.comment_send_tv, "field 'mCommentSendTv'", TextView.class);
    commentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
    target.mOpBtnsLayout = Utils.findRequiredViewAsType(source, R.id.op_btns_layout, "field 'mOpBtnsLayout'", LinearLayout.class);
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_emotion_key_board, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    // back_btn is bound only for its click handler and is never stored in an activity field.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackBtnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    // close_comment calls the same closeAddCommentLayout as the mask layer, so both close the
    // comment input the same way.
    view = Utils.findRequiredView(source, R.id.close_comment, "method 'closeAddCommentLayout'");
    closeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddCommentLayout();
      }
    });
  }

  /**
   * The target is read into a local and the field is cleared first, so a second call hits the null
   * check and throws instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoTimeTv = null;
    target.mVideoPlayer = null;
    target.mLikeStateIcon = null;
    target.mLikeCountTv = null;
    target.mShareIcon = null;
    target.mHotCountTv = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mMaskLayer = null;
    target.mCommentBtn = null;
    target.mMoreActionLayout = null;
    target.mCommentEditLayout = null;
    target.mCommentEdit = null;
    target.mInputLimitTv = null;
    target.mCommentSendTv = null;
    target.mOpBtnsLayout = null;
    target.mCustomEmotionKeyBoard = null;

    // Listeners are removed through the kept references so the views no longer hold the anonymous
    // listeners, which capture the activity.
    likeStateIconView.setOnClickListener(null);
    likeStateIconView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    commentEditLayoutView.setOnClickListener(null);
    commentEditLayoutView = null;
    commentSendView.setOnClickListener(null);
    commentSendView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    closeCommentView.setOnClickListener(null);
    closeCommentView = null;
  }
}
