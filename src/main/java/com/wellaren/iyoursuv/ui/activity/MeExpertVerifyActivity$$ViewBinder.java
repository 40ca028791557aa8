package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds the verification screen's views; the submit button, certificate image and back button all
 * go to the same onClick, which switches on the view id.
 */
public class MeExpertVerifyActivity$$ViewBinder<T extends MeExpertVerifyActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    target.mTitleName = finder.castView((View) finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'"), R.id.title_name, "field 'mTitleName'");
    // The submit button is both a field and a click target.
    view = finder.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onClick'");
    target.mRightTextBtn = finder.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'");
    // Debouncing drops quick repeat taps on submit, on top of the button being disabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPhoneEdit = finder.castView((View) finder.findRequiredView(source, R.id.phone_edit, "field 'mPhoneEdit'"), R.id.phone_edit, "field 'mPhoneEdit'");
    // Clicks here reach onClick even while the image is shown disabled; a disabled view does not
    // get click events, so no picker opens.
    view = finder.findRequiredView(source, R.id.cert_img, "field 'mCertImg' and method 'onClick'");
    target.mCertImg = finder.castView(view, R.id.cert_img, "field 'mCertImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mUploadStateTv = finder.castView((View) finder.findRequiredView(source, R.id.upload_state_tv, "field 'mUploadStateTv'"), R.id.upload_state_tv, "field 'mUploadStateTv'");
    // Back is click-only; it hides the keyboard before finishing.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only clears fields; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mPhoneEdit = null;
    target.mCertImg = null;
    target.mUploadStateTv = null;
  }
}
