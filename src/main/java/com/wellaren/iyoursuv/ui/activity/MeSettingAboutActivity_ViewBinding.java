/*
 * Fills the view fields of a MeSettingAboutActivity from its layout and routes clicks on the
 * function description layout and the title back button to the activity's onFunctionDescClicked
 * and goBack. The constructor does all the lookups and listener wiring at once. unbind clears the
 * same fields and listeners and can run only once, because it nulls the target reference that it
 * checks first.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.PopDotView;

public class MeSettingAboutActivity_ViewBinding<T extends MeSettingAboutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; titleBackBtnView is handled the same way.
   */
  private View functionDescLayoutView;

  private View titleBackBtnView;

  public MeSettingAboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mVersionBar = Utils.findRequiredViewAsType(source, R.id.version_bar, "field 'mVersionBar'", EmbeddedTitleBar.class);
    target.mPopView = Utils.findRequiredViewAsType(source, R.id.pop_view, "field 'mPopView'", PopDotView.class);
    target.mFunctionGapLineView = Utils.findRequiredViewAsType(source, R.id.function_gap_line, "field 'mFunctionGapLineView'", FrameLayout.class);
    // One lookup serves both the field and the click handler. The description string appears in
    // the exception findRequiredView throws when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.function_desc_layout, "field 'mFunctionDescLayout' and method 'onFunctionDescClicked'");
    target.mFunctionDescLayout = Utils.castView(view, R.id.function_desc_layout, "field 'mFunctionDescLayout'", LinearLayout.class);
    functionDescLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunctionDescClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mVersionBar = null;
    target.mPopView = null;
    target.mFunctionGapLineView = null;
    target.mFunctionDescLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    functionDescLayoutView.setOnClickListener(null);
    functionDescLayoutView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;

    this.target = null;
  }
}
