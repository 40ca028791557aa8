/*
 * Binds MePersonNicknameModifyActivity's views from a root view with ButterKnife. Each required
 * view is looked up by id, cast to the activity's field type and stored there. The save text and
 * the back layout get debounced listeners that call modify and goBack. unbind reverses the field
 * assignments and may run only once.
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

public class MePersonNicknameModifyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  public MePersonNicknameModifyActivity target;

  @UiThread
  public MePersonNicknameModifyActivity_ViewBinding(final MePersonNicknameModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted description names
    // the field in that error.
    view = Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightTextBtn' and method 'modify'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text, "field 'mRightTextBtn'", TextView.class);
    // The debouncing listener drops rapid repeat taps, so modify is not called twice from a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_edit, "field 'mModifyEdit'");
    target.mModifyEdit = Utils.castView(view, R.id.modify_edit, "field 'mModifyEdit'", EditText.class);
    // The back layout has only a listener and no field, so unbind has nothing to clear for it.
    view = Utils.findRequiredView(source, R.id.left_back_layout, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MePersonNicknameModifyActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mModifyEdit = null;
  }
}
