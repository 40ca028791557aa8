/*
 * Binds MeSettingFeedbackActivity's views with ButterKnife. The constructor stores the title, the
 * send text and the email and content edit boxes into the activity's fields, each looked up by id
 * and cast. Debounced taps on the send text call send and taps on the back logo call goBack.
 * unbind nulls the four fields and drops the target, so it can run only once.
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

public class MeSettingFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  public MeSettingFeedbackActivity target;

  @UiThread
  public MeSettingFeedbackActivity_ViewBinding(final MeSettingFeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name, "field 'mTitleName'", TextView.class);
    // One lookup both fills mRightTextBtn and receives the send listener.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'send'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    // Debouncing keeps a quick double tap from calling send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.mEmailEdit, "field 'mEmailEdit'");
    target.mEmailEdit = Utils.castView(view, R.id.mEmailEdit, "field 'mEmailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mContentEdit, "field 'mContentEdit'");
    target.mContentEdit = Utils.castView(view, R.id.mContentEdit, "field 'mContentEdit'", EditText.class);
    // The back logo gets a listener only, with no field to clear.
    view = Utils.findRequiredView(source, R.id.back_logo, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSettingFeedbackActivity target = this.target;
    // A repeated unbind throws rather than acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mEmailEdit = null;
    target.mContentEdit = null;
  }
}
