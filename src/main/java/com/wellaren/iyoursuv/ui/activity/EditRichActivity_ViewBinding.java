/*
 * Binds fourteen views of an editing screen to fields of the given activity and routes eight
 * clickable views to its handler methods, through ButterKnife helpers that throw when an id is
 * missing or has the wrong type. Three of the clickable views are also stored on target, while the
 * other five are known only to this binder. The binder keeps every clickable view so unbind can
 * detach its listener. unbind then nulls target's fields and drops target, after which a further
 * call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.library.view.higheditor.DragLinearLayout;

public class EditRichActivity_ViewBinding<T extends EditRichActivity> implements Unbinder {
  protected T target;

  private View anonymousCheckboxView;

  private View settingCoverView;

  private View reUploadView;

  /**
   * The add-text, add-pic, cancel, close and right-text views have no field on target, so these
   * references are the only handle unbind has for removing their listeners.
   */
  private View addTextBtnView;

  private View addPicBtnView;

  private View cancelBtnView;

  private View closeBtnView;

  private View rightTextBtnView;

  /**
   * Bindings run in the order below. An exception from any lookup stops the rest, leaving earlier
   * fields assigned on target and no listener set on later views.
   */
  public EditRichActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.mTopicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'mTopicNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.anonymous_checkbox, "field 'mAnonymousCheckbox' and method 'onAnonymousClick'");
    target.mAnonymousCheckbox = Utils.castView(view, R.id.anonymous_checkbox, "field 'mAnonymousCheckbox'", ImageView.class);
    anonymousCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnonymousClick();
      }
    });
    target.mAnonymousTipsTv = Utils.findRequiredViewAsType(source, R.id.anonymous_tips_tv, "field 'mAnonymousTipsTv'", TextView.class);
    target.mTopicLayout = Utils.findRequiredViewAsType(source, R.id.topic_layout, "field 'mTopicLayout'", RelativeLayout.class);
    target.mElementContainer = Utils.findRequiredViewAsType(source, R.id.element_container, "field 'mElementContainer'", DragLinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mOpLayout = Utils.findRequiredViewAsType(source, R.id.op_layout, "field 'mOpLayout'", RelativeLayout.class);
    // The id and the field name differ here, and the description string names the field, so an
    // error for a missing rich_emotion_keyboard reads as field 'mCustomEmotionKeyBoard'.
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.rich_emotion_keyboard, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    target.mShowPicLayout = Utils.findRequiredViewAsType(source, R.id.show_pic_layout, "field 'mShowPicLayout'", RelativeLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
    target.mPicShow = Utils.findRequiredViewAsType(source, R.id.pic_show, "field 'mPicShow'", ImageView.class);
    // Found untyped so one View serves both the TextView cast and the listener registration.
    view = Utils.findRequiredView(source, R.id.setting_cover, "field 'mSettingCover' and method 'onSettingCoverClick'");
    target.mSettingCover = Utils.castView(view, R.id.setting_cover, "field 'mSettingCover'", TextView.class);
    settingCoverView = view;
    // The debouncing listener ignores taps that arrive before its reset runs, so a quick double
    // tap calls onSettingCoverClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingCoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_upload, "field 'mReUpload' and method 'onReUploadClick'");
    target.mReUpload = Utils.castView(view, R.id.re_upload, "field 'mReUpload'", TextView.class);
    reUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReUploadClick();
      }
    });
    // Method-only binding: the description names no field, no cast is done, and any View type with
    // this id is accepted.
    view = Utils.findRequiredView(source, R.id.add_text_btn, "method 'onAddTextBtnClick'");
    addTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTextBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pic_btn, "method 'onAddPicBtnClick'");
    addPicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPicBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelBtnClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseBtnClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text_btn, "method 'onRightTextClick'");
    rightTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a binder that is already unbound, so a second call throws instead of
    // clearing views again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the fourteen fields assigned in the constructor are cleared, because views bound solely
    // for clicks have no field.
    target.mTitleEdit = null;
    target.mTopicNameTv = null;
    target.mAnonymousCheckbox = null;
    target.mAnonymousTipsTv = null;
    target.mTopicLayout = null;
    target.mElementContainer = null;
    target.mScrollView = null;
    target.mOpLayout = null;
    target.mCustomEmotionKeyBoard = null;
    target.mShowPicLayout = null;
    target.mLoading = null;
    target.mPicShow = null;
    target.mSettingCover = null;
    target.mReUpload = null;

    // Listeners go before the references because each one captures target and would keep it
    // reachable from its view after unbind.
    anonymousCheckboxView.setOnClickListener(null);
    anonymousCheckboxView = null;
    settingCoverView.setOnClickListener(null);
    settingCoverView = null;
    reUploadView.setOnClickListener(null);
    reUploadView = null;
    addTextBtnView.setOnClickListener(null);
    addTextBtnView = null;
    addPicBtnView.setOnClickListener(null);
    addPicBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;

    // Clearing target last is what makes the null check above reject any later call.
    this.target = null;
  }
}
