/*
 * Connects MeExpertVerifyActivity's views to its fields and routes clicks on the submit text,
 * certificate image and back icon to its single onClick method, which switches on the view id.
 * unbind clears the fields once and rejects a second call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

public class MeExpertVerifyActivity_ViewBinding implements Unbinder {
  public MeExpertVerifyActivity target;

  @UiThread
  public MeExpertVerifyActivity_ViewBinding(final MeExpertVerifyActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout or the view has another
    // type, so a layout mismatch surfaces at binding time.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap on submit
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cert_img, "field 'mCertImg' and method 'onClick'");
    target.mCertImg = Utils.castView(view, R.id.cert_img, "field 'mCertImg'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mUploadStateTv = Utils.findRequiredViewAsType(source, R.id.upload_state_tv, "field 'mUploadStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeExpertVerifyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the click listeners set in the constructor stay on the
    // views.
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mPhoneEdit = null;
    target.mCertImg = null;
    target.mUploadStateTv = null;
  }
}
