/*
 * Connects the views of RichTopicActivity's layout to its fields and click handlers, and undoes
 * this in unbind. The constructor looks up each view in source by id and casts the ones the
 * activity keeps as typed fields. It attaches a debouncing click listener for each handler. Every
 * view with a listener is also held in a field here so unbind can detach it. Sharing, closing the
 * selection panel and closing the comment input are each reached from two views.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;

public class RichTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  public RichTopicActivity target;

  /**
   * Each of these holds a view that got a click listener, whether or not the activity keeps it
   * too, so unbind can remove the listener.
   */
  public View viewRightImageIcon;

  public View viewShadowBg;

  public View viewOperateLayout;

  public View viewMaskLayer;

  public View viewCommentEdit;

  public View viewCommentSend;

  public View viewPicAdd;

  public View viewCloseSel;

  public View viewCommentArticle;

  public View viewCommentLayout;

  public View viewCloseAddComment;

  public View viewCollectLayout;

  public View viewFavorLayout;

  public View viewShareLayout;

  public View viewTitleBack;

  @UiThread
  public RichTopicActivity_ViewBinding(final RichTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    // The view is looked up once for two uses. The string names both the field and the handler, so
    // a failed lookup reports which bindings needed the view. The cast to the field's type is a
    // separate step.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    viewRightImageIcon = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a fast double tap
    // reaches onShareClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onShareClicked();
      }
    });
    target.mStyleListview = Utils.findRequiredViewAsType(source, R.id.style_listview, "field 'mStyleListview'", ListView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.shadow_bg_view, "field 'mShadowBgView' and method 'onCloseSelClick'");
    // Kept as a plain View with no cast. A tap here closes the selection panel, the same handler
    // close_sel_view uses further down.
    target.mShadowBgView = view;
    viewShadowBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onCloseSelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_layout, "field 'mOperateLayout' and method 'onYearListLayoutClick'");
    target.mOperateLayout = Utils.castView(view, R.id.operate_layout, "field 'mOperateLayout'", LinearLayout.class);
    viewOperateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        // This is the only handler that receives the tapped view.
        target.onYearListLayoutClick(v);
      }
    });
    target.mSelTitleTv = Utils.findRequiredViewAsType(source, R.id.sel_title_tv, "field 'mSelTitleTv'", TextView.class);
    target.mCarListView = Utils.findRequiredViewAsType(source, R.id.car_list_view, "field 'mCarListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    // A tap on the mask layer closes the comment input, the same handler the close image uses
    // below.
    target.mMaskLayer = view;
    viewMaskLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.closeAddCommentLayout();
      }
    });
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_emotion_keyboard, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    target.mBottomCommentLayout = Utils.findRequiredViewAsType(source, R.id.bottom_comment_layout, "field 'mBottomCommentLayout'", FrameLayout.class);
    // The comment box is both a field the activity reads and a click target for
    // onCommentEditClicked.
    view = Utils.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit' and method 'onCommentEditClicked'");
    target.mCommentEdit = Utils.castView(view, R.id.comment_edit, "field 'mCommentEdit'", EditText.class);
    viewCommentEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onCommentEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_send_tv, "field 'mCommentSendTv' and method 'sendComment'");
    target.mCommentSendTv = Utils.castView(view, R.id.comment_send_tv, "field 'mCommentSendTv'", TextView.class);
    viewCommentSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.sendComment();
      }
    });
    // These views take no listener, so unbind only nulls their fields.
    target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
    target.mCommentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic_add_img, "field 'mPicAddImg' and method 'onPicAddClicked'");
    target.mPicAddImg = Utils.castView(view, R.id.pic_add_img, "field 'mPicAddImg'", ImageView.class);
    viewPicAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onPicAddClicked();
      }
    });
    target.mOpBtnsLayout = Utils.findRequiredViewAsType(source, R.id.op_btns_layout, "field 'mOpBtnsLayout'", LinearLayout.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'mCommentNumTv'", TextView.class);
    target.mFavorNumTv = Utils.findRequiredViewAsType(source, R.id.favor_num_tv, "field 'mFavorNumTv'", TextView.class);
    target.mFavorIcon = Utils.findRequiredViewAsType(source, R.id.favor_icon, "field 'mFavorIcon'", ImageView.class);
    target.mCollectIconImg = Utils.findRequiredViewAsType(source, R.id.collect_iocn_img, "field 'mCollectIconImg'", ImageView.class);
    // From here on, views are bound only for their handlers. The activity has no field for them,
    // so only this class holds a reference.
    view = Utils.findRequiredView(source, R.id.close_sel_view, "method 'onCloseSelClick'");
    viewCloseSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onCloseSelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_article_isc_layout, "method 'goCommentArticle'");
    viewCommentArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.goCommentArticle();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout, "method 'goComments'");
    viewCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.goComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_add_comment_img, "method 'closeAddCommentLayout'");
    viewCloseAddComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.closeAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'collect'");
    viewCollectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.favor_layout, "method 'addFavor'");
    viewFavorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.addFavor();
      }
    });
    // A second route to onShareClicked, besides the right-hand title icon above.
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onShareClicked'");
    viewShareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onTitleBackClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicActivity target = this.target;
    // target works as the released flag: a second unbind finds it null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field is reset, so the binding already counts as released while the
    // clearing below runs.
    this.target = null;

    // After this the activity holds no views. Its code must not use these fields after unbind
    // without a null check.
    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mStyleListview = null;
    target.mListLayout = null;
    target.mShadowBgView = null;
    target.mOperateLayout = null;
    target.mSelTitleTv = null;
    target.mCarListView = null;
    target.mMaskLayer = null;
    target.mCustomEmotionKeyBoard = null;
    target.mBottomCommentLayout = null;
    target.mCommentEdit = null;
    target.mCommentSendTv = null;
    target.mInputLimitTv = null;
    target.mCommentEditLayout = null;
    target.mPicAddImg = null;
    target.mOpBtnsLayout = null;
    target.mCommentNumTv = null;
    target.mFavorNumTv = null;
    target.mFavorIcon = null;
    target.mCollectIconImg = null;

    // Each view that got a listener in the constructor is detached and dropped here. A new click
    // binding needs a matching pair of lines in this list.
    viewRightImageIcon.setOnClickListener(null);
    viewRightImageIcon = null;
    viewShadowBg.setOnClickListener(null);
    viewShadowBg = null;
    viewOperateLayout.setOnClickListener(null);
    viewOperateLayout = null;
    viewMaskLayer.setOnClickListener(null);
    viewMaskLayer = null;
    viewCommentEdit.setOnClickListener(null);
    viewCommentEdit = null;
    viewCommentSend.setOnClickListener(null);
    viewCommentSend = null;
    viewPicAdd.setOnClickListener(null);
    viewPicAdd = null;
    viewCloseSel.setOnClickListener(null);
    viewCloseSel = null;
    viewCommentArticle.setOnClickListener(null);
    viewCommentArticle = null;
    viewCommentLayout.setOnClickListener(null);
    viewCommentLayout = null;
    viewCloseAddComment.setOnClickListener(null);
    viewCloseAddComment = null;
    viewCollectLayout.setOnClickListener(null);
    viewCollectLayout = null;
    viewFavorLayout.setOnClickListener(null);
    viewFavorLayout = null;
    viewShareLayout.setOnClickListener(null);
    viewShareLayout = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
