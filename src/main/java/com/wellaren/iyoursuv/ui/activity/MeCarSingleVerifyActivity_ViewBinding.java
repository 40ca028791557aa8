/*
 * Binds the views of one activity layout to that activity's fields and click handlers, then
 * releases them on request. The constructor looks up each view by id under a source view, casts it
 * where a typed field needs it, and attaches debounced listeners that call the activity's handler
 * methods. Each view that gets a listener is also kept in a field here, so that unbind can detach
 * the listeners later. Call unbind once after the constructor; a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class MeCarSingleVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and click callbacks; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  public MeCarSingleVerifyActivity target;

  /**
   * Each field of this kind keeps a view that was given a click listener, so unbind can set that
   * listener back to null without looking the view up again.
   */
  public View view2131297250;

  public View view2131301165;

  public View view2131298561;

  public View view2131299662;

  public View view2131300905;

  public View view2131299645;

  public View view2131296879;

  public View view2131297698;

  public View view2131300904;

  public View view2131300872;

  /**
   * Must run on the UI thread. Any id missing under source makes findRequiredView throw, and a
   * view of the wrong class makes castView throw, so binding either fills every field or fails
   * part way.
   */
  @UiThread
  public MeCarSingleVerifyActivity_ViewBinding(final MeCarSingleVerifyActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the field in the exception message when the lookup fails.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    // The view is looked up once, then cast for the field, stored for unbind and given a listener,
    // because it serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onSubmitClicked'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", RoundBtn.class);
    view2131297250 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, so a fast
    // double tap on submit calls onSubmitClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", ViewGroup.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    // mPhoneGap is a plain View, so it needs no cast.
    target.mPhoneGap = Utils.findRequiredView(source, R.id.phone_gap, "field 'mPhoneGap'");
    target.mVerifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'mVerifyCodeLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.get_verify_code_tv, "field 'mGetVerifyCodeTv' and method 'onVerifyCodeGetClicked'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.get_verify_code_tv, "field 'mGetVerifyCodeTv'", TextView.class);
    view2131301165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyCodeGetClicked();
      }
    });
    target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyCodeEdit'", EditText.class);
    target.mVerifyCodeGap = Utils.findRequiredView(source, R.id.verify_code_gap, "field 'mVerifyCodeGap'");
    view = Utils.findRequiredView(source, R.id.license_tab, "field 'mLicenseTabTv' and method 'onLicenseTabClicked'");
    target.mLicenseTabTv = Utils.castView(view, R.id.license_tab, "field 'mLicenseTabTv'", TextView.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLicenseTabClicked();
      }
    });
    target.mLicenseLayout = Utils.findRequiredViewAsType(source, R.id.license_layout, "field 'mLicenseLayout'", ViewGroup.class);
    target.mUploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'mUploadImg'", ImageView.class);
    target.mChangeUploadImg = Utils.findRequiredViewAsType(source, R.id.change_upload_img, "field 'mChangeUploadImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.post_tab, "field 'mPostTabTv' and method 'onPostTabClicked'");
    target.mPostTabTv = Utils.castView(view, R.id.post_tab, "field 'mPostTabTv'", TextView.class);
    view2131299662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPostTabClicked();
      }
    });
    target.mPostLayout = Utils.findRequiredViewAsType(source, R.id.post_layout, "field 'mPostLayout'", ViewGroup.class);
    // This image and post_info_layout below both call onSelectPostClick, so either view opens the
    // same selection step.
    view = Utils.findRequiredView(source, R.id.to_select_post_img, "field 'mToSelectPostImg' and method 'onSelectPostClick'");
    target.mToSelectPostImg = Utils.castView(view, R.id.to_select_post_img, "field 'mToSelectPostImg'", ImageView.class);
    view2131300905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPostClick();
      }
    });
    target.mSelectPostTipTv = Utils.findRequiredViewAsType(source, R.id.select_post_tip_tv, "field 'mSelectPostTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_info_layout, "field 'mPostInfoLayout' and method 'onSelectPostClick'");
    target.mPostInfoLayout = Utils.castView(view, R.id.post_info_layout, "field 'mPostInfoLayout'", ViewGroup.class);
    view2131299645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPostClick();
      }
    });
    target.mPostTitleTv = Utils.findRequiredViewAsType(source, R.id.post_title_tv, "field 'mPostTitleTv'", TextView.class);
    target.mPostDescTv = Utils.findRequiredViewAsType(source, R.id.post_desc_tv, "field 'mPostDescTv'", TextView.class);
    target.mOnePostDescTv = Utils.findRequiredViewAsType(source, R.id.one_post_desc_tv, "field 'mOnePostDescTv'", TextView.class);
    // This view has no field on the activity; the listener field here is its only reference, kept
    // so unbind can detach the click.
    view = Utils.findRequiredView(source, R.id.add_more_car_layout, "method 'onAddMoreCarClicked'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMoreCarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.example_img, "method 'onExampleClick'");
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExampleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_sel_pic_img, "method 'onToSelPicClick'");
    view2131300904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToSelPicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onTitleBackClicked'");
    view2131300872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  /**
   * Callers must invoke this at most once, and subclasses that override it must call super because
   * of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeCarSingleVerifyActivity target = this.target;
    // A second unbind, after target has been cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable while its fields are cleared, even though the
    // binding's own field is already null.
    this.target = null;

    // Clearing each bound field lets those views be collected even if the activity outlives its
    // layout.
    target.mTitleNameTv = null;
    target.mCommitBtn = null;
    target.mCarImg = null;
    target.mCarNameTv = null;
    target.mPhoneLayout = null;
    target.mPhoneEdit = null;
    target.mPhoneGap = null;
    target.mVerifyCodeLayout = null;
    target.mGetVerifyCodeTv = null;
    target.mVerifyCodeEdit = null;
    target.mVerifyCodeGap = null;
    target.mLicenseTabTv = null;
    target.mLicenseLayout = null;
    target.mUploadImg = null;
    target.mChangeUploadImg = null;
    target.mPostTabTv = null;
    target.mPostLayout = null;
    target.mToSelectPostImg = null;
    target.mSelectPostTipTv = null;
    target.mPostInfoLayout = null;
    target.mPostTitleTv = null;
    target.mPostDescTv = null;
    target.mOnePostDescTv = null;

    // The anonymous listeners capture the activity, so setting them to null releases that
    // reference held by the views. Each view field is then set to null in turn.
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
    view2131301165.setOnClickListener(null);
    view2131301165 = null;
    view2131298561.setOnClickListener(null);
    view2131298561 = null;
    view2131299662.setOnClickListener(null);
    view2131299662 = null;
    view2131300905.setOnClickListener(null);
    view2131300905 = null;
    view2131299645.setOnClickListener(null);
    view2131299645 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131300904.setOnClickListener(null);
    view2131300904 = null;
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
  }
}
