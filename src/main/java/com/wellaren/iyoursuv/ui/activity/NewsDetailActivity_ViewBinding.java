/*
 * Connects the news detail screen's layout to a NewsDetailActivity using ButterKnife. The
 * constructor looks up each required view under source, stores it in the activity's fields and
 * attaches debounced click listeners that call the activity's handler methods. It also keeps its
 * own reference to every clicked view. unbind later uses those references to detach the listeners
 * and null the activity's fields. The constructor must run before unbind, and unbind can run only
 * once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * The T parameter lets a subclass of NewsDetailActivity be bound under its own type. target holds
 * that activity until unbind, which treats a null target as a sign that unbind has already run.
 */
public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps a view that received a click listener, so unbind can detach that
   * exact listener. Views that the constructor only assigns to activity fields get no entry here.
   */
  private View commentSendView; // R.id.comment_send

  private View commentKeyboardLayoutView; // R.id.comment_keyboard_layout

  private View favorLayoutView; // R.id.favor_layout

  private View commentLayoutView; // R.id.comment_layout

  private View goCommentView; // R.id.go_comment

  private View maskLayerView; // R.id.mask_layer

  private View collectLayoutView; // R.id.collect_layout

  private View shareLayoutView; // R.id.share_layout

  private View cancelView; // R.id.cancel_tv

  private View titleBackBtnView; // R.id.title_back_btn

  private View bottomCommentLayoutView; // R.id.bottom_comment_layout

  /**
   * Every lookup searches under source and throws an exception naming the field or method if the
   * id is missing or the view has the wrong type. The layout must therefore contain every id used
   * here, or binding stops partway through.
   */
  public NewsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EditText.class);
    View view;
    // One lookup serves both the mCommentSendTv field and the sendComment click. The description
    // names both, so an error message points to each use of the id.
    view = Utils.findRequiredView(source, R.id.comment_send, "field 'mCommentSendTv' and method 'sendComment'");
    target.mCommentSendTv = Utils.castView(view, R.id.comment_send, "field 'mCommentSendTv'", TextView.class);
    commentSendView = view;
    // DebouncingOnClickListener drops a repeat click that arrives while an earlier click is still
    // being handled. This keeps a double tap from sending a comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_keyboard_layout, "field 'mCommentEditLayout' and method 'onCommentInputLayout'");
    target.mCommentEditLayout = Utils.castView(view, R.id.comment_keyboard_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    commentKeyboardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentInputLayout();
      }
    });
    target.mEmotionBtn = Utils.findRequiredViewAsType(source, R.id.emotion_btn, "field 'mEmotionBtn'", ImageView.class);
    target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.favor_layout, "field 'mFavorLayout' and method 'addFavor'");
    target.mFavorLayout = Utils.castView(view, R.id.favor_layout, "field 'mFavorLayout'", RelativeLayout.class);
    favorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavor();
      }
    });
    target.mFavorIcon = Utils.findRequiredViewAsType(source, R.id.favor_icon, "field 'mFavorIcon'", ImageView.class);
    target.mFavorNumTv = Utils.findRequiredViewAsType(source, R.id.favor_num, "field 'mFavorNumTv'", TextView.class);
    target.mOpBtnsLayout = Utils.findRequiredViewAsType(source, R.id.comment_opera_layout, "field 'mOpBtnsLayout'", LinearLayout.class);
    target.mCollectIconImg = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIconImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onCommentLayoutClicked'");
    target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_comment, "field 'mGoCommentTv' and method 'goCommentArticle'");
    target.mGoCommentTv = Utils.castView(view, R.id.go_comment, "field 'mGoCommentTv'", TextView.class);
    goCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommentArticle();
      }
    });
    // mask_layer is stored as a plain View with no cast. Its click, like the click on cancel_tv
    // further down, runs closeAddCommentLayout, so either view dismisses the comment input.
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    target.mMaskLayer = view;
    maskLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.emotion_keyboard, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mListView'", LoadMoreListView.class);
    // collect_layout, share_layout, cancel_tv, title_back_btn and bottom_comment_layout are found
    // only to receive click handlers. The activity gets no field for them, so only the saved View
    // fields can reach them afterwards.
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'collect'");
    collectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onShareClicked'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'closeAddCommentLayout'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_comment_layout, "method 'bottomCommentLayoutClicked'");
    bottomCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomCommentLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every activity field the constructor set, so the activity no longer holds views from
    // this layout.
    target.mCommentEdit = null;
    target.mCommentSendTv = null;
    target.mCommentEditLayout = null;
    target.mEmotionBtn = null;
    target.mInputLimitTv = null;
    target.mCommentNumTv = null;
    target.mFavorLayout = null;
    target.mFavorIcon = null;
    target.mFavorNumTv = null;
    target.mOpBtnsLayout = null;
    target.mCollectIconImg = null;
    target.mCommentLayout = null;
    target.mGoCommentTv = null;
    target.mMaskLayer = null;
    target.mCustomEmotionKeyBoard = null;
    target.mListView = null;

    // Each anonymous listener captures target. Removing the listeners keeps a late click from
    // calling a handler such as sendComment after the activity's view fields have been set to
    // null.
    commentSendView.setOnClickListener(null);
    commentSendView = null;
    commentKeyboardLayoutView.setOnClickListener(null);
    commentKeyboardLayoutView = null;
    favorLayoutView.setOnClickListener(null);
    favorLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    goCommentView.setOnClickListener(null);
    goCommentView = null;
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    bottomCommentLayoutView.setOnClickListener(null);
    bottomCommentLayoutView = null;

    // Setting target to null last arms the guard at the top of unbind.
    this.target = null;
  }
}
