/*
 * Binds the hot-comment list screen's views to fields on PostHotCommentListActivity and routes its
 * clicks to the activity's methods. The constructor looks up each view by id under source, assigns
 * the typed fields, and attaches debounced click listeners. It also keeps every clickable view in
 * this object so unbind can detach its listener. unbind undoes that work and may run only once,
 * since it clears the activity reference it checks first. Both the mask layer and the close
 * control lead to closeAddCommentLayout.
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

public class PostHotCommentListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses its nullness to detect a second
   * call.
   */
  public PostHotCommentListActivity activity;

  /**
   * Held so unbind can detach the listener set on it; the same view is also stored in the
   * activity's mMaskLayer.
   */
  public View maskLayerView;

  @UiThread
  public PostHotCommentListActivity_ViewBinding(PostHotCommentListActivity activity,
      View source) {
    this.activity = activity;
    View view;

    // Each required lookup throws when the id is absent from source, and the description string
    // names the field or method in that error, so the layout must contain every id used here.
    activity.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mToolbar'", Toolbar.class);
    activity.mLoadMoreRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.post_hot_comment_recycler_view, "field 'mLoadMoreRecyclerView'", LoadMoreRecyclerView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.add_comment_layout_mask, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    activity.mMaskLayer = view;
    maskLayerView = view;
    // The anonymous listener captures activity, which keeps the activity reachable from the view
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.closeAddCommentLayout();
      }
    });
    activity.mEmotionKeyboard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.emotionKeyboard, "field 'mEmotionKeyboard'", XEmotionKeyBoard.class);
    activity.mCommentEditLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add_comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    activity.mCommentEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EmotionEditText.class);
    activity.mInputLimitTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_input_limit_count_tv, "field 'mInputLimitTv'", TextView.class);
    // One lookup serves both the field and the click handler: castView type-checks it for the
    // field, while the untyped view is kept for the listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.activity_add_comment_send_tv, "field 'mCommentSendTv' and method 'sendComment'");
    activity.mCommentSendTv = butterknife.internal.Utils.castView(view, R.id.activity_add_comment_send_tv, "field 'mCommentSendTv'", TextView.class);
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.sendComment();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.activity_add_comment_pic_add_img, "field 'mPicAddImg' and method 'onPicAddClicked'");
    activity.mPicAddImg = butterknife.internal.Utils.castView(view, R.id.activity_add_comment_pic_add_img, "field 'mPicAddImg'", ImageView.class);
    picAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onPicAddClicked();
      }
    });
    // This control has a click handler but no activity field, so this object holds the only
    // reference to it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.send_comment_close_tv, "method 'closeAddCommentLayout'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.closeAddCommentLayout();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.title_bar_back_bt, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostHotCommentListActivity activity = this.activity;
    // A second call throws rather than doing nothing, because the first call cleared activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Clearing these fields drops the activity's references to views from the bound layout.
    activity.mToolbar = null;
    activity.mLoadMoreRecyclerView = null;
    activity.mMaskLayer = null;
    activity.mEmotionKeyboard = null;
    activity.mCommentEditLayout = null;
    activity.mCommentEdit = null;
    activity.mInputLimitTv = null;
    activity.mCommentSendTv = null;
    activity.mPicAddImg = null;

    // Removing each listener also drops the listener's captured activity; these view fields are
    // set only by a constructor that completed.
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    picAddView.setOnClickListener(null);
    picAddView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  /**
   * The send, picture, close and back views are kept only so unbind can detach their listeners.
   */
  public View sendCommentView;

  public View picAddView;

  public View closeView;

  public View backView;
}
