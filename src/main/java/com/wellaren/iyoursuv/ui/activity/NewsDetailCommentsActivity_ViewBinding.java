package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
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
 * Binds the comment list, the comment input with its keyboard and the bars of
 * NewsDetailCommentsActivity, and wires its clicks (close of the input, go comment, the bottom
 * bar, send, picture, forward limit, back). Each required lookup throws if the view is missing.
 */
public class NewsDetailCommentsActivity_ViewBinding implements Unbinder {
  public NewsDetailCommentsActivity target;

  public View viewMaskLayout;
  public View viewCloseImg;
  public View viewGoCommentLayout;
  public View viewOpBtnsLayout;
  public View viewCommentSendTv;
  public View viewPicAddImg;
  public View viewInputLimitTv;
  public View viewBackImg;

  @UiThread
  public NewsDetailCommentsActivity_ViewBinding(final NewsDetailCommentsActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.news_detail_comments_layout, "field 'mListView'", LoadMoreListView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.add_comment_edittext, "field 'mCommentEdit'", EmotionEditText.class);
    view = Utils.findRequiredView(source, R.id.comment_send_tv, "field 'mCommentSendTv' and method 'sendComment'");
    target.mCommentSendTv = Utils.castView(view, R.id.comment_send_tv, "field 'mCommentSendTv'", TextView.class);
    viewCommentSendTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_add_img, "field 'mPicAddImg' and method 'onPicAddClicked'");
    target.mPicAddImg = Utils.castView(view, R.id.pic_add_img, "field 'mPicAddImg'", ImageView.class);
    viewPicAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mask_layout, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    target.mMaskLayer = Utils.castView(view, R.id.mask_layout, "field 'mMaskLayer'", View.class);
    viewMaskLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    target.mNoCommentLayout = Utils.findRequiredViewAsType(source, R.id.no_comment_layout, "field 'mNoCommentLayout'", View.class);
    target.mStickyRefTopicLayout = Utils.findRequiredViewAsType(source, R.id.sticky_ref_topic_layout, "field 'mStickyRefTopicLayout'", ViewGroup.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'mCommentLayout'", RelativeLayout.class);
    target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", FrameLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", FrameLayout.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", RelativeLayout.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mCommentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.op_btns_layout, "field 'mOpBtnsLayout' and method 'bottomCommentLayoutClicked'");
    target.mOpBtnsLayout = Utils.castView(view, R.id.op_btns_layout, "field 'mOpBtnsLayout'", LinearLayout.class);
    viewOpBtnsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomCommentLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_limit_tv, "field 'mInputLimitTv' and method 'onInputLimitClicked'");
    target.mInputLimitTv = Utils.castView(view, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
    viewInputLimitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputLimitClicked();
      }
    });
    target.mInputTitleTv = Utils.findRequiredViewAsType(source, R.id.input_title_tv, "field 'mInputTitleTv'", TextView.class);
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_emotion_keyboard, "field 'mCustomEmotionKeyBoard'", XEmotionKeyBoard.class);
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeAddCommentLayout'");
    viewCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_comment_layout, "method 'onGoCommentClicked'");
    viewGoCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'goBack'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mCommentEdit = null;
    target.mCommentSendTv = null;
    target.mPicAddImg = null;
    target.mMaskLayer = null;
    target.mNoCommentLayout = null;
    target.mStickyRefTopicLayout = null;
    target.mCommentLayout = null;
    target.mCollectLayout = null;
    target.mShareLayout = null;
    target.mFavorLayout = null;
    target.mTitleNameTv = null;
    target.mCommentEditLayout = null;
    target.mOpBtnsLayout = null;
    target.mInputLimitTv = null;
    target.mInputTitleTv = null;
    target.mCustomEmotionKeyBoard = null;

    viewMaskLayout.setOnClickListener(null);
    viewMaskLayout = null;
    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
    viewGoCommentLayout.setOnClickListener(null);
    viewGoCommentLayout = null;
    viewOpBtnsLayout.setOnClickListener(null);
    viewOpBtnsLayout = null;
    viewCommentSendTv.setOnClickListener(null);
    viewCommentSendTv = null;
    viewPicAddImg.setOnClickListener(null);
    viewPicAddImg = null;
    viewInputLimitTv.setOnClickListener(null);
    viewInputLimitTv = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
