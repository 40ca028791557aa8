/*
 * Connects CfgroupManagerApplyActivity's view fields to the views of an inflated layout and routes
 * taps on eight of them to the activity's handler methods. The constructor finds each view by
 * resource id under source, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the plain View in a field of its own so unbind can detach the
 * listener later. unbind reverses all of this once: it drops the target, nulls every bound field
 * on it and removes all eight click listeners. A second unbind call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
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
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.library.view.RoundBtn;

public class CfgroupManagerApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public CfgroupManagerApplyActivity target;

  /**
   * These View fields exist only so unbind can remove the click listeners; each holds the same
   * object as the matching button field on the target.
   */
  public View nextBtnView;

  public View chooseAreaBtnView;

  public View uploadBtnLayoutView;

  public View getCodeBtnView;

  public View applyConfirmBtnView;

  public View chooseCfgroupBtnView;

  public View goVerifyBtnView;

  public View titleBackBtnView;

  /**
   * Must run on the UI thread with a layout that holds every id below. Butterknife throws an
   * IllegalStateException carrying the quoted description when an id is missing or a view has a
   * different type. So a layout change that drops or retypes one of these views fails here at bind
   * time, not later as a null field.
   */
  @UiThread
  public CfgroupManagerApplyActivity_ViewBinding(final CfgroupManagerApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // For clickable views the plain View is fetched first, so one reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClicked'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself, which guards
    // every handler here against rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
    // Views with no listener are found and cast in a single call, and this class keeps no
    // reference of its own to them.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    // This button calls onChooseTagBtnClick, whose name does not match the field name; renaming
    // the handler in the activity needs the same change here.
    view = Utils.findRequiredView(source, R.id.choose_cfgroup_btn, "field 'mChooseCfgroupBtn' and method 'onChooseTagBtnClick'");
    target.mChooseCfgroupBtn = Utils.castView(view, R.id.choose_cfgroup_btn, "field 'mChooseCfgroupBtn'", TextView.class);
    chooseCfgroupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseTagBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_verify_btn, "field 'mGoVerifyBtn' and method 'onVerifyBtnClick'");
    target.mGoVerifyBtn = Utils.castView(view, R.id.go_verify_btn, "field 'mGoVerifyBtn'", TextView.class);
    goVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyBtnClick();
      }
    });
    target.mCarLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'mCarLayout'", FlowLayout.class);
    target.mNameTvTag = Utils.findRequiredViewAsType(source, R.id.name_tag_tv, "field 'mNameTvTag'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mWorkEt = Utils.findRequiredViewAsType(source, R.id.work_et, "field 'mWorkEt'", EditText.class);
    target.mPhoneTvTag = Utils.findRequiredViewAsType(source, R.id.phone_tag_tv, "field 'mPhoneTvTag'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mCodeTvTag = Utils.findRequiredViewAsType(source, R.id.code_tag_tv, "field 'mCodeTvTag'", TextView.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'mGetCodeBtn' and method 'onGetCodeBtnClick'");
    target.mGetCodeBtn = Utils.castView(view, R.id.get_code_btn, "field 'mGetCodeBtn'", TextView.class);
    getCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetCodeBtnClick();
      }
    });
    target.mGetCodeCountdownTv = Utils.findRequiredViewAsType(source, R.id.get_code_countdown_tv, "field 'mGetCodeCountdownTv'", TextView.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", LinearLayout.class);
    target.mSelectedPicIv = Utils.findRequiredViewAsType(source, R.id.selected_pic_iv, "field 'mSelectedPicIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_btn_layout, "field 'mUploadBtnLayout' and method 'onUploadIvClick'");
    target.mUploadBtnLayout = Utils.castView(view, R.id.upload_btn_layout, "field 'mUploadBtnLayout'", RelativeLayout.class);
    uploadBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onNextBtnClick'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextBtnClick();
      }
    });
    // Only the two step containers are bound here; this class sets no visibility on either of
    // them.
    target.mStep1Layout = Utils.findRequiredViewAsType(source, R.id.step1_layout, "field 'mStep1Layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_area_btn, "field 'mChooseAreaBtn' and method 'onChooseAreaClick'");
    target.mChooseAreaBtn = Utils.castView(view, R.id.choose_area_btn, "field 'mChooseAreaBtn'", TextView.class);
    chooseAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseAreaClick();
      }
    });
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'mAddressEt'", EditText.class);
    target.mEditAddressLayout = Utils.findRequiredViewAsType(source, R.id.edit_address_layout, "field 'mEditAddressLayout'", LinearLayout.class);
    target.mReasonEt = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'mReasonEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_confirm_btn, "field 'mApplyConfirmBtn' and method 'onApplyConfirmClick'");
    // Cast to RoundBtn, so the view with this id in the layout must be a RoundBtn or a subclass of
    // it.
    target.mApplyConfirmBtn = Utils.castView(view, R.id.apply_confirm_btn, "field 'mApplyConfirmBtn'", RoundBtn.class);
    applyConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyConfirmClick();
      }
    });
    target.mStep2Layout = Utils.findRequiredViewAsType(source, R.id.step2_layout, "field 'mStep2Layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so this.target can be nulled first and the fields still cleared
    // through the copy.
    CfgroupManagerApplyActivity target = this.target;
    // Makes unbind single-use: a second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-six fields drops the activity's references to the old view tree.
    target.mNextBtn = null;
    target.mChooseAreaBtn = null;
    target.mAddressEt = null;
    target.mEditAddressLayout = null;
    target.mReasonEt = null;
    target.mStep2Layout = null;
    target.mUploadBtnLayout = null;
    target.mSelectedPicIv = null;
    target.mNameTvTag = null;
    target.mNameEt = null;
    target.mWorkEt = null;
    target.mPhoneTvTag = null;
    target.mPhoneEt = null;
    target.mCodeTvTag = null;
    target.mCodeEt = null;
    target.mGetCodeBtn = null;
    target.mGetCodeCountdownTv = null;
    target.mEditLayout = null;
    target.mApplyConfirmBtn = null;
    target.mStep1Layout = null;
    target.mCarLayout = null;
    target.mChooseCfgroupBtn = null;
    target.mGoVerifyBtn = null;
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;

    // Each anonymous listener captures target, so until it is removed the views keep the activity
    // reachable.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    chooseAreaBtnView.setOnClickListener(null);
    chooseAreaBtnView = null;
    uploadBtnLayoutView.setOnClickListener(null);
    uploadBtnLayoutView = null;
    getCodeBtnView.setOnClickListener(null);
    getCodeBtnView = null;
    applyConfirmBtnView.setOnClickListener(null);
    applyConfirmBtnView = null;
    chooseCfgroupBtnView.setOnClickListener(null);
    chooseCfgroupBtnView = null;
    goVerifyBtnView.setOnClickListener(null);
    goVerifyBtnView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
