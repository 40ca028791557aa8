/*
 * Binds the views of a picture-collection news screen to the fields and click handlers of
 * NewsPicCollectActivity. The constructor looks up every view in the given source by id, stores it
 * on the target, and attaches a debounced click listener to each view that has a handler. It also
 * keeps its own reference to each view that got a listener, so unbind can remove those listeners
 * later. unbind works once per instance: it clears the target's fields and listeners and drops the
 * target, so a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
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
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;

public class NewsPicCollectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose methods receive clicks; set to null by unbind,
   * which also serves as the "already unbound" marker.
   */
  public NewsPicCollectActivity target;

  /**
   * Each View field below holds a view that was given a click listener, so unbind can detach it
   * even when the activity has no field for that view.
   */
  public View titleBackView;

  public View rightImgView;

  public View favorView;

  public View commentLayoutView;

  public View commentEditView;

  public View commentSendView;

  public View goCommentView;

  public View maskLayerView;

  public View commentEditLayoutView;

  public View inputLimitView;

  public View picAddView;

  public View collectView;

  public View backView;

  public View shareView;

  /**
   * Must run on the UI thread. Any missing id makes the ButterKnife lookups throw
   * IllegalStateException, and the quoted description names the field or method in that message; a
   * view of the wrong class fails the cast.
   */
  @UiThread
  public NewsPicCollectActivity_ViewBinding(final NewsPicCollectActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    // The view is found first and cast afterwards because the same instance must also be kept in
    // titleBackView and given a listener; the description names both the field and the method for
    // the error text.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'mTitleBackImg' and method 'onTitleBackClicked'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    titleBackView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
    // itself on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "field 'mRightImg' and method 'onDownloadPicClick'");
    target.mRightImg = Utils.castView(view, R.id.right_img, "field 'mRightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike most handlers here, onDownloadPicClick is passed the clicked view.
        target.onDownloadPicClick(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
    // Declared as a plain ViewGroup, so any container class in the layout passes the cast.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.favor_layout, "field 'mFavorLayout' and method 'addFavor'");
    target.mFavorLayout = Utils.castView(view, R.id.favor_layout, "field 'mFavorLayout'", RelativeLayout.class);
    favorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // addFavor is also passed the clicked view.
        target.addFavor(v);
      }
    });
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorNumTv = Utils.findRequiredViewAsType(source, R.id.favor_num_tv, "field 'mFavorNumTv'", TextView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_count_text, "field 'mCommentNumTv'", TextView.class);
    target.mCommentImg = Utils.findRequiredViewAsType(source, R.id.comment_img, "field 'mCommentImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onCommentLayoutClicked'");
    target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit' and method 'onCommentEditClicked'");
    target.mCommentEdit = Utils.castView(view, R.id.comment_edit, "field 'mCommentEdit'", EmotionEditText.class);
    commentEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_send_tv, "field 'mCommentSendTv' and method 'onCommentSendBtnClicked'");
    target.mCommentSendTv = Utils.castView(view, R.id.comment_send_tv, "field 'mCommentSendTv'", TextView.class);
    commentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentSendBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_comment_tv, "field 'mGoCommentTv' and method 'goCommentArticle'");
    target.mGoCommentTv = Utils.castView(view, R.id.go_comment_tv, "field 'mGoCommentTv'", TextView.class);
    goCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCommentArticle();
      }
    });
    target.mCollectImg = Utils.findRequiredViewAsType(source, R.id.collect_img, "field 'mCollectImg'", ImageView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'mShareImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    // mMaskLayer is a plain View, so it is assigned without a cast.
    target.mMaskLayer = view;
    maskLayerView = view;
    // Tapping the mask layer closes the comment input; the back view further down calls the same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddCommentLayout();
      }
    });
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_emotion_key_bar, "field 'mCustomEmotionKeyBoard'", XEmotionKeyBoard.class);
    // The comment edit layout gets its own listener, which routes taps on it to
    // onTouchPassForbidden and keeps them on this layout.
    view = Utils.findRequiredView(source, R.id.comment_edit_layout, "field 'mCommentEditLayout' and method 'onTouchPassForbidden'");
    target.mCommentEditLayout = Utils.castView(view, R.id.comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    commentEditLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchPassForbidden();
      }
    });
    target.mExtraOpBtnsLayout = Utils.findRequiredViewAsType(source, R.id.extra_op_btns_layout, "field 'mExtraOpBtnsLayout'", LinearLayout.class);
    target.mInputTitleTv = Utils.findRequiredViewAsType(source, R.id.input_title_tv, "field 'mInputTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.input_limit_tv, "field 'mInputLimitTv' and method 'onInputLimitClicked'");
    target.mInputLimitTv = Utils.castView(view, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
    inputLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInputLimitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_add_img, "field 'mPicAddImg' and method 'onPicAddClicked'");
    target.mPicAddImg = Utils.castView(view, R.id.pic_add_img, "field 'mPicAddImg'", ImageView.class);
    picAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPicAddClicked();
      }
    });
    // The three lookups that follow only fill fields and add no listeners.
    target.mNewsPanelLayout = Utils.findRequiredViewAsType(source, R.id.news_content_layout, "field 'mNewsPanelLayout'", LinearLayout.class);
    target.mNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_title_tv, "field 'mNewsTitleTv'", TextView.class);
    target.mNewsContentTv = Utils.findRequiredViewAsType(source, R.id.news_content_tv, "field 'mNewsContentTv'", TextView.class);

    // collect_layout, back and share_layout have no activity field; they are bound only for
    // clicks, so their descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'onCollectClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onCollectClicked receives the clicked view.
        target.onCollectClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'closeAddCommentLayout'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is set to null.
    NewsPicCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing, so a second unbind fails at the check above instead of
    // clearing twice.
    this.target = null;

    // Releases the activity's references to its views so they can be collected once the layout is
    // gone.
    target.mTitleLayout = null;
    target.mTitleNameTv = null;
    target.mTitleBackImg = null;
    target.mRightImg = null;
    target.mViewPager = null;
    target.mParentLayout = null;
    target.mFavorLayout = null;
    target.mFavorImg = null;
    target.mFavorNumTv = null;
    target.mCommentNumTv = null;
    target.mCommentImg = null;
    target.mCommentLayout = null;
    target.mCommentEdit = null;
    target.mCommentSendTv = null;
    target.mGoCommentTv = null;
    target.mCollectImg = null;
    target.mShareImg = null;
    target.mMaskLayer = null;
    target.mCustomEmotionKeyBoard = null;
    target.mCommentEditLayout = null;
    target.mExtraOpBtnsLayout = null;
    target.mInputTitleTv = null;
    target.mInputLimitTv = null;
    target.mPicAddImg = null;
    target.mNewsPanelLayout = null;
    target.mNewsTitleTv = null;
    target.mNewsContentTv = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // collect, back and share have no activity field.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    favorView.setOnClickListener(null);
    favorView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    commentEditView.setOnClickListener(null);
    commentEditView = null;
    commentSendView.setOnClickListener(null);
    commentSendView = null;
    goCommentView.setOnClickListener(null);
    goCommentView = null;
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    commentEditLayoutView.setOnClickListener(null);
    commentEditLayoutView = null;
    inputLimitView.setOnClickListener(null);
    inputLimitView = null;
    picAddView.setOnClickListener(null);
    picAddView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
