/*
 * Looks up the short video player's views in the source view by resource id, casts each to its
 * declared type and stores it in the target's fields, then wires fifteen debounced click listeners
 * that forward to target methods. Every view that gets a listener is also kept in a private field
 * of this object. That lets unbind, which must come after the constructor and may run only once,
 * null every target field, detach every listener and drop the target.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.library.view.PortraitView;

/**
 * The type parameter lets this binding serve ShortVideoPlayerActivity or any subclass; every bound
 * field and handler is reached on target from this class, so none of them can be private in the
 * activity.
 */
public class ShortVideoPlayerActivity_ViewBinding<T extends ShortVideoPlayerActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that received a click listener, only so unbind can remove
   * it; cancel_tv, comment_layout and share_layout are held this way although the target has no
   * field for them.
   */
  private View view2131299556;

  private View view2131299017;

  private View view2131298688;

  private View view2131297360;

  private View view2131299665;

  private View view2131296832;

  private View view2131296982;

  private View view2131298605;

  private View view2131298116;

  private View view2131297530;

  private View view2131299307;

  private View view2131297363;

  private View view2131296654;

  private View view2131296967;

  private View view2131299245;

  /**
   * Binds in order; the first id missing from source or view of the wrong class stops binding with
   * an exception whose message includes the quoted description, leaving the target's later fields
   * unset.
   */
  public ShortVideoPlayerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw view is needed both for the cast target
    // field and for the listener holder field.
    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClicked'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    view2131299556 = view;
    // Debounced, so a second tap that arrives before the first has been handled is dropped instead
    // of calling the handler twice; the listener captures target, which is why unbind must detach
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
    // right_image_icon calls onShareOpClicked, a different handler from onShareClicked, which
    // share_layout calls below.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareOpClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    view2131299017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareOpClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomMask = Utils.findRequiredViewAsType(source, R.id.bottom_mask, "field 'mBottomMask'", ViewGroup.class);
    target.mRightPanel = Utils.findRequiredViewAsType(source, R.id.right_panel, "field 'mRightPanel'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.portrait_view, "field 'mPortraitView' and method 'onUserPortraitClicked'");
    target.mPortraitView = Utils.castView(view, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    view2131298688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserPortraitClicked();
      }
    });
    // The favor icon, favor count and double-click image get no listeners; only favor_layout
    // reacts to taps.
    target.mDoubleClickImg = Utils.findRequiredViewAsType(source, R.id.double_click_img, "field 'mDoubleClickImg'", ImageView.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.favor_layout, "field 'mFavorLayout' and method 'onFavourClick'");
    target.mFavorLayout = Utils.castView(view, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavourClick();
      }
    });
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'mCommentTv'", TextView.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topic_tv, "field 'mTopicTv' and method 'onTopicClicked'");
    target.mTopicTv = Utils.castView(view, R.id.topic_tv, "field 'mTopicTv'", TextView.class);
    view2131299665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cfgroup_tv, "field 'mCfgroupTv' and method 'onCfgroupClicked'");
    target.mCfgroupTv = Utils.castView(view, R.id.cfgroup_tv, "field 'mCfgroupTv'", TextView.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCfgroupClicked();
      }
    });
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mLeftPanel = Utils.findRequiredViewAsType(source, R.id.left_panel, "field 'mLeftPanel'", ViewGroup.class);
    target.mHeadOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.head_official_tag_img, "field 'mHeadOfficialTagImg'", ImageView.class);
    target.mHeadOfficalTagTv = Utils.findRequiredViewAsType(source, R.id.head_official_tag_tv, "field 'mHeadOfficalTagTv'", TextView.class);
    // Of the comment input views bound from here on, only comment_send and pic_add_img get click
    // handlers.
    target.mEmotionKeyboard = Utils.findRequiredViewAsType(source, R.id.emotion_keyboard, "field 'mEmotionKeyboard'", XEmotionKeyBoard.class);
    target.mCommentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_keyboard_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EmotionEditText.class);
    target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_send, "field 'mCommentSendTv' and method 'sendComment'");
    target.mCommentSendTv = Utils.castView(view, R.id.comment_send, "field 'mCommentSendTv'", TextView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_add_img, "field 'mPicAddImg' and method 'onPicAddClicked'");
    target.mPicAddImg = Utils.castView(view, R.id.pic_add_img, "field 'mPicAddImg'", ImageView.class);
    view2131298605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicAddClicked();
      }
    });
    // mask_layer is stored as a plain View with no cast, so any view class in the layout fits; a
    // tap closes the comment input, as a tap on cancel_tv does.
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    target.mMaskLayer = view;
    view2131298116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_comment_tv, "field 'mGoCommentTv' and method 'goCommentClicked'");
    target.mGoCommentTv = Utils.castView(view, R.id.go_comment_tv, "field 'mGoCommentTv'", TextView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommentClicked();
      }
    });
    target.mCommentFmContainer = Utils.findRequiredViewAsType(source, R.id.comment_fm_container, "field 'mCommentFmContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.slide_switch_tip_layout, "field 'mSlideSwitchTipLayout' and method 'onSlideSwitchTipClose'");
    target.mSlideSwitchTipLayout = Utils.castView(view, R.id.slide_switch_tip_layout, "field 'mSlideSwitchTipLayout'", ViewGroup.class);
    view2131299307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlideSwitchTipClose();
      }
    });
    target.mSlideHandImg = Utils.findRequiredViewAsType(source, R.id.slide_hand_img, "field 'mSlideHandImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.favor_tip_layout, "field 'mFavorTipLayout' and method 'onFavorTipClose'");
    target.mFavorTipLayout = Utils.castView(view, R.id.favor_tip_layout, "field 'mFavorTipLayout'", ViewGroup.class);
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavorTipClose();
      }
    });
    // cancel_tv has no target field, so the view goes straight into its holder field; its handler
    // is the same closeAddCommentLayout the mask layer uses.
    view2131296654 = Utils.findRequiredView(source, R.id.cancel_tv, "method 'closeAddCommentLayout'");
    view2131296654.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    // comment_layout and share_layout are bound only for their click handlers, with no target
    // field.
    view = Utils.findRequiredView(source, R.id.comment_layout, "method 'onShowCommentsClicked'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCommentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onShareClicked'");
    view2131299245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  /**
   * Must follow the constructor and run once; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    // Copied to a local so the null check and every field write use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field drops the target's references to the bound views, so the target
    // stops holding them once unbinding is done.
    target.mTitleLayout = null;
    target.mTitleBackBtn = null;
    target.mRightImageIcon = null;
    target.mRecyclerView = null;
    target.mBottomMask = null;
    target.mRightPanel = null;
    target.mPortraitView = null;
    target.mDoubleClickImg = null;
    target.mFavorImg = null;
    target.mFavorTv = null;
    target.mFavorLayout = null;
    target.mCommentTv = null;
    target.mShareTv = null;
    target.mTopicTv = null;
    target.mCfgroupTv = null;
    target.mNicknameTv = null;
    target.mDescTv = null;
    target.mLeftPanel = null;
    target.mHeadOfficialTagImg = null;
    target.mHeadOfficalTagTv = null;
    target.mEmotionKeyboard = null;
    target.mCommentEditLayout = null;
    target.mCommentEdit = null;
    target.mInputLimitTv = null;
    target.mCommentSendTv = null;
    target.mPicAddImg = null;
    target.mMaskLayer = null;
    target.mGoCommentTv = null;
    target.mCommentFmContainer = null;
    target.mSlideSwitchTipLayout = null;
    target.mSlideHandImg = null;
    target.mFavorTipLayout = null;

    // Each anonymous listener holds target, so removing it cuts the path from the view back to the
    // target; the holder field is then cleared as well.
    view2131299556.setOnClickListener(null);
    view2131299556 = null;
    view2131299017.setOnClickListener(null);
    view2131299017 = null;
    view2131298688.setOnClickListener(null);
    view2131298688 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131299665.setOnClickListener(null);
    view2131299665 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298605.setOnClickListener(null);
    view2131298605 = null;
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131299307.setOnClickListener(null);
    view2131299307 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131299245.setOnClickListener(null);
    view2131299245 = null;

    // Cleared last, so any later unbind call throws.
    this.target = null;
  }
}
