/*
 * Binds the views of the news comment screen into NewsCommentActivity fields and routes clicks on
 * seven views to activity methods. The mask and the close layer both call closeAddCommentLayout.
 * Both sort tabs call onSortClicked with the view that was clicked. Each clickable view is also
 * kept in a field of this binder so that unbind can detach its listener. unbind clears the
 * activity fields and listeners, and calling it twice throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class NewsCommentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, so a repeated unbind is detected.
   */
  public NewsCommentActivity target;

  /**
   * Each of these view fields holds one click-bound view and exists only so unbind can detach its
   * listener and drop the reference.
   */
  public View closeLayerView;

  public View maskLayerView;

  public View sortTimeView;

  public View sortHotView;

  public View commentSendView;

  public View goCommentView;

  public View backView;

  @UiThread
  public NewsCommentActivity_ViewBinding(final NewsCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleNameTv'", TextView.class);
    target.mCommentRV = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'mCommentRV'", LoadMoreRecyclerView.class);
    // The mask is both an activity field and a click target, so it is assigned to the field and
    // kept here as well.
    view = Utils.findRequiredView(source, R.id.mask, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    target.mMaskLayer = view;
    maskLayerView = view;
    // Tapping the mask closes the add-comment layout, the same action as the close-layer button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddCommentLayout();
      }
    });
    // Lookups that only fill a field use findRequiredViewAsType, which throws if the view is
    // missing or of another type.
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mCustomEmotionKeyBoard'", XEmotionKeyBoard.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.content_header_layout, "field 'mHeaderLayout'", ViewGroup.class);
    // The untyped view is looked up first so the listener can be attached to it, and castView then
    // checks and converts it to the TextView that the field needs.
    view = Utils.findRequiredView(source, R.id.tv_sort_time, "field 'mSortTime' and method 'onSortClicked'");
    target.mSortTime = Utils.castView(view, R.id.tv_sort_time, "field 'mSortTime'", TextView.class);
    sortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onSortClicked can tell the time tab from the hot tab,
        // since both share this handler.
        target.onSortClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_hot, "field 'mSortHot' and method 'onSortClicked'");
    target.mSortHot = Utils.castView(view, R.id.tv_sort_hot, "field 'mSortHot'", TextView.class);
    sortHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClicked(v);
      }
    });
    // The sort gap is stored as a plain View, so no cast is needed.
    target.mSortGap = Utils.findRequiredView(source, R.id.view_sort_gap, "field 'mSortGap'");
    target.mCommentTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mCommentTitleTv'", TextView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.et_add_comment, "field 'mCommentEdit'", EmotionEditText.class);
    // The send button is both the mCommentSend field and the trigger for sendComment.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mCommentSend' and method 'sendComment'");
    target.mCommentSend = Utils.castView(view, R.id.tv_comment, "field 'mCommentSend'", TextView.class);
    commentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
    target.mPicAddImg = Utils.findRequiredViewAsType(source, R.id.iv_pic_add, "field 'mPicAddImg'", ImageView.class);
    target.mCommentEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_comment, "field 'mCommentEditLayout'", LinearLayout.class);
    target.mOpBtnsLayout = Utils.findRequiredViewAsType(source, R.id.ll_op_btns, "field 'mOpBtnsLayout'", ViewGroup.class);
    // The go-comment text view is stored as a field and triggers onGoCommentClicked.
    view = Utils.findRequiredView(source, R.id.tv_go_comment, "field 'mGoCommentTv' and method 'onGoCommentClicked'");
    target.mGoCommentTv = Utils.castView(view, R.id.tv_go_comment, "field 'mGoCommentTv'", TextView.class);
    goCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoCommentClicked();
      }
    });
    // The close layer has no activity field; it is bound only for its click, which closes the
    // add-comment layout.
    view = Utils.findRequiredView(source, R.id.close_layer, "method 'closeAddCommentLayout'");
    closeLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddCommentLayout();
      }
    });
    // The back button is bound only for its click, which calls onTitleBackClicked.
    view = Utils.findRequiredView(source, R.id.but_back, "method 'onTitleBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity no longer holds these views.
    target.mTitleNameTv = null;
    target.mCommentRV = null;
    target.mMaskLayer = null;
    target.mCustomEmotionKeyBoard = null;
    target.mHeaderLayout = null;
    target.mSortTime = null;
    target.mSortHot = null;
    target.mSortGap = null;
    target.mCommentTitleTv = null;
    target.mCommentEdit = null;
    target.mCommentSend = null;
    target.mPicAddImg = null;
    target.mCommentEditLayout = null;
    target.mOpBtnsLayout = null;
    target.mGoCommentTv = null;

    // Each listener is removed before its reference is dropped, so none of the seven views can
    // call into the activity afterward.
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    sortTimeView.setOnClickListener(null);
    sortTimeView = null;
    sortHotView.setOnClickListener(null);
    sortHotView = null;
    commentSendView.setOnClickListener(null);
    commentSendView = null;
    goCommentView.setOnClickListener(null);
    goCommentView = null;
    closeLayerView.setOnClickListener(null);
    closeLayerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
