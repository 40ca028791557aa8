/*
 * Looks up the title bar, favor and comment count views, comment list and comment input layer in
 * the activity's layout, stores them in the activity's fields, and attaches click handlers that
 * call the activity's methods. The mask layer and the main back button both call
 * closeAddCommentLayout, so either one closes the comment layer. Each clickable view is kept in a
 * field here so unbind can detach its listener; unbind may run once and nulls both the activity's
 * view fields and this binding's references.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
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
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * Binds the rating page's title bar, list and comment layer, and its click handlers (written by
 * hand in the generated shape; the activity has no generated binding).
 */
public class CarScoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks a binding already released.
   */
  public CarScoreDetailActivity target;

  public View viewLayoutCommentEdit;

  public View viewFavorLayout;

  public View viewLayerAddCommentActionSheet;

  public View viewMainBackBtn;

  public View viewScrollToCommentLayout;

  public View viewGoCommentTv;

  public View viewTitleShareImg;

  public View viewTitleBackBtn;

  public View viewSendComment;

  @UiThread
  public CarScoreDetailActivity_ViewBinding(CarScoreDetailActivity target) {
    // Binds from the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarScoreDetailActivity_ViewBinding(final CarScoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.layout_comment_edit, "field 'mCommentEditLayout' and method 'onCommentInputLayout'");
    // The cast checks the found view is a LinearLayout and fails otherwise.
    target.mCommentEditLayout = Utils.castView(view, R.id.layout_comment_edit, "field 'mCommentEditLayout'", LinearLayout.class);
    viewLayoutCommentEdit = view;
    // Debounced listener: taps arriving together run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentInputLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.favor_layout, "field 'mFavorLayout' and method 'addFavor'");
    target.mFavorLayout = Utils.castView(view, R.id.favor_layout, "field 'mFavorLayout'", RelativeLayout.class);
    viewFavorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavor();
      }
    });
    // The mask layer is both stored in the activity and made clickable to close the comment layer.
    view = Utils.findRequiredView(source, R.id.layer_add_comment_action_sheet, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    target.mMaskLayer = Utils.castView(view, R.id.layer_add_comment_action_sheet, "field 'mMaskLayer'", View.class);
    viewLayerAddCommentActionSheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    // Second route to closeAddCommentLayout, with no activity field for this button.
    view = Utils.findRequiredView(source, R.id.main_back_btn, "method 'closeAddCommentLayout'");
    viewMainBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    // Bound for clicks only; goCommentField receives no view.
    view = Utils.findRequiredView(source, R.id.scroll_to_comment_layout, "method 'goCommentField'");
    viewScrollToCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommentField();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_comment_tv, "method 'showAddCommentLayout'");
    viewGoCommentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share_img, "method 'onShareClicked'");
    viewTitleShareImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    // The title back button is both kept in the activity and bound to onTitleBackClicked.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClicked'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    viewTitleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
    // The send view is stored, so the activity can reach it, and bound to sendComment.
    view = Utils.findRequiredView(source, R.id.send_comment, "field 'mCommentSend' and method 'sendComment'");
    target.mCommentSend = Utils.castView(view, R.id.send_comment, "field 'mCommentSend'", TextView.class);
    viewSendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    // Views the activity only reads or updates; a missing id or wrong type throws during binding.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mModifyCarScore = Utils.findRequiredViewAsType(source, R.id.modify_car_score, "field 'mModifyCarScore'", ImageView.class);
    target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", FrameLayout.class);
    target.mCommentLV = Utils.findRequiredViewAsType(source, R.id.comment_lv, "field 'mCommentLV'", LoadMoreListView.class);
    target.mFavorIcon = Utils.findRequiredViewAsType(source, R.id.favor_icon, "field 'mFavorIcon'", ImageView.class);
    target.mFavorNumTv = Utils.findRequiredViewAsType(source, R.id.favor_num_tv, "field 'mFavorNumTv'", TextView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.main_comment_num_tv, "field 'mCommentNumTv'", TextView.class);
    target.mBtnContainerLayout = Utils.findRequiredViewAsType(source, R.id.comment_btn_container_layout, "field 'mBtnContainerLayout'", LinearLayout.class);
    // Custom input types from the emotion layout package, so the layout must declare exactly these
    // classes.
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EmotionEditText.class);
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.emotion_keyboard, "field 'mCustomEmotionKeyBoard'", XEmotionKeyBoard.class);
    target.mPicAddImg = Utils.findRequiredViewAsType(source, R.id.pic_add, "field 'mPicAddImg'", ImageView.class);
    target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreDetailActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view bound above, clickable or not.
    target.mTitleBackBtn = null;
    target.mTitleNameTv = null;
    target.mModifyCarScore = null;
    target.mCollectLayout = null;
    target.mMaskLayer = null;
    target.mCommentLV = null;
    target.mFavorLayout = null;
    target.mFavorIcon = null;
    target.mFavorNumTv = null;
    target.mCommentNumTv = null;
    target.mBtnContainerLayout = null;
    target.mCommentEditLayout = null;
    target.mCommentEdit = null;
    target.mCustomEmotionKeyBoard = null;
    target.mCommentSend = null;
    target.mPicAddImg = null;
    target.mInputLimitTv = null;

    // Removing each listener releases the anonymous handler, which holds the activity.
    viewLayoutCommentEdit.setOnClickListener(null);
    viewLayoutCommentEdit = null;
    viewFavorLayout.setOnClickListener(null);
    viewFavorLayout = null;
    viewLayerAddCommentActionSheet.setOnClickListener(null);
    viewLayerAddCommentActionSheet = null;
    viewMainBackBtn.setOnClickListener(null);
    viewMainBackBtn = null;
    viewScrollToCommentLayout.setOnClickListener(null);
    viewScrollToCommentLayout = null;
    viewGoCommentTv.setOnClickListener(null);
    viewGoCommentTv = null;
    viewTitleShareImg.setOnClickListener(null);
    viewTitleShareImg = null;
    viewTitleBackBtn.setOnClickListener(null);
    viewTitleBackBtn = null;
    viewSendComment.setOnClickListener(null);
    viewSendComment = null;
  }
}
