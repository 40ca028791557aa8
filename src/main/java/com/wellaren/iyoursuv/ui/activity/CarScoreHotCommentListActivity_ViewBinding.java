/*
 * Binds the activity's views by id into its fields and routes clicks on the mask, send button,
 * input layout and close button to its handler methods; unbind reverses this once. The four click
 * views are kept in fields so their listeners can be removed later. The mask and the close button
 * both lead to closeAddCommentLayout.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class CarScoreHotCommentListActivity_ViewBinding implements Unbinder {
  public CarScoreHotCommentListActivity target;

  public View maskLayerView;

  public View commentSendView;

  public View commentEditLayoutView;

  public View closeView;

  @UiThread
  public CarScoreHotCommentListActivity_ViewBinding(final CarScoreHotCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from source or has the wrong type, so a
    // layout without any of these ids fails at bind time rather than at first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.load_more_recycler_view, "field 'mLoadMoreRecyclerView'", LoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    target.mMaskLayer = view;
    maskLayerView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddCommentLayout();
      }
    });
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_emotion_key_board, "field 'mCustomEmotionKeyBoard'", XEmotionKeyBoard.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EmotionEditText.class);
    view = Utils.findRequiredView(source, R.id.comment_send, "field 'mCommentSend' and method 'sendComment'");
    // The view is found once and then cast, because the same instance serves both the field and
    // the listener.
    target.mCommentSend = Utils.castView(view, R.id.comment_send, "field 'mCommentSend'", TextView.class);
    commentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_edit_layout, "field 'mCommentEditLayout' and method 'onCommentInputLayout'");
    target.mCommentEditLayout = Utils.castView(view, R.id.comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    commentEditLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentInputLayout();
      }
    });
    target.mPicAddImg = Utils.findRequiredViewAsType(source, R.id.pic_add, "field 'mPicAddImg'", ImageView.class);
    target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
    // The close button has a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeAddCommentLayout'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddCommentLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreHotCommentListActivity target = this.target;
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbind; closeAddCommentLayout checks
    // mMaskLayer for this case.
    target.mToolbar = null;
    target.mLoadMoreRecyclerView = null;
    target.mMaskLayer = null;
    target.mCustomEmotionKeyBoard = null;
    target.mCommentEdit = null;
    target.mCommentSend = null;
    target.mCommentEditLayout = null;
    target.mPicAddImg = null;
    target.mInputLimitTv = null;

    // Each listener is removed before its view reference is dropped.
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    commentSendView.setOnClickListener(null);
    commentSendView = null;
    commentEditLayoutView.setOnClickListener(null);
    commentEditLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
