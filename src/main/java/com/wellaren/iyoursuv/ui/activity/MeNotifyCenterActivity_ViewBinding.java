/*
 * Binds the notification center screen's views and tap handlers to the activity and releases them
 * in unbind. Eight views become fields on the activity, and seven get debounced click listeners.
 * Three of those seven (emotion, more and back) are looked up only for their listener and have no
 * activity field. The send, emotion and more views all go to one onClick(View), so that handler
 * has to branch on the view it receives. Each tapped view is also held here so that unbind can
 * detach its listener after nulling the activity's fields, and unbind may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MeNotifyCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the bindings are gone.
   */
  public MeNotifyCenterActivity target;

  /**
   * These seven handles are the only route unbind uses to remove listeners; the activity's fields
   * are cleared separately.
   */
  public View viewMoreImg;

  public View viewTitleRightImg;

  public View viewMongoliaLayer;

  public View viewUnreadTv;

  public View viewCommentSendTv;

  public View viewEmotionImg;

  public View viewTitleBackImg;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the message
   * names the field or method.
   */
  @UiThread
  public MeNotifyCenterActivity_ViewBinding(final MeNotifyCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'mTitleRightImg' and method 'onTitleRightBtnClicked'");
    target.mTitleRightImg = Utils.castView(view, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    viewTitleRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleRightBtnClicked();
      }
    });
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mongolia_layer, "field 'mMongoliaLayer' and method 'onOverlayViewClicked'");
    // The overlay is stored as a plain View, so unlike the other assignments it needs no cast.
    target.mMongoliaLayer = view;
    viewMongoliaLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOverlayViewClicked();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.unread_tv, "field 'mUnreadTv' and method 'onUnreadClicked'");
    target.mUnreadTv = Utils.castView(view, R.id.unread_tv, "field 'mUnreadTv'", TextView.class);
    viewUnreadTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnreadClicked();
      }
    });
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_emotion_key_board, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    view = Utils.findRequiredView(source, R.id.comment_send_tv, "field 'mCommentSendTv' and method 'onClick'");
    target.mCommentSendTv = Utils.castView(view, R.id.comment_send_tv, "field 'mCommentSendTv'", TextView.class);
    viewCommentSendTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the handlers that take no arguments, onClick receives the tapped view, which lets
        // the activity tell send, emotion and more apart.
        target.onClick(v);
      }
    });
    // No activity field is set for this view; only the listener and the private handle below
    // exist.
    view = Utils.findRequiredView(source, R.id.emotion_img, "method 'onClick'");
    viewEmotionImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_img, "method 'onClick'");
    viewMoreImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onTitleBackClicked'");
    viewTitleBackImg = view;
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
    MeNotifyCenterActivity target = this.target;
    // Guards against a second call, when the listener handles below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight assigned fields are cleared, because the emotion, more and back views have
    // none on the activity.
    target.mTitleRightImg = null;
    target.mTitleNameTv = null;
    target.mMongoliaLayer = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mUnreadTv = null;
    target.mCustomEmotionKeyBoard = null;
    target.mCommentSendTv = null;

    // Detaching each listener drops the anonymous class that captures the activity.
    viewTitleRightImg.setOnClickListener(null);
    viewTitleRightImg = null;
    viewMongoliaLayer.setOnClickListener(null);
    viewMongoliaLayer = null;
    viewUnreadTv.setOnClickListener(null);
    viewUnreadTv = null;
    viewCommentSendTv.setOnClickListener(null);
    viewCommentSendTv = null;
    viewEmotionImg.setOnClickListener(null);
    viewEmotionImg = null;
    viewMoreImg.setOnClickListener(null);
    viewMoreImg = null;
    viewTitleBackImg.setOnClickListener(null);
    viewTitleBackImg = null;
  }
}
