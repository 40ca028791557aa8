/*
 * Connects MePersonInfoActivity's layout to its fields and click handlers, and undoes that
 * connection on unbind. The constructor looks up each required view in source and casts it into
 * the matching target field. For each clickable view it also keeps its own reference, so unbind
 * can detach the listener later. Clicks go through DebouncingOnClickListener to a target method:
 * save, avatar detail, gender, car verification, back and portrait selection. The constructor runs
 * on the UI thread against an inflated layout, and unbind may run only once afterwards.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.PortraitView;

public class MePersonInfoActivity_ViewBinding implements Unbinder {
  public MePersonInfoActivity target;

  /**
   * Views that carry click listeners are held here, apart from the target's fields. title_back and
   * user_image_rely have no target field, and unbind still needs them to remove their listeners.
   */
  public View userIconView;

  public View rightTextBtnView;

  public View genderBarView;

  public View verifyCarTvView;

  public View titleBackView;

  public View userImageRelyView;

  @UiThread
  public MePersonInfoActivity_ViewBinding(final MePersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The description string appears in the error if R.id.right_text_btn is missing from source.
    // The same view is then cast to TextView for the field and also receives the save click.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onSaveBtnClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'goHeadDetail'");
    target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", PortraitView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHeadDetail();
      }
    });
    target.mUserSignEdit = Utils.findRequiredViewAsType(source, R.id.user_sign_edit, "field 'mUserSignEdit'", EditText.class);
    target.mNicknameEt = Utils.findRequiredViewAsType(source, R.id.edit_nick_name, "field 'mNicknameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gender_bar, "field 'mGenderBar' and method 'modifyGender'");
    target.mGenderBar = Utils.castView(view, R.id.gender_bar, "field 'mGenderBar'", EmbeddedTitleBar.class);
    genderBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyGender();
      }
    });
    target.mSignInputNumTv = Utils.findRequiredViewAsType(source, R.id.edit_sign_num, "field 'mSignInputNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verify_tv, "field 'mVerifyCarTv' and method 'doVerifyCarClicked'");
    target.mVerifyCarTv = Utils.castView(view, R.id.verify_tv, "field 'mVerifyCarTv'", TextView.class);
    verifyCarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doVerifyCarClicked();
      }
    });
    // Bound only for its click; the target gets no field for the back view.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'goBack'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_image_rely, "method 'selectHeadPortrait'");
    userImageRelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectHeadPortrait();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the rest makes a second unbind hit the null check and throw,
    // instead of touching listener views that are already null.
    MePersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mUserIcon = null;
    target.mUserSignEdit = null;
    target.mNicknameEt = null;
    target.mGenderBar = null;
    target.mSignInputNumTv = null;
    target.mVerifyCarTv = null;

    // Removing the listeners means these views no longer hold the anonymous listeners, which
    // capture the target activity.
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    genderBarView.setOnClickListener(null);
    genderBarView = null;
    verifyCarTvView.setOnClickListener(null);
    verifyCarTvView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    userImageRelyView.setOnClickListener(null);
    userImageRelyView = null;
  }
}
