/*
 * Connects the views of a TopicLiveActivity layout to the activity's fields and click handlers,
 * and later undoes that. The constructor looks up each required view under the given root and
 * casts it where the field needs a specific type. It stores each view on the activity, and for the
 * 8 clickable views it also keeps the view here and attaches a debounced listener that calls an
 * activity method. unbind may run once, after construction: it clears the activity fields, then
 * detaches every listener through the kept views, and a second call throws.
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
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

public class TopicLiveActivity_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; it is null after unbind, which is how unbind detects a repeated call.
   */
  public TopicLiveActivity activity;

  /**
   * Each View field here is kept only so unbind can remove the click listener set on that view.
   */
  public View titleBgView;

  public View shareBtnView;

  public View maskLayerView;

  public View sendCommentView;

  public View picAddView;

  public View postBtnView;

  public View closeCommentLayoutView;

  public View goBackView;

  @UiThread
  public TopicLiveActivity_ViewBinding(TopicLiveActivity activity, View source) {
    this.activity = activity;

    // Reused for every view that both fills a field and takes a listener; plain field lookups
    // assign the activity directly.
    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // under source, so a layout missing any id fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg' and method 'onSwallowClick'");
    activity.mTitleBg = view;
    titleBgView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the re-enable, posted to the
    // main thread after the previous click, has run. That gate is shared by all such listeners, so
    // two bound views tapped in the same frame run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSwallowClick();
      }
    });
    activity.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    activity.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareBtnClick'");
    // castView throws if the found view is not an ImageView, so the listener below is attached
    // only after the type check passes.
    activity.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onShareBtnClick();
      }
    });
    activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", LoadMoreRecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    // The mask layer and close_layout further down both call closeAddCommentLayout, so a change to
    // that method affects both taps.
    view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    activity.mMaskLayer = view;
    maskLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.closeAddCommentLayout();
      }
    });
    activity.mOrderLayoutSuspension = Utils.findRequiredViewAsType(source, R.id.order_layout_suspension, "field 'mOrderLayoutSuspension'", LinearLayout.class);
    activity.mAllBtn = Utils.findRequiredViewAsType(source, R.id.all_btn, "field 'mAllBtn'", TextView.class);
    activity.mGoodBtn = Utils.findRequiredViewAsType(source, R.id.good_btn, "field 'mGoodBtn'", TextView.class);
    activity.mGoodBtnLayout = Utils.findRequiredViewAsType(source, R.id.good_btn_layout, "field 'mGoodBtnLayout'", LinearLayout.class);
    activity.mHotBtn = Utils.findRequiredViewAsType(source, R.id.hot_btn, "field 'mHotBtn'", TextView.class);
    // The three flag views are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    activity.mAllBtnFlag = Utils.findRequiredView(source, R.id.all_btn_flag, "field 'mAllBtnFlag'");
    activity.mGoodBtnFlag = Utils.findRequiredView(source, R.id.good_btn_flag, "field 'mGoodBtnFlag'");
    activity.mHotBtnFlag = Utils.findRequiredView(source, R.id.hot_btn_flag, "field 'mHotBtnFlag'");
    activity.mOrderBtn = Utils.findRequiredViewAsType(source, R.id.order_btn, "field 'mOrderBtn'", ImageView.class);
    activity.mEmotionKeyboard = Utils.findRequiredViewAsType(source, R.id.emotion_keyboard, "field 'mEmotionKeyboard'", XEmotionKeyBoard.class);
    activity.mCommentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
    activity.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EmotionEditText.class);
    activity.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_send_tv, "field 'mCommentSendTv' and method 'sendComment'");
    activity.mCommentSendTv = Utils.castView(view, R.id.comment_send_tv, "field 'mCommentSendTv'", TextView.class);
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.sendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_add_img, "field 'mPicAddImg' and method 'onPicAddClicked'");
    activity.mPicAddImg = Utils.castView(view, R.id.pic_add_img, "field 'mPicAddImg'", ImageView.class);
    picAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onPicAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_btn, "field 'mPostBtn' and method 'openFaTieClick'");
    activity.mPostBtn = Utils.castView(view, R.id.post_btn, "field 'mPostBtn'", ImageView.class);
    postBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.openFaTieClick();
      }
    });
    activity.mAddPostLayout = Utils.findRequiredViewAsType(source, R.id.add_post_layout, "field 'mAddPostLayout'", AddPostLayout.class);
    // close_layout and back_btn have no activity field; the kept view is the only reference unbind
    // has for removing their listeners.
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'closeAddCommentLayout'");
    closeCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.closeAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local before the field is nulled, so a second unbind sees null
    // and throws instead of clearing twice.
    TopicLiveActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Nulls all 24 activity fields the constructor set; a binding added to the constructor needs a
    // matching line here.
    target.mTitleBg = null;
    target.mTitleLayout = null;
    target.mTitleName = null;
    target.mRightImageIcon = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.mMaskLayer = null;
    target.mOrderLayoutSuspension = null;
    target.mAllBtn = null;
    target.mGoodBtn = null;
    target.mGoodBtnLayout = null;
    target.mHotBtn = null;
    target.mAllBtnFlag = null;
    target.mGoodBtnFlag = null;
    target.mHotBtnFlag = null;
    target.mOrderBtn = null;
    target.mEmotionKeyboard = null;
    target.mCommentEditLayout = null;
    target.mCommentEdit = null;
    target.mInputLimitTv = null;
    target.mCommentSendTv = null;
    target.mPicAddImg = null;
    target.mPostBtn = null;
    target.mAddPostLayout = null;

    // Each listener captured the constructor's activity parameter, not the field, so nulling the
    // field does not stop a tap from reaching the activity; only removing the listener does.
    titleBgView.setOnClickListener(null);
    titleBgView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    picAddView.setOnClickListener(null);
    picAddView = null;
    postBtnView.setOnClickListener(null);
    postBtnView = null;
    closeCommentLayoutView.setOnClickListener(null);
    closeCommentLayoutView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
