/*
 * Connects the views of an inflated layout to the fields of an EditRichPostActivity and sends
 * their clicks to its handler methods, then undoes both in unbind. The constructor looks up each
 * id under source, checks its type and stores it in the target. Ten views get debounced click
 * listeners, and each of those views is also kept in a private field so unbind can detach its
 * listener later. Cancel, choose-draft and set-cover are click targets only and have no activity
 * field. Each instance is built once against a layout and unbound once; a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.scrollview.ObservableScrollView;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.higheditor.DragLinearLayout;

/**
 * Bound to T rather than the concrete activity, so a subclass of EditRichPostActivity can reuse
 * the same bindings.
 */
public class EditRichPostActivity_ViewBinding<T extends EditRichPostActivity> implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This field and the nine like it below are kept only so unbind can remove the click listeners;
   * nothing else reads them.
   */
  private View rightTextBtnView;

  private View titleBackBtnView;

  private View showPicLayoutView;

  private View settingCoverView;

  private View reUploadView;

  private View essenceChoiceImgView;

  private View exampleBtnLayoutView;

  private View cancelBtnView;

  private View chooseDraftBtnLayoutView;

  private View setCoverLayoutView;

  /**
   * Throws IllegalStateException when an id is absent under source or the view has the wrong
   * class, and the quoted description names the field or method that needed it.
   */
  public EditRichPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both and a
    // missing view reports each dependent.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightTextClick'");
    // castView checks the view found above against TextView, so the error can name the field
    // rather than the handler.
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightTextBtnView = view;
    // The debounced listener drops a click that arrives before an earlier one has been released,
    // so a fast double tap calls onRightTextClick only once; target is final so the anonymous
    // class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextClick();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackImg' and method 'onCloseBtnClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackImg'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_pic_layout, "field 'mShowPicLayout' and method 'onShowPicLayoutClick'");
    target.mShowPicLayout = Utils.castView(view, R.id.show_pic_layout, "field 'mShowPicLayout'", RelativeLayout.class);
    showPicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPicLayoutClick();
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
    target.mPicShow = Utils.findRequiredViewAsType(source, R.id.pic_show, "field 'mPicShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_cover, "field 'mSettingCover' and method 'onSettingCoverClick'");
    target.mSettingCover = Utils.castView(view, R.id.setting_cover, "field 'mSettingCover'", TextView.class);
    settingCoverView = view;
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
    target.mStickyInputProgressLayout = Utils.findRequiredViewAsType(source, R.id.sticky_input_progress_layout, "field 'mStickyInputProgressLayout'", ViewGroup.class);
    target.mInputProgressLayout = Utils.findRequiredViewAsType(source, R.id.input_progress_layout, "field 'mInputProgressLayout'", ViewGroup.class);
    target.mEssenceChoiceLayout = Utils.findRequiredViewAsType(source, R.id.essence_choice_layout, "field 'mEssenceChoiceLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.essence_choice_img, "field 'mEssenceChoiceImg' and method 'onEssenceChoiceClick'");
    target.mEssenceChoiceImg = Utils.castView(view, R.id.essence_choice_img, "field 'mEssenceChoiceImg'", ImageView.class);
    essenceChoiceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEssenceChoiceClick();
      }
    });
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    // The ViewStub is stored as a stub, not inflated here; mChooseCfgroupAnimStub below is handled
    // the same way.
    target.mTitleAnimStub = Utils.findRequiredViewAsType(source, R.id.title_anim_stub, "field 'mTitleAnimStub'", ViewStub.class);
    target.mTopicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'mTopicNameTv'", EmbeddedTitleBar.class);
    target.mShowChosenNameTv = Utils.findRequiredViewAsType(source, R.id.chosen_name_tv, "field 'mShowChosenNameTv'", EmbeddedTitleBar.class);
    target.mChooseCfgroupBtn = Utils.findRequiredViewAsType(source, R.id.choose_cfgroup_btn, "field 'mChooseCfgroupBtn'", TextView.class);
    target.mChooseCfgroupAnimStub = Utils.findRequiredViewAsType(source, R.id.choose_cfgroup_anim_stub, "field 'mChooseCfgroupAnimStub'", ViewStub.class);
    target.mElementContainer = Utils.findRequiredViewAsType(source, R.id.element_container, "field 'mElementContainer'", DragLinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.example_btn_layout, "field 'mExampleBtnLayout' and method 'onExampleBtnClick'");
    target.mExampleBtnLayout = Utils.castView(view, R.id.example_btn_layout, "field 'mExampleBtnLayout'", FrameLayout.class);
    exampleBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExampleBtnClick();
      }
    });
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.rich_emotion_keyboard, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    // The description names only a method, because the activity has no field for this view;
    // cancelBtnView is its only reference here.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelBtnClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_draft_btn_layout, "method 'onChooseDraftClick'");
    chooseDraftBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDraftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_cover_layout, "method 'onSetCoverBtnClick'");
    setCoverLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCoverBtnClick();
      }
    });
  }

  /**
   * Unbinding is one-shot: it releases the activity's view fields, detaches every listener this
   * constructor added and forgets the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call, or a call after construction failed to finish, finds target null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity stops referencing views of the layout it bound.
    target.mTitleLayout = null;
    target.mRightTextBtn = null;
    target.mTitleTv = null;
    target.mTitleBackImg = null;
    target.mShowPicLayout = null;
    target.mLoading = null;
    target.mPicShow = null;
    target.mSettingCover = null;
    target.mReUpload = null;
    target.mStickyInputProgressLayout = null;
    target.mInputProgressLayout = null;
    target.mEssenceChoiceLayout = null;
    target.mEssenceChoiceImg = null;
    target.mTitleEdit = null;
    target.mTitleAnimStub = null;
    target.mTopicNameTv = null;
    target.mShowChosenNameTv = null;
    target.mChooseCfgroupBtn = null;
    target.mChooseCfgroupAnimStub = null;
    target.mElementContainer = null;
    target.mScrollView = null;
    target.mExampleBtnLayout = null;
    target.mCustomEmotionKeyBoard = null;

    // Each listener captures target, so it is removed before the view reference is dropped;
    // otherwise a view still held elsewhere would keep the activity reachable.
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    showPicLayoutView.setOnClickListener(null);
    showPicLayoutView = null;
    settingCoverView.setOnClickListener(null);
    settingCoverView = null;
    reUploadView.setOnClickListener(null);
    reUploadView = null;
    essenceChoiceImgView.setOnClickListener(null);
    essenceChoiceImgView = null;
    exampleBtnLayoutView.setOnClickListener(null);
    exampleBtnLayoutView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    chooseDraftBtnLayoutView.setOnClickListener(null);
    chooseDraftBtnLayoutView = null;
    setCoverLayoutView.setOnClickListener(null);
    setCoverLayoutView = null;

    // Cleared last, after all the work above, so the null check at the top only trips once the
    // unbind has fully run.
    this.target = null;
  }
}
