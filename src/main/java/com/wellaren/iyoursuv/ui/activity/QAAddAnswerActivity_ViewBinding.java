/*
 * Connects QAAddAnswerActivity's four view fields to views under source and sends publish and back
 * clicks to its handlers. The publish and back views are kept here so unbind can remove their
 * listeners. unbind throws if it is called a second time.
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

public class QAAddAnswerActivity_ViewBinding implements Unbinder {
  public QAAddAnswerActivity activity;

  public View publishBtnView;

  public View backView;

  @UiThread
  public QAAddAnswerActivity_ViewBinding(QAAddAnswerActivity activity, View source) {
    this.activity = activity;
    View view;

    activity.mTitleName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleName'", TextView.class);
    activity.mQContentTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.q_content_tv, "field 'mQContentTv'", TextView.class);
    // The publish view is looked up once and used both as mPublishBtn, after a type check, and as
    // the click target.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.publish_btn, "field 'mPublishBtn' and method 'onGoAnswerClick'");
    activity.mPublishBtn = butterknife.internal.Utils.castView(view, R.id.publish_btn, "field 'mPublishBtn'", TextView.class);
    publishBtnView = view;
    // Butterknife's debounced listener runs in front of the activity's own 500 ms tap filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onGoAnswerClick();
      }
    });
    activity.mAnswerEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.answer_edit, "field 'mAnswerEdit'", EditText.class);
    // Back has only a click handler; no activity field refers to it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.title_bar_back_bt, "method 'onTitleBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onTitleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAddAnswerActivity activity = this.activity;
    // activity also serves as the bound flag: null means unbind already ran.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTitleName = null;
    activity.mQContentTv = null;
    activity.mPublishBtn = null;
    activity.mAnswerEdit = null;

    // Detaching the listeners drops the activity they captured.
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
